/*
 * Opens the bonus screen with a bonus kind and a true answer count in its intent and compares the
 * texts of its list for each kind, for a user registered and stored first.
 */
package com.zenlario.learnenglish.app.activity.bonusbar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.activity.bonusbar.view.BonusbarActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BonusbarActivityTest {

    /**
     * Waits 500 ms after setup so the rows are in place, then collects the list's texts, each
     * ending in a newline; an empty string means no rows.
     */
    private String rowsOf(String kind, int trueAnswers) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BonusbarActivity.class)
                .putExtra("kindOfBonus", kind).putExtra("trueAnswerCount", trueAnswers);
        BonusbarActivity bonusbar = Robolectric.buildActivity(BonusbarActivity.class, intent).setup().get();
        AppHost.pass(500);
        return TestData.texts(bonusbar.findViewById(R.id.baseactivity_recyclerview));
    }

    /**
     * Starts the app host, registers the email and stores only its token as the current user.
     */
    private void storeNewUser(String email) throws Exception {
        AppHost.start();
        UserModel user = new UserModel();
        user.setToken(TestData.register(email));
        UserPreference.getInstance().setUserPreference(user);
    }

    @Test
    public void theVideoWatchBonusIsShownAfterTheServersGamificationAnswer() throws Exception {
        storeNewUser("watch@example.com");
        // The rows are expected once the server has answered for this user's token.
        assertEquals("Video İzleme Bonusu\n+50 Deneyim Kazandın\n", rowsOf("video watch bonus", 0));
    }

    @Test
    public void eachKindShowsItsRows() throws Exception {
        storeNewUser("kinds@example.com");
        assertEquals("İlk Giriş Bonusu\n+100 Altın Kazandın\n", rowsOf("first register bonus", 0));
        assertEquals("Günlük Giriş Bonusu\n+100 Deneyim Kazandın\n", rowsOf("Daily Bonus", 0));
        assertEquals("Video Tekrarı Bonusu\n+10 Deneyim Kazandın\n", rowsOf("video reply bonus", 0));
        // Only this kind is given a true answer count; three answers are expected to show +75.
        assertEquals("Doğru Cevap Bonusu\n+75 Deneyim Kazandın\n", rowsOf("true answer bonus", 3));
        assertEquals("Test Çözme Bonusu\n+50 Deneyim Kazandın\n", rowsOf("test complated bonus", 0));
        assertEquals("Seviye Atlama Bonusu\n+100 Altın Kazandın\n", rowsOf("level bonus", 0));
        // A kind not among these shows no rows.
        assertEquals("", rowsOf("other bonus", 0));
    }
}
