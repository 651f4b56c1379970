package com.zenlario.learnenglish.app.activity.VideoWatch.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;

/**
 * The video screen: plays the stored video with its subtitles.
 */
public class VideoWatchActivity extends BaseActivity implements VideoWatchView {

    TextView headerTitle, subtitleText;
    LinearLayout subtitleBox;
    RelativeLayout backBox, translateLayout, videoWatchBox;
    ImageView playArrowImage, loadingAnimation, subtitleBackButton, subtitleForwardButton;
    SimpleExoPlayerView simpleExoPlayerView;
    ImageView firstCircle, secondCircle, thirdCircle, fourthCircle, fifthCircle, sixthCircle;
    TextView textFirstCircle, textSecondCircle, textThirdCircle, textFourthCircle, textFifthCircle, textSixthCircle;
    AppCompatImageView go_video_end_img, go_video_start_img;

    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_video_watch;
    }

    @Override
    public void showVocabularyDatabaseProcessResultOnVideoWatchActivity(String response) {
        Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
    }
}
