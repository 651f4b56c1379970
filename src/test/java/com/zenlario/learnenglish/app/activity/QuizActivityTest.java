/*
 * Runs the quiz on video 1's two stored questions and checks what follows it. solve writes the
 * user's solved-test count, builds QuizActivity and answers both questions; next passes time and
 * returns the class of the activity the quiz started. One test saves a half score while the server
 * is down, resends it once the server is back, and checks both the local and the server result.
 * The other checks which screen follows a given solved-test count, that home then offers rating,
 * and that back asks for confirmation before going home.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;


import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /** Answers video 1's stored questions (true answers B, A) after the given number of solved tests. */
    private static QuizActivity solve(int solvedBefore, String first, String second) {
        // The solved count is written onto the user already stored, so the user's other stored
        // fields are kept.
        UserModel user = UserPreference.getInstance().readUser();
        user.setTestSolvedCount(solvedBefore);
        UserPreference.getInstance().setUserPreference(user);
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        answer(quiz, first);
        // 2500 ms lets the screen advance to the second question before its text is checked.
        AppHost.pass(2500);
        assertEquals("What are they talking about?", ((TextView) quiz.findViewById(R.id.quiz_screen_question_text)).getText().toString());
        answer(quiz, second);
        return quiz;
    }

    private static String next(QuizActivity quiz) {
        // Passes 5.5 seconds so the quiz's timed move to its next screen has happened; only the
        // first started activity is read.
        AppHost.pass(5500);
        return shadowOf(quiz).getNextStartedActivity().getComponent().getClassName();
    }

    private static void answer(QuizActivity quiz, String letter) {
        // Any letter other than A, B or C selects D.
        int button = letter.equals("A") ? R.id.quiz_screen_answerA_radio_button : letter.equals("B") ? R.id.quiz_screen_answerB_radio_button
                : letter.equals("C") ? R.id.quiz_screen_answerC_radio_button : R.id.quiz_screen_answerD_radio_button;
        quiz.findViewById(button).performClick();
        // The answer is selected before the next box is pressed, so the press submits that choice.
        quiz.findViewById(R.id.quiz_screen_next_box).performClick();
    }

    @Test
    public void answeringTheQuestionsSavesTheScoreAndOpensTestComplete() throws Exception {
        String token = Watcher.register();
        Watcher.preview(token, 1);
        AppHost.serverDown();
        // B is right and C is wrong, so one of the two answers is true, and that is saved as 1/2.
        QuizActivity quiz = solve(0, "B", "C");
        AppHost.pass(2500);
        AppHost.serverUp();
        // With the server back, tapping this layout in the dialog the failed save left open sends
        // the score again.
        ShadowDialog.getLatestDialog().findViewById(R.id.sayfayi_yenile_layout).performClick();
        assertTrue(Watcher.bonusShown(quiz));
        assertEquals(TestCompleteActivity.class.getName(), next(quiz));
        // Only one activity is started after the quiz ends.
        assertNull(shadowOf(quiz).getNextStartedActivity());
        assertEquals(1, UserPreference.getInstance().readQuestionCount().getTrue_answer_counts());
        assertEquals("1/2", TestData.post("api/video/preview", "{\"token\":\"" + token + "\",\"videoid\":1}")
                .getAsJsonObject("video").get("quizresult").getAsString());
    }

    @Test
    public void premiumInfoFollowsTheThirdAndEveryFifthTestAGoodTestLeadsToTheRatePageAndBackAsksFirst() throws Exception {
        Watcher.preview(Watcher.register(), 1);
        // Two solved before makes this the third test, which leads to premium info.
        assertEquals(SalesPremiumInfoActivity.class.getName(), next(solve(2, "A", "B")));
        UserModel frequent = UserPreference.getInstance().readUser();
        frequent.setNumOfAppLaunches(3);
        frequent.setNumOfWatched(7);
        UserPreference.getInstance().setUserPreference(frequent);
        // Three solved before makes this the fourth test, with both answers right and raised
        // launch and watch counts, so it ends on TestCompleteActivity.
        assertEquals(TestCompleteActivity.class.getName(), next(solve(3, "B", "A")));
        TestData.storeCategories(2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.pass(1500);
        assertEquals(1, ((ViewPager) home.findViewById(R.id.home_screen_oneriler_viewpager)).getAdapter().getCount());
        assertNotNull(home.findViewById(R.id.home_screen_rate_stars));
        // Seven solved before makes this the eighth test, five after the third, so premium info
        // follows again.
        assertEquals(SalesPremiumInfoActivity.class.getName(), next(solve(7, "A", "B")));

        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // Back doesn't leave at once: nothing is started until the confirmation dialog's positive
        // button is pressed.
        quiz.onBackPressed();
        assertNull(shadowOf(quiz).getNextStartedActivity());
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.pass(300);
        assertEquals(HomeActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }
}
