/*
 * Shows the details of one video and lets the user go on to watch it or take its quiz.
 * getLayoutResourceId picks the layout by current connectivity and records the choice in
 * currentViewId, which initViews then reads: offline it hands off to networkController, online it
 * binds views, logs an analytics event and requests the preview for the token and video id from
 * the launching intent. The Retrofit callback fills the header, level, duration, view count and
 * thumbnail, and enables or dims the quiz box. It then copies subtitles, questions and words into
 * new lists and stores them, with the video description, in the UserPreference singleton. The
 * click listeners start the next screens without intent extras and finish this one.
 */
package com.zenlario.learnenglish.app.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsee.Appsee;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.VideoWatch.view.VideoWatchActivity;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.QuizDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.SubTitleDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.VideoPreviewDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.VideoPreviewResponse;
import com.zenlario.learnenglish.app.json.responsemodel.WordDescResponse;
import com.zenlario.learnenglish.app.json.retrofitinterface.VideoPreviewInterface;
import com.zenlario.learnenglish.app.json.sendmodel.TokenAndVideoIdSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class VideoPreviewActivity extends BaseActivity {

    @BindView(R.id.video_preview_back_box)
    RelativeLayout back_box;

    @BindView(R.id.video_preview_image_box)
    RelativeLayout image_box;

    @BindView(R.id.video_preview_quiz_box)
    RelativeLayout quiz_box;

    @BindView(R.id.video_preview_watch_box)
    RelativeLayout watch_box;

    @BindView(R.id.video_preview_back_imageView)
    ImageView back_imageView;

    @BindView(R.id.video_preview_image)
    ImageView video_image;

    @BindView(R.id.video_preview_quiz_imageView)
    ImageView quiz_image;

    @BindView(R.id.video_preview_watch_imageView)
    ImageView watch_image;

    @BindView(R.id.video_preview_header_title)
    TextView header_title;

    @BindView(R.id.video_preview_level)
    TextView level;

    @BindView(R.id.video_preview_duration)
    TextView duration;

    @BindView(R.id.video_preview_views)
    TextView views;

    @BindView(R.id.video_preview_quiz_text)
    TextView quiz_text;

    @BindView(R.id.video_preview_watch_text)
    TextView watch_text;

    @BindView(R.id.video_preview_quiz_result_text)
    TextView quiz_result_text;

    /**
     * View taken from the error dialog in onFailure; clicking it dismisses the dialog and sends
     * the request again.
     */
    RelativeLayout sayfayiYenile;
    /**
     * Scratch fields the onResponse loops overwrite for each subtitle or question before building
     * its copy; after the loops they hold the values of the last item.
     */
    String text;
    float begin;
    float end;
    String question;
    String type;
    String andswerA;
    String andswerB;
    String andswerC;
    String andswerD;
    String trueAnswer;
    int id;
    /**
     * Layout id returned by getLayoutResourceId; initViews compares it with the offline layout to
     * decide whether to bind views and load data.
     */
    int currentViewId;
    /**
     * Sizes of the response's subtitle, word and question lists, used as the loop bounds in
     * onResponse.
     */
    int subTitleCount;
    int wordsCount;
    int questionCount;
    public static final String TAG = "VideoPreview Activity";
    /**
     * Rebuilt on each successful response and then handed to UserPreference.
     */
    List<SubTitleDescResponse> sublist;
    List<QuizDescResponse> questions;
    List<WordDescResponse> wordDescResponseList;
    /**
     * Created in getLayoutResourceId, so it already exists when initViews and the click listeners
     * query it.
     */
    ConnectionDetector connectionDetector;

    public static final String ANALYTICS_TAG = "Video Detail View";

    BroadcastReceiver receiver;

    @Override
    protected int getLayoutResourceId() {
        connectionDetector = new ConnectionDetector(this);
        if(connectionDetector.isConnected())
        {
            currentViewId = R.layout.activity_video_preview;
            return R.layout.activity_video_preview;
        }
        else
        {
            currentViewId = R.layout.no_connection;
            return R.layout.no_connection;
        }
    }

    @Override
    protected void initViews() {
        if(currentViewId == R.layout.no_connection) {
            networkController(currentViewId);
        }
        else {
            // The event is logged with an empty parameter bundle.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            firebaseAnalytics.logEvent("Video_Detail_View", params);
            // Must run before the listeners below are attached, because the bound fields are null
            // until then.
            ButterKnife.bind(this);
            // The progress indicator is dismissed on every response; the failure path leaves it
            // showing under the error dialog while a retry runs.
            showProgress(getResources().getString(R.string.loading));

            Intent intent = getIntent();
            // Missing extras give a null token and a video id of 1.
            getVideoPreviewData(intent.getStringExtra("token"), intent.getIntExtra("videoid", 1));

            watch_box.setOnClickListener(videoWatchBoxClickListener);
            back_box.setOnClickListener(backBoxClickListener);
            back_imageView.setOnClickListener(backBoxClickListener);
            image_box.setOnClickListener(imageClickListener);
            video_image.setOnClickListener(imageClickListener);
            quiz_box.setOnClickListener(quizBoxClickListener);
        }
    }

    private void getVideoPreviewData(String token, int videoid) {
        // Declared final so the retry in onFailure can resend the same token and video id.
        final TokenAndVideoIdSendModel tokenAndVideoIdSendModel=new TokenAndVideoIdSendModel(token,videoid);
        Retrofit apiService = ApiClient.getClient();
        Call<VideoPreviewResponse> call;
        VideoPreviewInterface videoPreviewInterface = apiService.create(VideoPreviewInterface.class);
        call = videoPreviewInterface.getVideoPreview(tokenAndVideoIdSendModel);
        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // update views directly.
        call.enqueue(new Callback<VideoPreviewResponse>() {
            @Override
            public void onResponse(Call<VideoPreviewResponse> call, Response<VideoPreviewResponse> response) {
                // A null body, meaning a non-2xx reply or an empty one, and a body without a video
                // or marked as error show a generic error toast.
                if (response.body() == null) {
                    dismissProgress();
                    Toast.makeText(VideoPreviewActivity.this, "HATA OLUSTU!", Toast.LENGTH_SHORT).show();
                } else {
                    if (response.body().getVideo() != null && !response.body().isError()) {
                        VideoPreviewDescResponse videoDescResponse = response.body().getVideo();

                        Log.d(TAG,"video preview questions response: " + response.body().getQuestions().toString());
                        // The stored description gets the id that was requested, whatever the
                        // response carried.
                        videoDescResponse.setVideoid(videoid);

                        // isView decides the quiz state: true gives the active drawable, white
                        // text, full opacity and a clickable box; false gives a flat background
                        // colour, 0.35 opacity and no clicks.
                        if(videoDescResponse.isView()){
                            quiz_box.setBackground(ContextCompat.getDrawable(VideoPreviewActivity.this,R.drawable.video_preview_quiz_active));
                            quiz_text.setTextColor(ContextCompat.getColor(VideoPreviewActivity.this,R.color.white));

                            //EĞER KULLANICI DAHA ÖNCE QUIZ'İ ÇÖZMÜŞ İSE SONUCUNU GÖSTER
                            if(response.body().getVideo().getWelcomeQuizListResultModels().size() > 0) {
                                quiz_image.setVisibility(View.INVISIBLE);
                                quiz_result_text.setVisibility(View.VISIBLE);
                                // Only the first result in the list is shown, and the label
                                // switches to the refill text.
                                quiz_result_text.setText(response.body().getVideo().getWelcomeQuizListResultModels().get(0).getResult());
                                quiz_text.setText(R.string.quiz_text_refill);
                            }
                            else {
                                quiz_image.setImageResource(R.drawable.ic_discuss_issue_active);
                                quiz_image.setVisibility(View.VISIBLE);
                                quiz_result_text.setVisibility(View.INVISIBLE);
                            }
                            quiz_box.setAlpha(1.0f);
                            quiz_box.setClickable(true);
                        }
                        else {
                            quiz_box.setBackgroundColor(ContextCompat.getColor(VideoPreviewActivity.this,R.color.quiz_button_background));
                            quiz_box.setAlpha(0.35f);
                            quiz_box.setClickable(false);
                        }
                        header_title.setText(response.body().getVideo().getTitle());
                        level.setText(response.body().getVideo().getLevel());
                        duration.setText(response.body().getVideo().getDuration());
                        // The count is converted to a String because setText with an int would
                        // treat it as a resource id.
                        views.setText(String.valueOf(response.body().getVideo().getView()));

                        subTitleCount = response.body().getSubTitle().size();
                        sublist = new LinkedList<>();

                        // A null or empty image URL falls back to the bundled default image;
                        // otherwise a placeholder animation shows while loading and the default
                        // image shows on a load error.
                        if(response.body().getVideo().getImage() != null && !response.body().getVideo().getImage().equalsIgnoreCase("")){
                            Picasso.get().load(response.body().getVideo().getImage()).placeholder(R.drawable.progress_animation).error(R.mipmap.default_image).into(video_image);
                        }
                        else{
                            Picasso.get().load(R.mipmap.default_image).into(video_image);
                        }

                        // Each subtitle is copied with its begin, end and text. add(i, ...) on a
                        // list that already holds i items appends, so the copy keeps the response
                        // order.
                        for(int i=0; i<subTitleCount; ++i){
                            text = response.body().getSubTitle().get(i).getText();
                            begin = response.body().getSubTitle().get(i).getBegin();
                            end = response.body().getSubTitle().get(i).getEnd();
                            SubTitleDescResponse subTitleDescResponse = new SubTitleDescResponse(begin, end, text);
                            sublist.add(i, subTitleDescResponse);
                        }

                        questions = new LinkedList<>();
                        questionCount = response.body().getQuestions().size();
                        // Each question is copied with its id, text, type, four answers and true
                        // answer, in response order.
                        for(int i=0; i<questionCount; ++i){
                            id = response.body().getQuestions().get(i).getId();
                            question = response.body().getQuestions().get(i).getQuestion();
                            type = response.body().getQuestions().get(i).getType();
                            andswerA = response.body().getQuestions().get(i).getAndswerA();
                            andswerB = response.body().getQuestions().get(i).getAndswerB();
                            andswerC = response.body().getQuestions().get(i).getAndswerC();
                            andswerD = response.body().getQuestions().get(i).getAndswerD();
                            trueAnswer = response.body().getQuestions().get(i).getTrueAnswer();
                            QuizDescResponse quizDescResponse = new QuizDescResponse(id, question, type, andswerA, andswerB, andswerC, andswerD, trueAnswer);
                            questions.add(i, quizDescResponse);
                        }

                        wordDescResponseList = new ArrayList<>();
                        wordsCount = response.body().getWords().size();
                        // Only the word text is kept for each entry.
                        for(int i=0; i<wordsCount; ++i){
                           String word = response.body().getWords().get(i).getWord();
                           WordDescResponse wordDescResponse = new WordDescResponse(word);
                           wordDescResponseList.add(i, wordDescResponse);
                        }

                        // All four items are stored before the progress indicator is dismissed, so
                        // the data is in place by the time the quiz or watch box can be used.
                        setQuestionsPreference(questions);
                        setSubTitlePreference(sublist);
                        setVideoDescPreference(videoDescResponse);
                        setWordDescPreference(wordDescResponseList);
                        dismissProgress();
                    } else {
                        dismissProgress();
                        Toast.makeText(VideoPreviewActivity.this, "HATA OLUSTU!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<VideoPreviewResponse> call, Throwable t) {
                // Retrofit calls this for network failures and for errors while building or
                // reading the call, not for HTTP error codes, which reach onResponse with a null
                // body.
                t.printStackTrace();
                // The failure handler shows an error dialog whose reload view sends the request
                // again from this screen.
                final Dialog errorDialog = new Dialog(getContext());
                showErrorDialog(errorDialog);
        
                // The lookup works only after showErrorDialog has given the dialog its content;
                // before that the view would not be found.
                sayfayiYenile = errorDialog.findViewById(R.id.sayfayi_yenile_layout);
                sayfayiYenile.setOnClickListener(v-> {
                    errorDialog.dismiss();
                    // Each failed retry creates a new dialog with its own reload handler.
                    getVideoPreviewData(tokenAndVideoIdSendModel.getToken(),tokenAndVideoIdSendModel.getVideoId());
                });
            }

        });
    }

    private void setQuestionsPreference(List<QuizDescResponse> questions) {
        UserPreference.getInstance().setQuestions(questions);
    }

    private void setVideoDescPreference(VideoPreviewDescResponse videoDescResponse) {
        UserPreference.getInstance().setVideoDesc(videoDescResponse);
    }

    private void setSubTitlePreference(List<SubTitleDescResponse> sublist) {
        UserPreference.getInstance().setSubTitle(sublist);
    }

    private void setWordDescPreference(List<WordDescResponse> words) {
        UserPreference.getInstance().setWords(words);
    }

    /**
     * The box only accepts clicks after a response marked the video as viewable; opening the quiz
     * finishes this screen.
     */
    OneShotClickListener quizBoxClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            Intent intent = new Intent(VideoPreviewActivity.this, QuizActivity.class);
            startActivity(intent);
            finish();
        }
    };

    /**
     * The image and the watch box behave the same: connectivity is checked at click time, and when
     * offline a snackbar is shown and the screen stays open.
     */
    OneShotClickListener imageClickListener = new OneShotClickListener(1000) {
        @Override
        public void onOneShotClick(View v) {
            if(connectionDetector.isConnected()) {
                Intent intent = new Intent(VideoPreviewActivity.this, VideoWatchActivity.class);
                startActivity(intent);
                finish();
            }
            else{
                showSnackBarBlue(getString(R.string.internet_connection), R.mipmap.connection_snackbar);
            }
        }
    };

    /**
     * Bound to both the back box and its image, and matches the system back behaviour by opening
     * HomeActivity and finishing.
     */
    OneShotClickListener backBoxClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            Intent intent = new Intent(VideoPreviewActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    };

    OneShotClickListener videoWatchBoxClickListener = new OneShotClickListener(1000) {
        @Override
        public void onOneShotClick(View v) {
            if(connectionDetector.isConnected()) {
                Intent intent = new Intent(VideoPreviewActivity.this, VideoWatchActivity.class);
                startActivity(intent);
                finish();
            }
            else{
                showSnackBarBlue(getString(R.string.internet_connection), R.mipmap.connection_snackbar);
            }
        }
    };

    @Override
    public void onBackPressed(){
        super.onBackPressed();

        //Back always leads to the HomeActivity
        Intent intent = new Intent(VideoPreviewActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
        if(receiver != null){
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(receiver != null){
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(receiver != null){
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onResume() {
        // The screen name is reported on each resume, not only on the first launch.
        super.onResume();
        Appsee.startScreen(ANALYTICS_TAG);
    }

    /**
     * Gives code inside anonymous classes the activity as Context; there, this refers to the inner
     * class, so the error Dialog is built from this method's result.
     */
    protected Context getContext() {
        return this;
    }
}
