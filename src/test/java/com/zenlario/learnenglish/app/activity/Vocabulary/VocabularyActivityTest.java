/*
 * Checks the word list screen against the server's word list. Words are added through userwordadd
 * with a creation stamp some minutes back, the screen is opened from the drawer, and its adapter's
 * items are read back as one line of bracketed section titles and words. Tests cover grouping by
 * date, speaking a word, reaching the same list from the test complete screen, and marking, hiding
 * and deleting words in edit mode, with the server's flags read back after each change. The user,
 * screen and list fields are set by each test before the helpers use them.
 */
package com.zenlario.learnenglish.app.activity.Vocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.TestUsers;
import com.zenlario.learnenglish.app.activity.TestCompleteActivity;
import com.zenlario.learnenglish.app.activity.Vocabulary.view.VocabularyActivity;
import com.zenlario.learnenglish.app.adapter.VocabularyAdapter;
import com.zenlario.learnenglish.app.json.responsemodel.TitleItemOfVocabulary;
import com.zenlario.learnenglish.app.json.responsemodel.VideoPreviewDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.VocabularyResponseModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.abstracts.VocabularyGroupListItem;
import com.zenlario.learnenglish.app.util.model.QuizCountModel;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class VocabularyActivityTest {

    /**
     * Set by each test before add or flags, which send its token.
     */
    private UserModel user;
    private VocabularyActivity screen;
    private RecyclerView list;

    /** Adds the word through userwordadd as the video screen does, stamped the given minutes ago. */
    private void add(String word, long minutesAgo) throws Exception {
        // minutesAgo is turned into ms, e.g. 120 gives 7,200,000 ms before now, and formatted in
        // the default time zone, so a test that changes the zone must do so before adding.
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SS").format(new Date(System.currentTimeMillis() - minutesAgo * 60000));
        TestData.post("api/word/userwordadd", "{\"token\":\"" + user.getToken() + "\",\"worddetail\":[{\"word\":\"" + word
                + "\",\"type\":\"\",\"createdate\":\"" + stamp + "\"}]}");
    }

    private void show() throws Exception {
        // Opens the screen from the drawer entry and waits for its list to load; list can only be
        // looked up once the screen exists.
        screen = (VocabularyActivity) TestUsers.fromDrawer(R.string.my_word_list);
        AppHost.pass(800);
        list = screen.findViewById(R.id.vocabulary_activity_recycler_view);
    }

    /** The list as shown: section titles in brackets, then their words. */
    private String rows() {
        // Waits 1.2 s first so pending loads and server answers have reached the adapter before
        // its items are read.
        AppHost.pass(1200);
        List<String> rows = new ArrayList<>();
        for (VocabularyGroupListItem item : ((VocabularyAdapter) list.getAdapter()).getVocabularyGroupListItemList()) {
            rows.add(item instanceof TitleItemOfVocabulary ? "[" + ((TitleItemOfVocabulary) item).getTitle() + "]" : ((VocabularyResponseModel) item).getWord());
        }
        return String.join(" ", rows);
    }

    /** Enters edit mode, ticks the words at the shown positions and presses the toolbar button. */
    private void select(int button, int... positions) {
        screen.findViewById(R.id.vocabulary_activity_pencil_imageview).performClick();
        AppHost.pass(300);
        for (int position : positions) {
            // Positions are child indexes of the RecyclerView, so a section title takes position 0
            // and the first word below it is 1.
            row(position, R.id.vocabulary_activity_recycler_item_checkbox).performClick();
        }
        screen.findViewById(button).performClick();
        // Waits 800 ms for the server's answer and its toast after the toolbar button.
        AppHost.pass(800);
    }

    private View row(int position, int id) {
        return list.getChildAt(position).findViewById(id);
    }

    private String flags() throws Exception {
        StringBuilder flags = new StringBuilder();
        // Reads the flags straight from the server in its list order; an empty flag leaves "word="
        // in the result.
        for (JsonElement w : TestData.post("api/word/userwordlist", "{\"token\":\"" + user.getToken() + "\"}").getAsJsonArray("worddetail")) {
            flags.append(w.getAsJsonObject().get("word").getAsString()).append('=').append(w.getAsJsonObject().get("flag").getAsString()).append(' ');
        }
        return flags.toString().trim();
    }

    @Test
    public void wordListFromTheDrawerShowsTheAddedWordsAndSpeaksThem() throws Exception {
        user = TestUsers.signIn("5550000020");
        add("train", 1);
        show();
        assertEquals("[Son Bir Saat] train", rows());
        assertTrue(UserPreference.getInstance().readUser().isVisitVocabularyBefore());
        // A one-slot array lets the lambda count media info requests, one per spoken word.
        int[] spoken = {0};
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            spoken[0]++;
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        row(1, R.id.vocabulary_activity_recycler_item_textToSpeech).performClick();
        assertEquals(1, spoken[0]);
        // Speaking must leave the screen's volume keys on the music stream.
        assertEquals(AudioManager.STREAM_MUSIC, screen.getVolumeControlStream());
        AppHost.pass(800);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        // The same list from the test complete screen, after a video's quiz.
        UserPreference.getInstance().setVideoDesc(new Gson().fromJson(TestData.post("api/video/preview", "{\"token\":\"" + user.getToken()
                + "\",\"videoid\":1}").get("video"), VideoPreviewDescResponse.class));
        UserPreference.getInstance().setQuestionCount(new QuizCountModel().setTrue_answer_counts(1).setQuestions_counts(2));
        TestCompleteActivity complete = Robolectric.buildActivity(TestCompleteActivity.class).setup().get();
        complete.findViewById(R.id.show_my_words_txt).performClick();
        screen = (VocabularyActivity) AppHost.next(complete);
        list = screen.findViewById(R.id.vocabulary_activity_recycler_view);
        assertEquals("[Son Bir Saat] train", rows());
    }

    @Test
    public void wordsAreGroupedByTheirDate() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            // Local time near noon, so two hours ago is still today.
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY))));
            user = TestUsers.signIn("5550000021");
            // Ages in minutes: 40 days, 2 days, 1 day, 2 hours and 10 minutes.
            add("ticket", 60 * 24 * 40);
            add("bus", 60 * 24 * 2);
            add("station", 60 * 24);
            add("city", 120);
            add("train", 10);
            // Four years back has today's day of the year, leap years alike.
            Calendar yearsAgo = Calendar.getInstance();
            yearsAgo.add(Calendar.YEAR, -4);
            // The minutes between four years ago and now.
            add("fare", (System.currentTimeMillis() - yearsAgo.getTimeInMillis()) / 60000);
            show();
            // The screen's weeks start on Monday.
            boolean twoDaysAgoIsThisWeek = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7 >= 2;
            String twoDaysAgo = twoDaysAgoIsThisWeek ? "[Bu Ay] bus [Diğerleri] ticket fare" : "[Diğerleri] bus ticket fare";
            assertEquals("[Son Bir Saat] train [Bugün] city [Dün] station " + twoDaysAgo, rows());

            // A word that comes without its date is listed with the others.
            screen.getVocabularyPresenterImp().getVocabularies(new ArrayList<>(Collections.singletonList(
                    new Gson().fromJson("{\"word\":\"map\",\"flag\":\"\"}", VocabularyResponseModel.class))));
            assertEquals("[Diğerleri] map", rows());
        } finally {
            // Restores the zone even when an assertion fails, so later tests see the original.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void wordsAreFlaggedLearnedOrUnknownHiddenAndDeleted() throws Exception {
        user = TestUsers.signIn("5550000022");
        add("train", 1);
        add("ticket", 2);
        show();
        assertEquals("[Son Bir Saat] train ticket", rows());
        // Position 1 is train; the tick button marks it learned, stored on the server as flag 1
        // while ticket keeps an empty flag.
        select(R.id.vocabulary_activity_tik_imageview, 1);
        assertEquals("Seçilen kelimeler öğrenildi olarak işaretlendi.", ShadowToast.getTextOfLatestToast());
        assertEquals("train=1 ticket=", flags());

        // The see button toggles learned words out of the list and back in.
        screen.findViewById(R.id.vocabulary_activity_see_imageview).performClick();
        assertEquals("[Son Bir Saat] ticket", rows());
        screen.findViewById(R.id.vocabulary_activity_see_imageview).performClick();
        assertEquals("[Son Bir Saat] train ticket", rows());

        // Position 2 is ticket; the flag button marks it for review, stored as flag 2.
        select(R.id.vocabulary_activity_flag_imageview, 2);
        assertEquals("Seçilen kelimeler tekrar edilecek olarak işaretlendi.", ShadowToast.getTextOfLatestToast());
        assertEquals("train=1 ticket=2", flags());

        // Learned words hidden and shown again before the server answers: the deleted one stays out.
        screen.findViewById(R.id.vocabulary_activity_pencil_imageview).performClick();
        AppHost.pass(300);
        // Train is ticked and deleted, then learned words are hidden and shown again with no
        // pause, so the list is rebuilt before the delete's answer arrives.
        row(1, R.id.vocabulary_activity_recycler_item_checkbox).performClick();
        screen.findViewById(R.id.vocabulary_activity_delete_imageview).performClick();
        screen.findViewById(R.id.vocabulary_activity_see_imageview).performClick();
        screen.findViewById(R.id.vocabulary_activity_see_imageview).performClick();
        AppHost.pass(800);
        assertEquals("Seçilen kelimeler silindi.", ShadowToast.getTextOfLatestToast());
        assertEquals("ticket=2", flags());
        assertEquals("[Son Bir Saat] ticket", rows());

        // Removed meanwhile elsewhere: the server refuses and says why.
        TestData.post("api/word/userwordremove", "{\"token\":\"" + user.getToken() + "\",\"worddetail\":[{\"word\":\"ticket\"}]}");
        select(R.id.vocabulary_activity_delete_imageview, 1);
        assertEquals("Word is not in the list", ShadowToast.getTextOfLatestToast());
    }
}
