/*
 * Binds QuizActivity's view fields by id and releases them in unbind. The constructor resolves
 * each id from the given source view, which defaults to the window's decor view.
 * findRequiredViewAsType fails with the quoted field name when a view is missing or has another
 * type. unbind clears the target reference first, so a repeated call throws instead of nulling the
 * fields twice.
 */
package com.zenlario.learnenglish.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class QuizActivity_ViewBinding implements Unbinder {
    private QuizActivity target;

    public QuizActivity_ViewBinding(QuizActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuizActivity_ViewBinding(QuizActivity target, View source) {
        this.target = target;

        // Fields are filled one by one in a single pass; if a lookup throws, the fields assigned
        // before it stay set on the target.
        target.back_box = Utils.findRequiredViewAsType(source, R.id.quiz_screen_back_box, "field 'back_box'", RelativeLayout.class);
        target.header_title = Utils.findRequiredViewAsType(source, R.id.quiz_screen_header_title, "field 'header_title'", TextView.class);
        target.circle_bar = Utils.findRequiredViewAsType(source, R.id.quiz_screen_circle_bar, "field 'circle_bar'", CircularProgressBar.class);
        target.counter_text = Utils.findRequiredViewAsType(source, R.id.quiz_screen_counter_text, "field 'counter_text'", TextView.class);
        target.correct_box = Utils.findRequiredViewAsType(source, R.id.quiz_screen_correct_box, "field 'correct_box'", RelativeLayout.class);
        target.incorrect_box = Utils.findRequiredViewAsType(source, R.id.quiz_screen_incorrect_box, "field 'incorrect_box'", RelativeLayout.class);
        target.question_text = Utils.findRequiredViewAsType(source, R.id.quiz_screen_question_text, "field 'question_text'", TextView.class);
        // The four answers are separate RadioButtons, each looked up under its own id.
        target.answerA_radio_btn = Utils.findRequiredViewAsType(source, R.id.quiz_screen_answerA_radio_button, "field 'answerA_radio_btn'", RadioButton.class);
        target.answerB_radio_btn = Utils.findRequiredViewAsType(source, R.id.quiz_screen_answerB_radio_button, "field 'answerB_radio_btn'", RadioButton.class);
        target.answerC_radio_btn = Utils.findRequiredViewAsType(source, R.id.quiz_screen_answerC_radio_button, "field 'answerC_radio_btn'", RadioButton.class);
        target.answerD_radio_btn = Utils.findRequiredViewAsType(source, R.id.quiz_screen_answerD_radio_button, "field 'answerD_radio_btn'", RadioButton.class);
        target.next_box = Utils.findRequiredViewAsType(source, R.id.quiz_screen_next_box, "field 'next_box'", Button.class);
        // parentLayout is the platform content frame, android.R.id.content. It is found with
        // findRequiredView, which returns a plain View with no type check.
        target.parentLayout = Utils.findRequiredView(source, android.R.id.content, "field 'parentLayout'");
    }

    @Override
    public void unbind() {
        QuizActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the activity keeps no views
        // after unbinding; a field added above needs a matching line here.
        target.back_box = null;
        target.header_title = null;
        target.circle_bar = null;
        target.counter_text = null;
        target.correct_box = null;
        target.incorrect_box = null;
        target.question_text = null;
        target.answerA_radio_btn = null;
        target.answerB_radio_btn = null;
        target.answerC_radio_btn = null;
        target.answerD_radio_btn = null;
        target.next_box = null;
        target.parentLayout = null;
    }
}
