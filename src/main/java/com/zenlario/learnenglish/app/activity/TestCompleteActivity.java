/*
 * Shows the result of a finished quiz and offers what to do next: retake the quiz, review words,
 * rewatch the video, share the score, or go on to another video. getLayoutResourceId picks the
 * layout from the current connection, and initViews and onPause read currentViewId to skip their
 * view work on the offline layout. initViews reads the score and current video from
 * UserPreference. It then asks the home endpoint for the user's categories and picks the first
 * unwatched video with an image, which a ten-second timer or the image button passes to
 * next_video_play. next_video_play fetches that video's preview, stores its questions, subtitles,
 * words and description in UserPreference, and opens VideoWatchActivity, while onPause cancels the
 * timer and queues the bonus snack bars.
 */
package com.zenlario.learnenglish.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsee.Appsee;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.VideoWatch.view.VideoWatchActivity;
import com.zenlario.learnenglish.app.activity.Vocabulary.view.VocabularyActivity;
import com.zenlario.learnenglish.app.activity.bonusbar.Presenter.BonusBarPresenterImpl;
import com.zenlario.learnenglish.app.activity.bonusbar.view.BonusbarView;
import com.zenlario.learnenglish.app.adapter.BonusbarRecyclerItemAdapter;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.HomeScreenResponse;
import com.zenlario.learnenglish.app.json.responsemodel.QuizDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.SubTitleDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.VideoPreviewDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.VideoPreviewResponse;
import com.zenlario.learnenglish.app.json.responsemodel.WordDescResponse;
import com.zenlario.learnenglish.app.json.retrofitinterface.HomeInterface;
import com.zenlario.learnenglish.app.json.retrofitinterface.VideoPreviewInterface;
import com.zenlario.learnenglish.app.json.sendmodel.TokenAndVideoIdSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.TokenSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.QuizCountModel;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import me.grantland.widget.AutofitTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the BonusbarView for the BonusBarPresenterImpl instances created in onPause; the bonus
 * snack bar itself is drawn by showSnackBarBottomForAddWordsToList.
 */
public class TestCompleteActivity extends BaseActivity implements BonusbarView {

    @BindView(R.id.test_com__screen_back_imageView)
    ImageView backButton;
    @BindView(R.id.test_com_screen_header_title)
    TextView header_title;
    @BindView(android.R.id.content)
    View parentLayout;
    @BindView(R.id.test_com_screen_result_text)
    TextView result_text;
    @BindView(R.id.test_com_screen_circle_image)
    CircularProgressBar circle_image;
    @BindView(R.id.test_com_screen_next_new_video_box)
    TextView next_new_video_box;
    @BindView(R.id.share_image)
    ImageView share_img_button;

    @BindView(R.id.reply_test_txt)
    TextView reply_test_txt;
    @BindView(R.id.show_my_words_txt)
    TextView show_my_words_txt;
    @BindView(R.id.reply_video_txt)
    TextView reply_video_txt;
    /**
     * Score of the finished quiz, read from UserPreference in initViews; its two counts feed the
     * result text, the progress ring and the share message.
     */
    QuizCountModel quizCountModel;
    UserModel userModel;
    /**
     * Description of the video the quiz belonged to; initViews reads it, and onPause compares its
     * level against the level field.
     */
    VideoPreviewDescResponse videoDescResponse;
    ConnectionDetector connectionDetector;
    /**
     * Layout resource chosen by getLayoutResourceId; compared with R.layout.no_connection to tell
     * whether the bound result views exist.
     */
    int currentViewId;
    BonusBarPresenterImpl bonusBarPresenter;
    @BindView(R.id.next_video_progressbar)
    CircularProgressBar next_video_progressbar;
    @BindView(R.id.next_video_string_label)
    AutofitTextView next_video_string_label;
    @BindView(R.id.next_video_select_category_btn)
    TextView next_video_select_category_btn;
    @BindView(R.id.next_video_title_text)
    AutofitTextView next_video_title_text;
    @BindView(R.id.next_video_image_button)
    ImageView next_video_image_button;
    /**
     * Level taken from the stored video description when initViews runs, kept so onPause can tell
     * whether the level has changed since.
     */
    String level;
    /**
     * Stays null if the stored user has no token, in which case string concatenation puts the text
     * null in that slot of the share deep link.
     */
    private String userInviteToken;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Uri shortLinkUri;
    public static final String TAG = "TestCompleteActivity";
    private List<String> bonusTexts = new ArrayList<>();
    private List<String> icon_name = new ArrayList<>();
    /**
     * Request code sent with the invite intent and matched again in onActivityResult.
     */
    private int REQUEST_INVITE = 0;
    /**
     * Auto-advance timer, created only once a next video is found and cancelled in onPause.
     */
    private CountDownTimer timer;
    private ImageView next_video_image;
    /**
     * Set once a playable next video is chosen; it stops the search loops from picking a second
     * video and decides whether the all-watched panel is shown.
     */
    private boolean isVideoFound = false;
    private int category_id;
    /**
     * Id of the chosen next video, read by next_video_play; it keeps the default 0 until the home
     * response sets it.
     */
    private int video_id;
    public static final String ANALYTICS_TAG = "Test Finish View";

    @Override
    protected int getLayoutResourceId() {

        connectionDetector = new ConnectionDetector(this);
        if (connectionDetector.isConnected() == true) {
            currentViewId = R.layout.activity_test_complete;
            return R.layout.activity_test_complete;
        } else {
            currentViewId = R.layout.no_connection;
            return R.layout.no_connection;
        }

    }


    @Override
    protected void initViews() {
        // Read before the offline check so that level is set even on the no-connection layout,
        // where onPause returns early anyway.
        videoDescResponse = UserPreference.getInstance().readVideoDesc();
        level = videoDescResponse.getLevel();
        // BaseActivity has bound the views unless the offline layout was chosen.
        if (currentViewId == R.layout.no_connection) {
            // Hands the offline layout to networkController and skips all the setup below, whose
            // bound views are not in that layout.
            networkController(currentViewId);
            return;
        }

        share_img_button.setClickable(true);
        next_video_image_button.setClickable(true);
        connectionDetector = new ConnectionDetector(this);
        next_video_image = findViewById(R.id.next_video_image);
        quizCountModel = UserPreference.getInstance().readQuestionCount();
        // Shows the score as correct/total, for example 7/10; Locale.ENGLISH keeps the digits in
        // the same form on every device locale.
        result_text.setText(String.format(Locale.ENGLISH, "%d/%d", quizCountModel.getTrue_answer_counts(), quizCountModel.getQuestions_counts()));
        videoDescResponse = UserPreference.getInstance().readVideoDesc();
        header_title.setText(videoDescResponse.getTitle());
        // Integer percentage for the ring: 7 correct of 10 gives 7*100/10 = 70. Multiplying before
        // dividing keeps the result from truncating to 0, and any remainder is dropped, so 2 of 3
        // gives 66.
        int percent = quizCountModel.getTrue_answer_counts() * 100 / quizCountModel.getQuestions_counts();
        // Animates the ring to that percentage over two seconds.
        circle_image.setProgressWithAnimation(percent, 2 * 1000);
        // The back icon and the next-new-video box share one listener that goes home when online.
        backButton.setOnClickListener(nextNewVideoBoxClickListener);
        next_new_video_box.setOnClickListener(nextNewVideoBoxClickListener);
        // Logs an analytics event and starts an app-invite intent whose deep link packs the user
        // token, video id and score, separated by question marks, into the query part.
        share_img_button.setOnClickListener(view -> {
            FirebaseAnalytics.getInstance(this).logEvent("Share_Test_Result_Btn_Click", new Bundle());
            userModel = UserPreference.getInstance().readUser();
            if (userModel.getToken() != null) {
                userInviteToken = userModel.getToken();
            }
            Intent intent = new AppInviteInvitation.IntentBuilder("Arkadaşını davet et!")
                    .setMessage("Zenlario İngilizce testinde " + quizCountModel.getQuestions_counts() + " soruda " + quizCountModel.getTrue_answer_counts() + " yaptım! Sen de çöz, bakalım hangimiz daha iyi!")
                    .setDeepLink(Uri.parse("https://www.quizinvite.example/?" + userInviteToken + "?" + videoDescResponse.getVideoid() + "?" + quizCountModel.getTrue_answer_counts() + "/" + quizCountModel.getQuestions_counts()))
                    .setCallToActionText("Devam Et!")
                    .build();
            // The outcome comes back to onActivityResult under REQUEST_INVITE.
            startActivityForResult(intent, REQUEST_INVITE);
        });
        // Retake logs an event, starts QuizActivity and finishes this screen, so it is removed
        // from the back stack.
        reply_test_txt.setOnClickListener(view -> {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent("Test_Complated", bundle);
            startActivity(new Intent(this, QuizActivity.class));
            finish();
        });

        // Viewing words and rewatching the video leave this screen on the stack, unlike retake.
        show_my_words_txt.setOnClickListener(view -> startActivity(new Intent(this, VocabularyActivity.class)));
        reply_video_txt.setOnClickListener(view -> {
            startActivity(new Intent(this, VideoWatchActivity.class));
        });


        // Fetches the user's categories and their videos to choose what to watch next; Retrofit
        // delivers the callback on the main thread, so views can be updated inside it.
        Call<HomeScreenResponse> call = ApiClient.getClient().create(HomeInterface.class).sendToken(new TokenSendModel(UserPreference.getInstance().readUser().getToken()));

        if (call == null)
            Log.e(TAG, "call is null");
        else {
            call.enqueue(new Callback<HomeScreenResponse>() {
                @Override
                public void onResponse(Call<HomeScreenResponse> call, Response<HomeScreenResponse> response) {
                    // Categories are searched in the order the server lists them, and within each
                    // category the videos are searched in list order. The first unviewed video
                    // with a non-empty image URL wins, and unviewed videos without an image are
                    // passed over.
                    if (response.body() != null && response.body().getUserCategory() != null && !isVideoFound) {
                        for (int i = 0; i < response.body().getUserCategory().size(); i++) {
                            category_id = (response.body().getUserCategory().get(i).getId());
                            for (int j = 0; j < response.body().getCategoryVideos().size(); j++) {
                                if (response.body().getCategoryVideos().get(j).getCategoryId() == category_id) {
                                    if (!response.body().getCategoryVideos().get(j).isView()) {
                                        // break only leaves the inner video loop; the outer loop
                                        // keeps running, but this check stops any further video
                                        // from being chosen.
                                        if (isVideoFound) {
                                            break;
                                        }

                                        if (response.body().getCategoryVideos().get(j).getImage() != null && !response.body().getCategoryVideos().get(j).getImage().equalsIgnoreCase("")) {
                                            isVideoFound = true;

                                            Picasso.get().load(response.body().getCategoryVideos().get(j).getImage()).into(next_video_image);
                                            next_video_title_text.setText(response.body().getCategoryVideos().get(j).getTitle());
                                            // Fills the ring over ten seconds, the same length as
                                            // the timer below, so the ring is full when playback
                                            // starts.
                                            next_video_progressbar.setProgressWithAnimation(100, 1000 * 10);
                                            video_id = response.body().getCategoryVideos().get(j).getId();

                                            // Starts the next video once the progress animation is complete
                                            timer = new CountDownTimer(1000 * 10, 1000) {
                                                @Override
                                                public void onTick(long l) {

                                                }

                                                @Override
                                                public void onFinish() {
                                                    next_video_play();
                                                }
                                            };

                                            timer.start();
                                        }
                                    }
                                }
                            }
                        }


                        // Reached when every matching video is viewed or has no image: the
                        // next-video widgets are hidden and a button for choosing other categories
                        // is shown instead.
                        if (!isVideoFound) {
                            next_video_image.setVisibility(View.INVISIBLE);
                            reply_video_txt.setVisibility(View.INVISIBLE);
                            next_video_progressbar.setVisibility(View.INVISIBLE);
                            next_video_image_button.setVisibility(View.INVISIBLE);
                            next_video_string_label.setText("Kategorilerinizdeki tüm videoları izlediniz. \n" + " Farklı kategorilere göz atmak ister misiniz?");
                            next_video_select_category_btn.setVisibility(View.VISIBLE);
                            next_video_select_category_btn.setClickable(true);
                            // Opens SideInterestActivity and closes this screen.
                            next_video_select_category_btn.setOnClickListener(view -> {
                                TestCompleteActivity.this.startActivity(new Intent(TestCompleteActivity.this, SideInterestActivity.class));
                                TestCompleteActivity.this.finish();
                            });
                        }
                    }
                }

                // A failed request leaves the next-video area as the layout defines it, and no
                // timer is started.
                @Override
                public void onFailure(Call<HomeScreenResponse> call, Throwable t) {

                }
            });
        }
        // Tapping the image plays at once instead of waiting for the timer.
        next_video_image_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                next_video_play();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);

        if (requestCode == REQUEST_INVITE) {
            if (resultCode == RESULT_OK) {
                // Get the invitation IDs of all sent messages
                String[] ids = AppInviteInvitation.getInvitationIds(resultCode, data);
                for (String id : ids) {
                    Log.d(TAG, "onActivityResult: sent invitation " + id);
                }
            }
        }
    }

    /**
     * Requests the preview of video_id, copies its parts into UserPreference and, on success,
     * replaces this screen with VideoWatchActivity.
     */
    public void next_video_play() {

        TokenAndVideoIdSendModel tokenAndVideoIdSendModel = new TokenAndVideoIdSendModel(UserPreference.getInstance().readUser().getToken(), video_id);
        ApiClient.getClient().create(VideoPreviewInterface.class).getVideoPreview(tokenAndVideoIdSendModel).enqueue(new Callback<VideoPreviewResponse>() {
            @Override
            public void onResponse(Call<VideoPreviewResponse> call, Response<VideoPreviewResponse> response) {

                if (response.body() != null) {
                    // Only a body with a video and no error flag moves on; otherwise nothing
                    // happens and the user stays on this screen.
                    if (response.body().getVideo() != null && !response.body().isError()) {
                        VideoPreviewDescResponse videoDescResponse = response.body().getVideo();
                        UserPreference.getInstance().setVideoDesc(videoDescResponse);
                        Log.d(TAG, "video preview questions response: " + response.body().getQuestions().toString());
                        // The id is set on the object after the setVideoDesc call above, and
                        // setVideoDescPreference below saves the description again, so the stored
                        // copy carries the id.
                        videoDescResponse.setVideoid(video_id);


                        // Rebuilds each subtitle as a new SubTitleDescResponse through the scratch
                        // fields; add(j, ...) appends because j equals the list size on each pass.
                        subTitleCount = response.body().getSubTitle().size();
                        sublist = new LinkedList<>();
                        for (int j = 0; j < subTitleCount; j++) {
                            SubTitleDescResponse subTitleDescResponse;

                            text = response.body().getSubTitle().get(j).getText();
                            begin = response.body().getSubTitle().get(j).getBegin();
                            end = response.body().getSubTitle().get(j).getEnd();
                            subTitleDescResponse = new SubTitleDescResponse(begin, end, text);
                            sublist.add(j, subTitleDescResponse);
                        }

                        // Questions are rebuilt the same way, keeping their server order and all
                        // four answer options plus the true answer.
                        questions = new LinkedList<>();
                        questionCount = response.body().getQuestions().size();
                        for (int j = 0; j < questionCount; j++) {
                            QuizDescResponse qd;

                            id = response.body().getQuestions().get(j).getId();
                            question = response.body().getQuestions().get(j).getQuestion();
                            type = response.body().getQuestions().get(j).getType();
                            andswerA = response.body().getQuestions().get(j).getAndswerA();
                            andswerB = response.body().getQuestions().get(j).getAndswerB();
                            andswerC = response.body().getQuestions().get(j).getAndswerC();
                            andswerD = response.body().getQuestions().get(j).getAndswerD();
                            trueAnswer = response.body().getQuestions().get(j).getTrueAnswer();

                            qd = new QuizDescResponse(id, question, type, andswerA, andswerB, andswerC, andswerD, trueAnswer);
                            questions.add(j, qd);
                        }
                        // Only the word text of each entry is carried into the new list.
                        wordDescResponseList = new ArrayList<>();
                        wordsCount = response.body().getWords().size();
                        for (int j = 0; j < wordsCount; j++) {
                            WordDescResponse wordDescResponse;

                            String word = response.body().getWords().get(j).getWord();
                            wordDescResponse = new WordDescResponse(word);
                            wordDescResponseList.add(j, wordDescResponse);
                        }

                        // All four are written to UserPreference before VideoWatchActivity is
                        // started and this screen finishes.
                        setQuestionsPreference(questions);
                        setSubTitlePreference(sublist);
                        setVideoDescPreference(videoDescResponse);
                        setWordDescPreference(wordDescResponseList);
                        final Intent intent = new Intent(TestCompleteActivity.this, VideoWatchActivity.class);
                        startActivity(intent);
                        finish();

                    }
                }
            }

            // On failure nothing happens, and the user can tap the image to try again.
            @Override
            public void onFailure(Call<VideoPreviewResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Scratch fields filled by the loops in next_video_play and overwritten for each item, so
     * afterwards they hold the last item's values.
     */
    String question;
    String type;
    String andswerA;
    String andswerB;
    String andswerC;
    String andswerD;
    String trueAnswer;
    String text;
    float begin;
    float end;
    int id;
    int questionCount;
    int wordsCount;
    int subTitleCount;
    List<QuizDescResponse> questions;
    List<WordDescResponse> wordDescResponseList;
    List<SubTitleDescResponse> sublist;


    /**
     * Thin wrappers that write each list or the description to UserPreference.
     */
    private void setQuestionsPreference(List<QuizDescResponse> questionsList) {
        UserPreference.getInstance().setQuestions(questionsList);
    }

    private void setVideoDescPreference(VideoPreviewDescResponse videoDescResponse) {
        UserPreference.getInstance().setVideoDesc(videoDescResponse);
    }

    private void setSubTitlePreference(List<SubTitleDescResponse> subtitleList) {
        UserPreference.getInstance().setSubTitle(subtitleList);
    }

    private void setWordDescPreference(List<WordDescResponse> wordDescList) {
        UserPreference.getInstance().setWords(wordDescList);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!connectionDetector.isConnected()) {
            showSnackBarPurple(getString(R.string.internet_connection), R.mipmap.connection_snackbar);
        } else {

            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }

    }

    /**
     * Shared by the back icon and the next-new-video box; it goes home only when connected, and
     * otherwise shows the connection snack bar.
     */
    OneShotClickListener nextNewVideoBoxClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View view) {
            if (!connectionDetector.isConnected()) {
                showSnackBarPurple(getString(R.string.internet_connection), R.mipmap.connection_snackbar);
            } else {
                Intent intent = new Intent(TestCompleteActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen for session analytics each time it comes to the front.
        Appsee.startScreen(ANALYTICS_TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The offline layout has no parentLayout for the bonus snack bars.
        if (currentViewId == R.layout.no_connection) return;
        // Stops the auto-advance so next_video_play is not triggered after the screen is left.
        if (timer != null)
            timer.cancel();

        // When the stored video description's level differs from the one taken in initViews, a
        // level-bonus presenter is created and its snack bar is posted one second later.
        if (videoDescResponse.getLevel() != level) {
            bonusBarPresenter = new BonusBarPresenterImpl(this, "level bonus", 0);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            showSnackBarBottomForAddWordsToList("");
                        }
                    }, 1000);
        }
        // The test-completed bonus is queued on every pause of the connected layout, in addition
        // to any level bonus, and both snack bars use the same one-second delay.
        bonusBarPresenter = new BonusBarPresenterImpl(this, "test complated bonus", 0);
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        showSnackBarBottomForAddWordsToList("");
                    }
                }, 1000);
    }


    public void showSnackBarBottomForAddWordsToList(String text) {

        LayoutInflater inflater = getLayoutInflater();
        // A 3500 ms snack bar with empty text and a transparent background; its visible content
        // comes from the inflated recycler view instead.
        Snackbar snackbar = Snackbar.make(parentLayout, "", 3500);
        snackbar.getView().setBackgroundResource(R.color.Transparent);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();

        // parentLayout's params must be LinearLayout.LayoutParams or this cast throws. Because the
        // same instance is reused, setting gravity to TOP also changes the params parentLayout
        // holds.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parentLayout.getLayoutParams();

        params.gravity = Gravity.TOP;

        layout.setLayoutParams(params);

        TextView textView = layout.findViewById(R.id.snackbar_text);

        View snackbarView = inflater.inflate(R.layout.bonusbar_recyclerview, null);

        // The built-in message view is hidden so that only the bonus list shows.
        textView.setVisibility(View.INVISIBLE);
        RecyclerView bonusList = snackbarView.findViewById(R.id.invite_recyclerview);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The adapter is built from bonusTexts and icon_name, with whatever they contain at this
        // moment.
        BonusbarRecyclerItemAdapter bonusbarRecyclerItemAdapter = new BonusbarRecyclerItemAdapter(TestCompleteActivity.this, bonusTexts, icon_name);

        bonusList.setLayoutManager(linearLayoutManager);
        bonusList.setItemAnimator(new DefaultItemAnimator());
        bonusList.setAdapter(bonusbarRecyclerItemAdapter);

        // add the custom snack bar layout to snackbar layout
        textView.setMaxLines(7);

        // Inserted at index 0 so the custom view sits ahead of the snack bar's built-in children.
        layout.addView(snackbarView, 0);

        snackbar.show();
    }

    /**
     * Returns the activity itself for callers that need a Context.
     */
    protected Context getContext() {
        return this;
    }
}
