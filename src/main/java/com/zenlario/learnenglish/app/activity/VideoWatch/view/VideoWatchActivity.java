/*
 * Plays the video that the preview screen stored, keeps the subtitle box in step with the player,
 * and lets the user translate any subtitle word. initViews reads the user, video, subtitles and
 * words from UserPreference, starts playback and starts positionWatcher. Every 200 ms the watcher
 * picks the line for the current position, and once playback passes 25 seconds it asks for the
 * watch bonus a single time. Tapping a word pauses playback and fills TranslateFragment. The end
 * of playback reports the video finished once and opens TestTimeFragment. onDestroy stops the
 * watcher before releasing the player.
 */
package com.zenlario.learnenglish.app.activity.VideoWatch.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsee.Appsee;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.Gamification.Model.GamificationModelImpl;
import com.zenlario.learnenglish.app.activity.VideoPreviewActivity;
import com.zenlario.learnenglish.app.activity.bonusbar.Presenter.BonusBarPresenterImpl;
import com.zenlario.learnenglish.app.activity.bonusbar.view.BonusbarView;
import com.zenlario.learnenglish.app.adapter.BonusbarRecyclerItemAdapter;
import com.zenlario.learnenglish.app.fragment.TestTimeFragment;
import com.zenlario.learnenglish.app.fragment.TranslateFragment;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.ApiClientTranslate;
import com.zenlario.learnenglish.app.json.responsemodel.SubTitleDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.TranslateResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.VideoFinishedResponse;
import com.zenlario.learnenglish.app.json.responsemodel.VideoPreviewDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.WordDescResponse;
import com.zenlario.learnenglish.app.json.retrofitinterface.TranslateInterface;
import com.zenlario.learnenglish.app.json.retrofitinterface.VideoFinishedInterface;
import com.zenlario.learnenglish.app.json.sendmodel.GamificationSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.TranslateSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VideoFinishedSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.BindView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The video screen: plays the video stored by the preview with its subtitles. A tapped subtitle
 * word is translated in TranslateFragment; at the end the video is reported finished and
 * TestTimeFragment leads to the quiz.
 */
public class VideoWatchActivity extends BaseActivity implements VideoWatchView, BonusbarView {

    public static final String TAG = "VideoWatch Activity";
    public static final String ANALYTICS_TAG = "Video Watch View";
    /**
     * The watch bonus (api/account/video25secondwatcheddetails) is asked once the player has
     * passed this position.
     */
    private static final long WATCH_BONUS_POSITION = 25 * 1000;
    /**
     * A word is a run of letters in any script plus apostrophes, so "don't" is one link, while
     * digits, spaces and other marks split words: "well-known" gives the two links "well" and
     * "known".
     */
    private static final Pattern WORD = Pattern.compile("[\\p{L}']+");

    @BindView(R.id.video_watch_header_title)
    TextView headerTitle;
    @BindView(R.id.video_watch_subtitle)
    TextView subtitleText;
    @BindView(R.id.video_watch_subtitle_box)
    LinearLayout subtitleBox;
    @BindView(R.id.video_preview_back_box)
    RelativeLayout backBox;
    @BindView(R.id.translate_layout)
    RelativeLayout translateLayout;
    @BindView(R.id.play_arrow_image)
    ImageView playArrowImage;
    @BindView(R.id.player_view)
    SimpleExoPlayerView simpleExoPlayerView;
    @BindView(R.id.video_watch_box)
    RelativeLayout videoWatchBox;
    @BindView(R.id.progress_loading_animation)
    ImageView loadingAnimation;
    @BindView(R.id.subtitle_back)
    ImageView subtitleBackButton;
    @BindView(R.id.subtitle_forward)
    ImageView subtitleForwardButton;
    @BindView(R.id.sub_first_circle)
    ImageView firstCircle;
    @BindView(R.id.sub_second_circle)
    ImageView secondCircle;
    @BindView(R.id.sub_third_circle)
    ImageView thirdCircle;
    @BindView(R.id.sub_fourth_circle)
    ImageView fourthCircle;
    @BindView(R.id.sub_fifth_circle)
    ImageView fifthCircle;
    @BindView(R.id.sub_sixth_circle)
    ImageView sixthCircle;
    @BindView(R.id.text_first_circle_number)
    TextView textFirstCircle;
    @BindView(R.id.text_second_circle_number)
    TextView textSecondCircle;
    @BindView(R.id.text_third_circle_number)
    TextView textThirdCircle;
    @BindView(R.id.text_fourth_circle_number)
    TextView textFourthCircle;
    @BindView(R.id.text_fifth_circle_number)
    TextView textFifthCircle;
    @BindView(R.id.text_sixth_circle_number)
    TextView textSixthCircle;
    @BindView(R.id.go_video_end_img)
    AppCompatImageView go_video_end_img;
    @BindView(R.id.go_video_start_img)
    AppCompatImageView go_video_start_img;

    /**
     * Built in initViews and released in onDestroy; the watcher, click handlers, translate and the
     * lifecycle methods all use it directly.
     */
    SimpleExoPlayer player;
    TranslateFragment translateFragment;
    UserModel userModel;
    VideoPreviewDescResponse videoDescResponse;
    /**
     * subtitleIndexAt returns the highest index whose begin has passed, which is the current line
     * only when the list is sorted by begin.
     */
    List<SubTitleDescResponse> subTitles;
    /**
     * The video's own words; a subtitle word that matches one, ignoring case, is drawn orange.
     */
    List<WordDescResponse> words;
    /**
     * Index of the subtitle line in the subtitle box; -1 before the first line.
     */
    int currentLine = -1;
    /**
     * Set before the bonus request goes out, so the watcher asks only once per screen.
     */
    boolean isBonusAsked = false;
    /**
     * Guards videoFinished against a second STATE_ENDED, for example after seeking back and
     * playing to the end again.
     */
    boolean isVideoFinished = false;
    /**
     * Created on the UI thread, so positionWatcher runs there and can touch views and the player
     * directly.
     */
    Handler handler = new Handler();

    /**
     * Follows the player's position every 200 ms: the subtitle line and the watch bonus.
     */
    Runnable positionWatcher = new Runnable() {
        @Override
        public void run() {
            // The position is in milliseconds; subtitle begins are in seconds and are scaled by
            // 1000 before they are compared.
            long position = player.getCurrentPosition();
            // Runs on every tick, even while paused; showLine itself skips work when the line is
            // unchanged.
            showLine(subtitleIndexAt(subTitles, position));
            if (!isBonusAsked && position >= WATCH_BONUS_POSITION) {
                askWatchBonus();
            }
            // The watcher reposts itself; only removeCallbacks in onDestroy ends the loop.
            handler.postDelayed(this, 200);
        }
    };

    @Override
    protected void initViews() {
        FirebaseAnalytics.getInstance(this).logEvent("Video_Watch_View", new Bundle());
        // The preview stores the video, its subtitles and its words before opening this screen.
        userModel = UserPreference.getInstance().readUser();
        videoDescResponse = UserPreference.getInstance().readVideoDesc();
        subTitles = UserPreference.getInstance().readSubTitle();
        words = UserPreference.getInstance().readWords();
        headerTitle.setText(videoDescResponse.getTitle());
        // Without LinkMovementMethod, the ClickableSpans that showLine adds would not react to
        // taps.
        subtitleText.setMovementMethod(LinkMovementMethod.getInstance());

        player = new SimpleExoPlayer.Builder(this).build();
        // The built-in controls are hidden; the video box, play arrow and subtitle buttons control
        // playback instead.
        simpleExoPlayerView.setUseController(false);
        simpleExoPlayerView.setPlayer(player);
        // The listener is added before prepare, so the first buffering state already shows the
        // loading animation.
        player.addListener(playerListener);
        player.setMediaItem(MediaItem.fromUri(videoDescResponse.getVideoUrl()));
        player.prepare();
        player.setPlayWhenReady(true);

        translateFragment = new TranslateFragment();
        // Uses the platform fragment manager, the same one videoFinished uses for
        // TestTimeFragment.
        getFragmentManager().beginTransaction().replace(R.id.translate_fragment_container, translateFragment).commit();

        // Tapping the video toggles play and pause; translate turns the box unclickable while a
        // word is looked up.
        videoWatchBox.setOnClickListener(view -> player.setPlayWhenReady(!player.getPlayWhenReady()));
        playArrowImage.setOnClickListener(view -> player.setPlayWhenReady(true));
        backBox.setOnClickListener(view -> onBackPressed());
        subtitleBackButton.setOnClickListener(view -> goToLine(currentLine - 1));
        subtitleForwardButton.setOnClickListener(view -> goToLine(currentLine + 1));
        go_video_start_img.setOnClickListener(view -> goToLine(0));
        // With an empty subtitle list this asks for -1, which goToLine ignores.
        go_video_end_img.setOnClickListener(view -> goToLine(subTitles.size() - 1));
        handler.post(positionWatcher);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_video_watch;
    }

    /**
     * A field initializer, so it exists before initViews adds it to the player.
     */
    Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // The loading animation is visible only in STATE_BUFFERING; every other state hides
            // it.
            loadingAnimation.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            if (state == Player.STATE_ENDED) {
                videoFinished();
            }
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            // The play arrow shows whenever playback is paused, whether by a tap, by translate or
            // by onPause.
            playArrowImage.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * The line shown at a position is the last one begun by then, so it stays until the next one
     * begins; -1 before the first line.
     */
    public static int subtitleIndexAt(List<SubTitleDescResponse> subTitles, long positionMillis) {
        int index = -1;
        for (int i = 0; i < subTitles.size(); i++) {
            // Every line is checked and the last one begun wins. With begins 0, 2.5 and 6 seconds,
            // a position of 3000 ms gives index 1 and 1000 ms gives index 0. For 2.5, the cast
            // turns 2500.0 into 2500 ms.
            if ((long) (subTitles.get(i).getBegin() * 1000) <= positionMillis) {
                index = i;
            }
        }
        return index;
    }

    private void goToLine(int index) {
        if (index >= 0 && index < subTitles.size()) {
            // Seeks to the line's start and shows the line at once, without waiting for the next
            // watcher tick.
            player.seekTo((long) (subTitles.get(index).getBegin() * 1000));
            showLine(index);
        }
    }

    /**
     * Puts the line in the subtitle box, each word a link to its translation; the video's words
     * stand out in orange.
     */
    private void showLine(int index) {
        // Skips rebuilding spans when the line is unchanged, which keeps the 200 ms ticks light.
        if (index == currentLine) {
            return;
        }
        currentLine = index;
        // An index of -1 clears the box before the first line.
        if (index < 0) {
            subtitleText.setText("");
            return;
        }
        SpannableString line = new SpannableString(subTitles.get(index).getText());
        Matcher matcher = WORD.matcher(line);
        // Each match gets its own span, so a word repeated in a line becomes one link per
        // occurrence.
        while (matcher.find()) {
            // The span captures these final copies, so each link translates its own word and keeps
            // its own colour.
            final String word = matcher.group();
            final boolean isVideoWord = isVideoWord(word);
            line.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    translate(word);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    // Not calling super drops ClickableSpan's default link colour and underline,
                    // so words show as plain orange or white text.
                    paint.setColor(ContextCompat.getColor(VideoWatchActivity.this, isVideoWord ? R.color.orange : R.color.white));
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        subtitleText.setText(line);
    }

    private boolean isVideoWord(String word) {
        // A linear scan with equalsIgnoreCase, so "Apple" in the line matches "apple" in the list.
        for (WordDescResponse wordDescResponse : words) {
            if (word.equalsIgnoreCase(wordDescResponse.getWord())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pauses the video and shows the word's translation; isInList tells the fragment whether its
     * button adds or removes the word.
     */
    private void translate(final String word) {
        // Pauses first, so the line stays on screen while the translation loads.
        player.setPlayWhenReady(false);
        // Blocks the play/pause toggle during the lookup. Error and failure turn it back on here;
        // on success the box is handed to the fragment through sendViews instead.
        videoWatchBox.setClickable(false);
        TranslateInterface service = ApiClientTranslate.getClient().create(TranslateInterface.class);
        service.translate(new TranslateSendModel(userModel.getToken(), word)).enqueue(new Callback<TranslateResponseModel>() {
            @Override
            public void onResponse(Call<TranslateResponseModel> call, Response<TranslateResponseModel> response) {
                // A null body and a body flagged as error are both treated as "no translation".
                if (response.body() != null && !response.body().isError()) {
                    List<String> sentences = response.body().getSentences();
                    translateLayout.setVisibility(View.VISIBLE);
                    translateFragment.sendViews(translateLayout, videoWatchBox, player);
                    // Translations are joined with ", ", so ["a", "b"] becomes "a, b". Only the
                    // first example sentence is passed, and a null or empty list gives "".
                    translateFragment.translateWord(word, TextUtils.join(", ", response.body().getWords()),
                            sentences == null || sentences.isEmpty() ? "" : sentences.get(0), response.body().getIsInList());
                } else {
                    Toast.makeText(VideoWatchActivity.this, "Bu kelimenin çevirisi bulunamadı.", Toast.LENGTH_SHORT).show();
                    videoWatchBox.setClickable(true);
                }
            }

            @Override
            public void onFailure(Call<TranslateResponseModel> call, Throwable t) {
                Log.wtf(TAG, t.toString());
                // On a network failure a snackbar replaces the toast, and the video box becomes
                // clickable again.
                showSnackBarPurple(getString(R.string.internet_connection), R.mipmap.connection_snackbar);
                videoWatchBox.setClickable(true);
            }
        });
    }

    private void askWatchBonus() {
        // Set before the request, so a slow or failed request is never sent again on this screen.
        isBonusAsked = true;
        GamificationSendModel gamificationSendModel = new GamificationSendModel();
        gamificationSendModel.setToken(userModel.getToken());
        gamificationSendModel.setVideoid(videoDescResponse.getVideoid());
        // The third argument sits where BonusbarActivity passes its trueAnswerCount; here it is 0.
        GamificationModelImpl.getGamificationModelImpl().getGamificationData(gamificationSendModel,
                new BonusBarPresenterImpl(this, "video watch bonus", 0));
    }

    /**
     * Shows the watch bonus rows in a transparent snackbar at the top for 3500 ms, as the quiz
     * shows its bonuses.
     */
    @Override
    public void showBonusRows(List<String> bonusTexts, List<String> icon_name) {
        View parentLayout = findViewById(android.R.id.content);
        // 3500 is a duration in milliseconds rather than one of Snackbar's LENGTH_ constants.
        Snackbar snackbar = Snackbar.make(parentLayout, "", 3500);
        snackbar.getView().setBackgroundResource(R.color.Transparent);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // The content view's layout params are given TOP gravity and set on the bar, so it appears
        // at the top instead of the bottom.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) parentLayout.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        snackbarLayout.setLayoutParams(layoutParams);
        // The empty text view is hidden rather than removed, and the bonus list is inserted at
        // index 0 ahead of it.
        snackbarLayout.findViewById(R.id.snackbar_text).setVisibility(View.INVISIBLE);
        View snackView = getLayoutInflater().inflate(R.layout.bonusbar_recyclerview, null);
        RecyclerView snackRecyclerView = snackView.findViewById(R.id.invite_recyclerview);
        snackRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        snackRecyclerView.setAdapter(new BonusbarRecyclerItemAdapter(this, bonusTexts, icon_name));
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
    }

    /**
     * Reports the video watched and shows the test time screen, whose next button opens the quiz.
     */
    private void videoFinished() {
        // A second call returns here, so the report and the test screen happen only once.
        if (isVideoFinished) {
            return;
        }
        isVideoFinished = true;
        VideoFinishedInterface service = ApiClient.getClient().create(VideoFinishedInterface.class);
        service.sendVideoFinished(new VideoFinishedSendModel(userModel.getToken(), videoDescResponse.getVideoid())).enqueue(new Callback<VideoFinishedResponse>() {
            @Override
            public void onResponse(Call<VideoFinishedResponse> call, Response<VideoFinishedResponse> response) {
                // The reply is only logged; the test screen below opens at once, without waiting
                // for this report.
                Log.d(TAG, "video finished: " + response.body());
            }

            @Override
            public void onFailure(Call<VideoFinishedResponse> call, Throwable t) {
                Log.wtf(TAG, t.toString());
            }
        });
        findViewById(R.id.test_time_layout).setVisibility(View.VISIBLE);
        getFragmentManager().beginTransaction().replace(R.id.test_time_fragment_container, new TestTimeFragment()).commit();
    }

    @Override
    public void showVocabularyDatabaseProcessResultOnVideoWatchActivity(String response) {
        Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Reopens the preview for this video, passing the token and videoid, and finishes this
        // screen instead of popping back.
        Intent intent = new Intent(this, VideoPreviewActivity.class);
        intent.putExtra("token", userModel.getToken());
        intent.putExtra("videoid", videoDescResponse.getVideoid());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Appsee.startScreen(ANALYTICS_TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here also shows the play arrow through the listener. Nothing resumes playback on
        // return; the user taps to continue.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watcher is removed before release, so no later tick reads a released player.
        handler.removeCallbacks(positionWatcher);
        player.release();
    }
}
