/*
 * Runs a multiple-choice quiz for the video stored in UserPreference, showing one question at a
 * time with four radio answers, a counter and a circular progress bar. Choosing an answer only
 * highlights it; the next button records the choice, marks it right or wrong, and a 2-second
 * CountDownTimer then advances to the next question. After the last question the activity stores
 * the score locally, may set rating flags, and posts all answers through Retrofit. It then shows
 * any earned bonuses and opens either the premium info screen or the test complete screen. The
 * listeners and the timer share quizCount, selected, true_answer_count and
 * answerDescSendModelList, so questions must be loaded in initViews before any click is handled.
 */
package com.zenlario.learnenglish.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsee.Appsee;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.activity.bonusbar.view.BonusbarView;
import com.zenlario.learnenglish.app.adapter.BonusbarRecyclerItemAdapter;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.QuizDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.QuizFinishedResponse;
import com.zenlario.learnenglish.app.json.responsemodel.VideoPreviewDescResponse;
import com.zenlario.learnenglish.app.json.retrofitinterface.VideoQuizFinishedInterface;
import com.zenlario.learnenglish.app.json.sendmodel.AnswerDescSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.QuizFinishedSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.QuizCountModel;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Quiz screen. Its answer listeners, next button, timer and network callback all work on the same
 * mutable fields below.
 */
public class QuizActivity extends BaseActivity implements BonusbarView {
    public static final String TAG = "Quiz Activity";
    public static final String ANALYTICS_TAG = "Test Start View";
    @BindView(android.R.id.content)
    View parentLayout;
    @BindView(R.id.quiz_screen_question_text)
    TextView question_text;
    @BindView(R.id.quiz_screen_counter_text)
    TextView counter_text;
    @BindView(R.id.quiz_screen_header_title)
    TextView header_title;
    @BindView(R.id.quiz_screen_answerA_radio_button)
    RadioButton answerA_radio_btn;
    @BindView(R.id.quiz_screen_answerB_radio_button)
    RadioButton answerB_radio_btn;
    @BindView(R.id.quiz_screen_answerC_radio_button)
    RadioButton answerC_radio_btn;
    @BindView(R.id.quiz_screen_answerD_radio_button)
    RadioButton answerD_radio_btn;
    @BindView(R.id.quiz_screen_back_box)
    RelativeLayout back_box;
    @BindView(R.id.quiz_screen_circle_bar)
    CircularProgressBar circle_bar;
    @BindView(R.id.quiz_screen_next_box)
    Button next_box;
    @BindView(R.id.quiz_screen_correct_box)
    RelativeLayout correct_box;
    @BindView(R.id.quiz_screen_incorrect_box)
    RelativeLayout incorrect_box;

    /**
     * Index of the question on screen. It only moves forward, in the timer's onFinish, and equals
     * the question count once the quiz is over.
     */
    int quizCount = 0;
    /**
     * Letter of the chosen answer. The string "null" means nothing is chosen yet, and the next
     * button checks for it.
     */
    String selected = "null";
    /**
     * Count of correct answers. It feeds QuizCountModel and the 75 percent rating check in
     * setFinishQuiz.
     */
    int true_answer_count = 0;
    AnswerDescSendModel answerDescSendModel;
    ConnectionDetector connectionDetector;
    TextView snackTextView;
    RelativeLayout sayfayiYenile;
    /**
     * Progress percentage for the question on screen, set in fillData. It is animated only when
     * that question is answered, so the bar shows answered questions.
     */
    int circleSize;
    /**
     * Timer that advances to the next question. The back dialogs cancel it so its onFinish cannot
     * run after leaving.
     */
    CountDownTimer countDownTimer;
    UserModel userModel;
    VideoPreviewDescResponse videoDescResponse;
    List<QuizDescResponse> quizDescResponse;
    RecyclerView snackRecyclerView;
    QuizFinishedSendModel quizFinishedSendModel;
    private FirebaseAnalytics mFirebaseAnalytics;
    private int bonus_count = 0;
    /**
     * Rows for the bonus snackbar. Each earned bonus adds two entries here and two matching
     * entries to icon_name, so the lists stay paired by index.
     */
    private List<String> bonusTexts = new ArrayList<>();
    private List<String> icon_name = new ArrayList<>();

    /**
     * Binds the views, loads the video header and question list from UserPreference, shows the
     * first question and wires the listeners. ButterKnife.bind must come before any view access,
     * and quizDescResponse must be read before fillData.
     */
    @Override
    protected void initViews() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        ButterKnife.bind(this);
        connectionDetector = new ConnectionDetector(this);
        videoDescResponse = UserPreference.getInstance().readVideoDesc();
        header_title.setText(videoDescResponse.getTitle());
        quizDescResponse = UserPreference.getInstance().readQuestions();

        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("Test_Start_View", params);

        fillData(quizCount);
        // The extra padding is 20dp converted to pixels and rounded: at density 1.5, 20 * 1.5 +
        // 0.5 = 30.5 truncates to 30 px.
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            // Older platforms need extra left padding (20dp) next to the radio button drawable
            float scale = getResources().getDisplayMetrics().density;
            answerA_radio_btn.setPadding(answerA_radio_btn.getPaddingLeft() + (int) (20.0f * scale + 0.5f),
                    answerA_radio_btn.getPaddingTop(),
                    answerA_radio_btn.getPaddingRight(),
                    answerA_radio_btn.getPaddingBottom());
            answerB_radio_btn.setPadding(answerB_radio_btn.getPaddingLeft() + (int) (20.0f * scale + 0.5f),
                    answerB_radio_btn.getPaddingTop(),
                    answerB_radio_btn.getPaddingRight(),
                    answerB_radio_btn.getPaddingBottom());
            answerC_radio_btn.setPadding(answerC_radio_btn.getPaddingLeft() + (int) (20.0f * scale + 0.5f),
                    answerC_radio_btn.getPaddingTop(),
                    answerC_radio_btn.getPaddingRight(),
                    answerC_radio_btn.getPaddingBottom());
            answerD_radio_btn.setPadding(answerD_radio_btn.getPaddingLeft() + (int) (20.0f * scale + 0.5f),
                    answerD_radio_btn.getPaddingTop(),
                    answerD_radio_btn.getPaddingRight(),
                    answerD_radio_btn.getPaddingBottom());
        }

        next_box.setOnClickListener(nextBoxClickListener);
        answerA_radio_btn.setOnClickListener(answerA_BoxClickListener);
        answerB_radio_btn.setOnClickListener(answerB_BoxClickListener);
        answerC_radio_btn.setOnClickListener(answerC_BoxClickListener);
        answerD_radio_btn.setOnClickListener(answerD_BoxClickListener);
        back_box.setOnClickListener(backBoxClickListener);
    }

    /**
     * Shows the bonus list built from bonusTexts and icon_name inside a transparent snackbar for 3500
     * ms. The default snackbar text is hidden, and the inflated list is inserted at index 0 of the
     * snackbar layout.
     */
    public void showSnackBarBottomForAddWordsToList() {
        LayoutInflater inflater = getLayoutInflater();
        Snackbar snackbar = Snackbar.make(parentLayout, "", 3500);
        snackbar.getView().setBackgroundResource(R.color.Transparent);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // The layout params object is read from parentLayout and given TOP gravity, then set on
        // the snackbar layout.
        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
        layoutParams.gravity = Gravity.TOP;
        snackbarLayout.setLayoutParams(layoutParams);
        View snackView = inflater.inflate(R.layout.bonusbar_recyclerview, null);
        snackTextView = snackbarLayout.findViewById(R.id.snackbar_text);
        snackTextView.setVisibility(View.INVISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The adapter gets both lists as they are when the snackbar is built, and each bonus fills
        // two rows.
        BonusbarRecyclerItemAdapter dataAdapter = new BonusbarRecyclerItemAdapter(getContext(), bonusTexts, icon_name);
        snackRecyclerView = snackView.findViewById(R.id.invite_recyclerview);
        snackRecyclerView.setLayoutManager(layoutManager);
        snackRecyclerView.setItemAnimator(new DefaultItemAnimator());
        snackRecyclerView.setAdapter(dataAdapter);
        snackTextView.setMaxLines(7);
        // Index 0 puts the bonus list before the snackbar's own children, whose text view was
        // hidden above.
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
    }

    /**
     * Highlights only the chosen answer with the blue drawable and light text and resets the other
     * three. Any value other than A, B or C, compared case-insensitively, highlights D.
     */
    private void setBackgroundColor(String answer) {
        int backgroundColor = ContextCompat.getColor(this, R.color.tw__composer_white);
        int textColor = ContextCompat.getColor(this, R.color.text_color);

        if (answer.equalsIgnoreCase("A")) {
            answerA_radio_btn.setBackground(getResources().getDrawable(R.drawable.radius_blue));
            answerB_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerC_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerD_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerA_radio_btn.setTextColor(backgroundColor);
            answerB_radio_btn.setTextColor(textColor);
            answerC_radio_btn.setTextColor(textColor);
            answerD_radio_btn.setTextColor(textColor);
        } else if (answer.equalsIgnoreCase("B")) {
            answerA_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerB_radio_btn.setBackground(getResources().getDrawable(R.drawable.radius_blue));
            answerC_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerD_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerA_radio_btn.setTextColor(textColor);
            answerB_radio_btn.setTextColor(backgroundColor);
            answerC_radio_btn.setTextColor(textColor);
            answerD_radio_btn.setTextColor(textColor);
        } else if (answer.equalsIgnoreCase("C")) {
            answerA_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerB_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerC_radio_btn.setBackground(getResources().getDrawable(R.drawable.radius_blue));
            answerD_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerA_radio_btn.setTextColor(textColor);
            answerB_radio_btn.setTextColor(textColor);
            answerC_radio_btn.setTextColor(backgroundColor);
            answerD_radio_btn.setTextColor(textColor);
        } else {
            answerA_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerB_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerC_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
            answerD_radio_btn.setBackground(getResources().getDrawable(R.drawable.radius_blue));
            answerA_radio_btn.setTextColor(textColor);
            answerB_radio_btn.setTextColor(textColor);
            answerC_radio_btn.setTextColor(textColor);
            answerD_radio_btn.setTextColor(backgroundColor);
        }
    }

    /**
     * Shows question quizCount with its four answers and the counter, and computes circleSize. An
     * index at or past the end does nothing. With 3 questions and quizCount 0, circleSize is 1 *
     * 100 / 3 = 33 and the counter reads "1/3 ".
     */
    private void fillData(int quizCount) {
        if (quizCount < quizDescResponse.size()) {
            circleSize = (quizCount + 1) * 100 / quizDescResponse.size();
            String status = String.format(Locale.ENGLISH, "%d/%d ", (quizCount + 1), quizDescResponse.size());
            counter_text.setText(status);
            question_text.setText(quizDescResponse.get(quizCount).getQuestion());
            answerA_radio_btn.setText(quizDescResponse.get(quizCount).getAndswerA());
            answerB_radio_btn.setText(quizDescResponse.get(quizCount).getAndswerB());
            answerC_radio_btn.setText(quizDescResponse.get(quizCount).getAndswerC());
            answerD_radio_btn.setText(quizDescResponse.get(quizCount).getAndswerD());
        }
    }

    /**
     * Back button in the header. It asks for confirmation and shows the same dialog as
     * onBackPressed.
     */
    OneShotClickListener backBoxClickListener = new OneShotClickListener(100L) {
        @Override
        public void onOneShotClick(View v) {
            showAlert(getString(R.string.quiz_end),
                    "Evet", (dialog, which) -> {
                        // Cancelling stops a pending advance, so setFinishQuiz cannot run for a
                        // screen the user has left.
                        if (countDownTimer != null) countDownTimer.cancel();
                        Intent intent = new Intent(QuizActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    }, "Hayır", null).show();
        }
    };

    /**
     * The four answer listeners only store the letter and repaint. Nothing is checked or sent
     * until the next button is pressed.
     */
    OneShotClickListener answerA_BoxClickListener = new OneShotClickListener(100L) {
        @Override
        public void onOneShotClick(View v) {
            selected = "A";
            setBackgroundColor(selected);
        }
    };

    OneShotClickListener answerB_BoxClickListener = new OneShotClickListener(100L) {
        @Override
        public void onOneShotClick(View v) {
            selected = "B";
            setBackgroundColor(selected);
        }
    };

    OneShotClickListener answerC_BoxClickListener = new OneShotClickListener(100L) {
        @Override
        public void onOneShotClick(View v) {
            selected = "C";
            setBackgroundColor(selected);
        }
    };

    OneShotClickListener answerD_BoxClickListener = new OneShotClickListener(100L) {
        @Override
        public void onOneShotClick(View v) {
            selected = "D";
            setBackgroundColor(selected);
        }
    };

    /**
     * One entry per answered question, in answer order. It is sent whole as the answers of
     * QuizFinishedSendModel.
     */
    List<AnswerDescSendModel> answerDescSendModelList = new LinkedList<>();

    /**
     * Records and grades the selected answer, then waits 2 seconds before advancing. The button is
     * made unclickable first so repeated taps cannot record the same question twice. Every branch
     * that does not start the timer turns it back on.
     */
    OneShotClickListener nextBoxClickListener = new OneShotClickListener(100L) {
        @Override
        public void onOneShotClick(View v) {
            next_box.setClickable(false);
            if (!connectionDetector.isConnected()) {
                showSnackBarPurple(getString(R.string.internet_connection),
                        R.mipmap.connection_snackbar);
                next_box.setClickable(true);
            } else if (!selected.equalsIgnoreCase("null")) {
                // This guard is false once quizCount has reached the end, and then the tap does
                // nothing, leaving the button unclickable.
                if (quizCount < quizDescResponse.size()) {
                    // The bar animates to circleSize over 2000 ms, the same length as the timer
                    // below. With 4 questions, answering the first moves it to 25.
                    circle_bar.setProgressWithAnimation(circleSize, 2000);
                    answerDescSendModel = new AnswerDescSendModel();
                    answerDescSendModel.setAnswer(selected);
                    answerDescSendModel.setQuestionId(quizDescResponse.get(quizCount).getId());
                    answerDescSendModelList.add(answerDescSendModel);
                    // The stored true answer and the selection are compared case-insensitively.
                    // Only correct picks raise true_answer_count.
                    if (!quizDescResponse.get(quizCount).getTrueAnswer().equalsIgnoreCase(selected)) {
                        setWrongBackground(quizDescResponse.get(quizCount).getTrueAnswer(), selected);
                    } else {
                        true_answer_count++;
                        setCorrectBackground(quizDescResponse.get(quizCount).getTrueAnswer());
                    }
                    // Only onFinish matters, so the 1000 ms tick interval has no effect. The timer
                    // keeps the grading colours on screen for 2 seconds.
                    countDownTimer = new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long l) {
                        }

                        // Advances after the delay and resets the answer views, clearing selected.
                        // With 3 questions: after index 0, quizCount is 1 and question 1 is shown.
                        // After index 1, quizCount is 2, and since 2 + 1 = 3 the button gets the
                        // completion label and question 2 is shown. After index 2, quizCount is 3
                        // and the quiz finishes.
                        @Override
                        public void onFinish() {
                            quizCount++;
                            setDefaultQuizScreen();
                            if ((quizCount + 1) == quizDescResponse.size()) {
                                next_box.setText(getString(R.string.quiz_complete));
                                fillData(quizCount);
                            } else if (quizCount == quizDescResponse.size()) {
                                setFinishQuiz();
                            } else {
                                fillData(quizCount);
                            }
                            next_box.setClickable(true);
                        }
                    }.start();
                }
            } else {
                showSnackBarPurple("Soruya cevap veriniz.", R.mipmap.question);
                next_box.setClickable(true);
            }
        }
    };

    /**
     * Builds the result model from the video id, the stored user's token and every recorded
     * answer. It saves question and correct counts locally and may set rating flags. It sends the
     * results when online; offline it only closes the screen.
     */
    private void setFinishQuiz() {
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("Test_Finish_View", params);
        quizFinishedSendModel = new QuizFinishedSendModel();
        // userModel is read here first, and shouldOpenRate and the network callback then use and
        // update this same object.
        userModel = UserPreference.getInstance().readUser();
        quizFinishedSendModel.setVideoId(videoDescResponse.getId());
        quizFinishedSendModel.setToken(userModel.getToken());
        quizFinishedSendModel.setAnswers(answerDescSendModelList);

        QuizCountModel quizCountModel = new QuizCountModel();
        quizCountModel.setQuestions_counts(quizDescResponse.size());
        quizCountModel.setTrue_answer_counts(true_answer_count);
        // Integer percentage of correct answers. 3 right out of 4 gives 300 / 4 = 75, which meets
        // the threshold.
        int rate = true_answer_count * 100 / quizDescResponse.size();
        if (rate >= 75) {
            shouldOpenRate();
        }
        // The counts are saved before the connection check, so they are kept even when nothing is
        // sent.
        UserPreference.getInstance().setQuestionCount(quizCountModel);
        if (connectionDetector.isConnected()) {
            sendQuizResultData(quizFinishedSendModel);
        } else {
            finish();
        }
    }

    /**
     * Posts the result asynchronously and handles the reply on the callback. It adds bonus rows
     * for each flag that is true in a reply without error, raises the solved test count, then
     * navigates. A null body is only logged and the activity stays open.
     */
    private void sendQuizResultData(QuizFinishedSendModel quizFinishedSendModel) {
        VideoQuizFinishedInterface vqfi = ApiClient.getClient().create(VideoQuizFinishedInterface.class);
        Log.d(TAG, "Quiz Activity(Video Finished) Send Model: " + quizFinishedSendModel.toString());
        vqfi.getQuizFinished(quizFinishedSendModel).enqueue(new Callback<QuizFinishedResponse>() {
            @Override
            public void onResponse(Call<QuizFinishedResponse> call, Response<QuizFinishedResponse> response) {
                if (response.body() != null) {
                    Log.d(TAG, "Quiz Activity(Video Finished) Response Model: " + response.body().toString());
                    if (response.body().getLevelJumped() != null) {
                        // Each of the three bonus blocks needs a non-null flag, no error and a
                        // true flag. bonus_count counts bonuses, not the two rows each one adds.
                        if (!response.body().isError() && response.body().getLevelJumped()) {
                            bonus_count++;
                            bonusTexts.add("Seviye Atlama Bonusu");
                            bonusTexts.add("+100 Altın Kazandın");
                            icon_name.add("CROWN");
                            icon_name.add("COIN");
                        }
                    }
                    if (response.body().getSolvedTestRepeat() != null) {
                        if (!response.body().isError() && response.body().getSolvedTestRepeat()) {
                            bonus_count++;
                            bonusTexts.add("Test Çözme Bonusu");
                            bonusTexts.add("+50 Deneyim Kazandın");
                            icon_name.add("TROPHY");
                            icon_name.add("STAR");
                        }
                    }
                    if (response.body().getAnsweredTrue() != null) {
                        if (!response.body().isError() && response.body().getAnsweredTrue()) {
                            bonus_count++;
                            bonusTexts.add("Doğru Cevap Bonusu");
                            // The second row's number is getAnsweredTrueCounts times 20, so 4
                            // correct answers show +80.
                            bonusTexts.add("+" + (response.body().getAnsweredTrueCounts() * 20) + " Deneyim Kazandın");
                            icon_name.add("TROPHY");
                            icon_name.add("STAR");
                        }
                    }
                    // The incremented count is saved before navigating. It decides below whether
                    // the premium info screen opens.
                    userModel.setTestSolvedCount(userModel.getTestSolvedCount() + 1);
                    UserPreference.getInstance().setUserPreference(userModel);
                    // With bonuses, the snackbar is shown for 3500 ms and navigation waits 5000
                    // ms, so the list is seen before the screen closes. The navigation rules are
                    // the same in both branches.
                    if (bonus_count > 0) {
                        showSnackBarBottomForAddWordsToList();
                        final Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            // The premium info screen opens on the 3rd solved test and then every
                            // 5th after it. For 8 and 13, (count - 3) % 5 is 0. Other counts such
                            // as 5 open the test complete screen.
                            if (userModel.getTestSolvedCount() == 3) {
                                userModel.setGoingtestToPremiumInfo(true);
                                Intent intent = new Intent(QuizActivity.this, SalesPremiumInfoActivity.class);
                                startActivity(intent);
                                finish();
                            } else if ((userModel.getTestSolvedCount() > 3) && ((userModel.getTestSolvedCount() - 3) % 5 == 0)) {
                                userModel.setGoingtestToPremiumInfo(true);
                                Intent intent = new Intent(QuizActivity.this, SalesPremiumInfoActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(QuizActivity.this, TestCompleteActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            // Saved after the branch so that the setGoingtestToPremiumInfo flag is
                            // stored with the user.
                            UserPreference.getInstance().setUserPreference(userModel);
                        }, 5000);
                    } else {
                        if (userModel.getTestSolvedCount() == 3) {
                            userModel.setGoingtestToPremiumInfo(true);
                            Intent intent = new Intent(QuizActivity.this, SalesPremiumInfoActivity.class);
                            startActivity(intent);
                            finish();
                        } else if ((userModel.getTestSolvedCount() > 3) && ((userModel.getTestSolvedCount() - 3) % 5 == 0)) {
                            userModel.setGoingtestToPremiumInfo(true);
                            Intent intent = new Intent(QuizActivity.this, SalesPremiumInfoActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(QuizActivity.this, TestCompleteActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        UserPreference.getInstance().setUserPreference(userModel);
                    }
                } else {
                    Log.d(TAG, "Quiz Activity(Video Finished) Response Model: " + " null");
                }
            }

            @Override
            public void onFailure(Call<QuizFinishedResponse> call, Throwable t) {
                // On a network failure an error dialog is shown. Its sayfayi_yenile_layout view
                // retries the send.
                t.printStackTrace();
                Dialog dialog = new Dialog(getContext());
                showErrorDialog(dialog);
                sayfayiYenile = dialog.findViewById(R.id.sayfayi_yenile_layout);
                // Retry sends the same stored result again from this screen.
                sayfayiYenile.setOnClickListener(v -> {
                    dialog.dismiss();
                    // The retry reuses the quizFinishedSendModel field built in setFinishQuiz.
                    // That is the same object passed in the first time, so the answers are not
                    // rebuilt.
                    sendQuizResultData(quizFinishedSendModel);
                });
            }
        });
    }

    /**
     * Locks all four answers and paints the true one green. It shows the correct banner in place
     * of the counter and turns the bar to the correct colour.
     */
    private void setCorrectBackground(String trueAnswer) {
        answerA_radio_btn.setClickable(false);
        answerB_radio_btn.setClickable(false);
        answerC_radio_btn.setClickable(false);
        answerD_radio_btn.setClickable(false);
        setRadioButtonBackground(trueAnswer, R.drawable.radius_correct_green);
        // The next button was already made unclickable in its listener, so this keeps it off until
        // the timer's setDefaultQuizScreen turns it back on.
        next_box.setClickable(false);
        correct_box.setVisibility(View.VISIBLE);
        counter_text.setVisibility(View.GONE);
        circle_bar.setColor(ContextCompat.getColor(this, R.color.quiz_correct));
    }

    /**
     * Sets one answer's background from a letter. The switch is case-sensitive, so a lowercase or
     * unknown letter changes nothing.
     */
    private void setRadioButtonBackground(String answer, int resource) {
        switch (answer) {
            case "A":
                answerA_radio_btn.setBackground(getResources().getDrawable(resource));
                break;
            case "B":
                answerB_radio_btn.setBackground(getResources().getDrawable(resource));
                break;
            case "C":
                answerC_radio_btn.setBackground(getResources().getDrawable(resource));
                break;
            case "D":
                answerD_radio_btn.setBackground(getResources().getDrawable(resource));
                break;
        }
    }

    /**
     * Shows the incorrect banner and colour and locks the answers. It paints the true answer green
     * before painting the chosen one red.
     */
    private void setWrongBackground(String trueAnswer, String falseAnswer) {
        incorrect_box.setVisibility(View.VISIBLE);
        counter_text.setVisibility(View.GONE);
        circle_bar.setColor(ContextCompat.getColor(this, R.color.quiz_incorrect));
        answerA_radio_btn.setClickable(false);
        answerB_radio_btn.setClickable(false);
        answerC_radio_btn.setClickable(false);
        answerD_radio_btn.setClickable(false);
        setRadioButtonBackground(trueAnswer, R.drawable.radius_correct_green);
        setRadioButtonBackground(falseAnswer, R.drawable.radius_incorrect_red);
    }

    /**
     * Returns the screen to its unanswered state before the next question. It clears selected back
     * to "null", unlocks and unchecks the answers, restores their backgrounds and text colour, and
     * hides both banners.
     */
    private void setDefaultQuizScreen() {
        next_box.setClickable(true);
        int textColor = ContextCompat.getColor(this, R.color.text_color);
        selected = "null";
        counter_text.setVisibility(View.VISIBLE);
        incorrect_box.setVisibility(View.GONE);
        correct_box.setVisibility(View.GONE);
        circle_bar.setColor(ContextCompat.getColor(this, R.color.zenlario_purple));
        answerA_radio_btn.setClickable(true);
        answerB_radio_btn.setClickable(true);
        answerC_radio_btn.setClickable(true);
        answerD_radio_btn.setClickable(true);
        answerA_radio_btn.setChecked(false);
        answerB_radio_btn.setChecked(false);
        answerC_radio_btn.setChecked(false);
        answerD_radio_btn.setChecked(false);
        answerA_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
        answerA_radio_btn.setTextColor(textColor);
        answerB_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
        answerB_radio_btn.setTextColor(textColor);
        answerC_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
        answerC_radio_btn.setTextColor(textColor);
        answerD_radio_btn.setBackground(getResources().getDrawable(R.drawable.quiz_screen_answer_background));
        answerD_radio_btn.setTextColor(textColor);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_quiz;
    }

    /**
     * Returns the activity itself. Adapters, dialogs and layout managers above use it as their
     * Context.
     */
    protected Context getContext() {
        return this;
    }

    /**
     * Only updates the rating fields on userModel and saves them; it opens no dialog itself. It
     * needs userModel to be loaded, which setFinishQuiz does before calling it. All its conditions
     * require at least 3 app launches, at least 7 watched items and no recorded crash.
     */
    public void shouldOpenRate() {
        if (userModel.getLastRatedTime() != null) {
            DateFormat monthFormat = new SimpleDateFormat("M", Locale.getDefault());
            DateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
            Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
            int currentMonth = Integer.parseInt(monthFormat.format(date));
            int currentYear = Integer.parseInt(yearFormat.format(date));
            int lastMonthWhenRated = Integer.parseInt(monthFormat.format(userModel.getLastRatedTime()));
            int lastYearWhenRate = Integer.parseInt(yearFormat.format(userModel.getLastRatedTime()));
            // Months from later years are added to the current month so they can be compared with
            // the last rated month. With last month 11 and current month 2 one year later, current
            // becomes 14 and 14 - 11 = 3, which is below 6, so nothing is set.
            if (lastYearWhenRate < currentYear) {
                currentMonth = currentMonth + (currentYear - lastYearWhenRate) * 12;
            }
            if ((currentMonth - lastMonthWhenRated >= 6) && (userModel.getNumOfAppLaunches() >= 3) && (userModel.getNumOfWatched() >= 7) && (userModel.getCrashedCount() < 1)) {
                userModel.setRatedTime(true);
                userModel.setLastRatedTime(date);
                UserPreference.getInstance().setUserPreference(userModel);
            }
        } else {
            Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
            // With no earlier rating time, only the usage counts are checked, and the current time
            // is stored as the last rated time.
            if ((userModel.getNumOfAppLaunches() >= 3) && (userModel.getNumOfWatched() >= 7) && (userModel.getCrashedCount() < 1)) {
                userModel.setRatedTime(true);
                userModel.setLastRatedTime(date);
                UserPreference.getInstance().setUserPreference(userModel);
            }
        }
    }

    @Override
    public void onBackPressed() {
        showAlert(getResources().getString(R.string.quiz_end),
                "Evet", (dialog, which) -> {
                    if (countDownTimer != null) countDownTimer.cancel();
                    startActivity(new Intent(this, HomeActivity.class));
                    finish();
                }, "Hayır", null).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen tracking is started on every resume, using ANALYTICS_TAG as the screen name.
        Appsee.startScreen(ANALYTICS_TAG);
    }
}
