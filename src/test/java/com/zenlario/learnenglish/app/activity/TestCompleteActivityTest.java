/*
 * Checks the screen shown after a quiz. complete previews and finishes a video on the server,
 * stores a score of 1 true answer out of 2, opens the screen and waits for it to load. next clicks
 * a view and returns the class name of the activity that click started. The test walks each button
 * in turn, then finishes videos 2 to 4 and expects the screen to offer category selection instead.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.VideoWatch.view.VideoWatchActivity;
import com.zenlario.learnenglish.app.activity.Vocabulary.view.VocabularyActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.QuizCountModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestCompleteActivityTest {

    private static TestCompleteActivity complete(String token, int videoId) throws Exception {
        Watcher.preview(token, videoId);
        TestData.post("api/video/videofinish", "{\"token\":\"" + token + "\",\"videoid\":" + videoId + "}");
        QuizCountModel score = new QuizCountModel();
        // Two questions with one true answer show as "1/2", both on screen and in the share link.
        score.setQuestions_counts(2);
        score.setTrue_answer_counts(1);
        UserPreference.getInstance().setQuestionCount(score);
        TestCompleteActivity complete = Robolectric.buildActivity(TestCompleteActivity.class).setup().get();
        AppHost.pass(800);
        return complete;
    }

    private static String next(TestCompleteActivity complete, int id) {
        complete.findViewById(id).performClick();
        AppHost.pass(800);
        // getNextStartedActivity removes what it returns, so each call sees only the start from
        // its own click.
        return shadowOf(complete).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theScoreIsShownAndTheNextUnwatchedVideoOpens() throws Exception {
        String token = Watcher.register();
        TestCompleteActivity complete = complete(token, 1);
        assertEquals("1/2", ((TextView) complete.findViewById(R.id.test_com_screen_result_text)).getText().toString());
        // After video 1 is finished, the title of the next unwatched video is shown.
        assertEquals("Buying a Ticket", ((TextView) complete.findViewById(R.id.next_video_title_text)).getText().toString());
        assertEquals(QuizActivity.class.getName(), next(complete, R.id.reply_test_txt));
        assertEquals(VocabularyActivity.class.getName(), next(complete, R.id.show_my_words_txt));
        assertEquals(VideoWatchActivity.class.getName(), next(complete, R.id.reply_video_txt));
        complete.findViewById(R.id.share_image).performClick();
        // The share button uses startActivityForResult. Its deep link ends with the token, video
        // id 1 and the score "1/2", each after a "?".
        Object link = shadowOf(complete).getNextStartedActivityForResult().intent.getExtras().get("com.google.android.gms.appinvite.DEEP_LINK_URL");
        assertTrue(String.valueOf(link).endsWith("?" + token + "?1?1/2"));
        assertEquals(VideoWatchActivity.class.getName(), next(complete, R.id.next_video_image_button));
        // Opening the next video also stores that video's description locally.
        assertEquals("Buying a Ticket", UserPreference.getInstance().readVideoDesc().getTitle());

        // With videos 2 to 4 also finished, the select-category button is expected to be visible
        // and to open the interest screen.
        for (int video = 2; video <= 4; video++) {
            TestData.post("api/video/videofinish", "{\"token\":\"" + token + "\",\"videoid\":" + video + "}");
        }
        complete = complete(token, 1);
        assertEquals(View.VISIBLE, complete.findViewById(R.id.next_video_select_category_btn).getVisibility());
        assertEquals(SideInterestActivity.class.getName(), next(complete, R.id.next_video_select_category_btn));
    }
}
