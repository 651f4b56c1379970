/*
 * Binds the views of TestCompleteActivity's layout into its fields and clears them again. The
 * two-argument constructor looks up each view by id under a source view and stores it in the
 * matching field of the target. The one-argument form uses the activity window's decor view as
 * that source. unbind nulls the same fields and drops the target reference, so it works once per
 * binding object and a second call throws.
 */
package com.zenlario.learnenglish.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import me.grantland.widget.AutofitTextView;

public class TestCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private TestCompleteActivity target;

  @UiThread
  public TestCompleteActivity_ViewBinding(TestCompleteActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestCompleteActivity_ViewBinding(TestCompleteActivity target, View source) {
    this.target = target;

    // Each lookup is required: it fails with an exception if the id is absent under source or the
    // view is not of the given class, and the quoted field description is used to name the field
    // in that failure.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.test_com__screen_back_imageView, "field 'backButton'", ImageView.class);
    target.header_title = Utils.findRequiredViewAsType(source, R.id.test_com_screen_header_title, "field 'header_title'", TextView.class);
    target.result_text = Utils.findRequiredViewAsType(source, R.id.test_com_screen_result_text, "field 'result_text'", TextView.class);
    target.next_new_video_box = Utils.findRequiredViewAsType(source, R.id.test_com_screen_next_new_video_box, "field 'next_new_video_box'", TextView.class);
    target.share_img_button = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'share_img_button'", ImageView.class);
    target.reply_test_txt = Utils.findRequiredViewAsType(source, R.id.reply_test_txt, "field 'reply_test_txt'", TextView.class);
    target.show_my_words_txt = Utils.findRequiredViewAsType(source, R.id.show_my_words_txt, "field 'show_my_words_txt'", TextView.class);
    target.next_video_progressbar = Utils.findRequiredViewAsType(source, R.id.next_video_progressbar, "field 'next_video_progressbar'", CircularProgressBar.class);
    target.reply_video_txt = Utils.findRequiredViewAsType(source, R.id.reply_video_txt, "field 'reply_video_txt'", TextView.class);
    // parentLayout uses the platform id android.R.id.content, the container that holds the
    // activity's content view, and is kept as a plain View with no class check.
    target.parentLayout = Utils.findRequiredView(source, android.R.id.content, "field 'parentLayout'");
    target.circle_image = Utils.findRequiredViewAsType(source, R.id.test_com_screen_circle_image, "field 'circle_image'", CircularProgressBar.class);
    target.next_video_image_button = Utils.findRequiredViewAsType(source, R.id.next_video_image_button, "field 'next_video_image_button'", ImageView.class);
    target.next_video_title_text = Utils.findRequiredViewAsType(source, R.id.next_video_title_text, "field 'next_video_title_text'", AutofitTextView.class);
    target.next_video_string_label = Utils.findRequiredViewAsType(source, R.id.next_video_string_label, "field 'next_video_string_label'", AutofitTextView.class);
    target.next_video_select_category_btn = Utils.findRequiredViewAsType(source, R.id.next_video_select_category_btn, "field 'next_video_select_category_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // Every field set in the constructor is nulled here so the activity no longer holds its views;
    // this list must be kept in step with the constructor when a binding is added or removed.
    target.backButton = null;
    target.header_title = null;
    target.result_text = null;
    target.next_new_video_box = null;
    target.share_img_button = null;
    target.reply_test_txt = null;
    target.show_my_words_txt = null;
    target.next_video_progressbar = null;
    target.reply_video_txt = null;
    target.parentLayout = null;
    target.circle_image = null;
    target.next_video_image_button = null;
    target.next_video_title_text = null;
    target.next_video_string_label = null;
    target.next_video_select_category_btn = null;
  }
}
