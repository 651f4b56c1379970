/*
 * Activity for the lesson-time layout with two ways out. The start button opens the speaking
 * package screen, and the back image opens the home screen.
 */
package com.zenlario.learnenglish.app.activity.SpeakingRegisterTime;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.speakingPackage.SpeakingPackageActivity;

public class SpeakingRegisterTimeActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        // initViews looks up its ids in this layout. findViewById returns null for a missing id,
        // so the listener calls below would then throw.
        return R.layout.activity_lesson_time;
    }

    @Override
    protected void initViews() {

        AppCompatImageView back = findViewById(R.id.imageview_lesson_time_back);
        back.setClickable(true);

        Button startSpeakingLessonBtn = findViewById(R.id.btn_lesson_time_start_lesson);
        startSpeakingLessonBtn.setClickable(true);
        startSpeakingLessonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SpeakingRegisterTimeActivity.this, SpeakingPackageActivity.class));
                // finish removes this screen from the back stack, so backing out of the package
                // screen does not come back here.
                finish();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back starts a new home screen instead of only finishing. The user lands on home
                // however this screen was reached.
                startActivity(new Intent(SpeakingRegisterTimeActivity.this,HomeActivity.class));
                finish();
            }
        });
    }
}
