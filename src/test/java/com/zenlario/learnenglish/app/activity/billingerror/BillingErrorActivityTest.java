/*
 * Checks the billing error screen: it shows the bank's message passed in the intent, its retry
 * button leads to the payment screen and its back button leads home. A second test sets up this
 * screen, the test complete screen and home with no network and checks the message and result
 * views are absent. It then adds a wifi network and broadcasts the change, after which both
 * screens show their content and no receiver for connectivity changes is left.
 */
package com.zenlario.learnenglish.app.activity.billingerror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.SalesTest;
import com.zenlario.learnenglish.app.activity.TestCompleteActivity;
import com.zenlario.learnenglish.app.activity.salesSpeakingPay.SalesSpeakingPayActivity;
import com.zenlario.learnenglish.app.json.responsemodel.VideoPreviewDescResponse;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.QuizCountModel;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BillingErrorActivityTest {

    /**
     * The intent each test opens the screen with, carrying the bank message under error_msg.
     */
    private static Intent failed() {
        return new Intent(RuntimeEnvironment.getApplication(), BillingErrorActivity.class).putExtra("error_msg", "Yetersiz bakiye");
    }

    /**
     * Opens a fresh screen, checks the message is shown, clicks the button and answers the class
     * of the activity started next.
     */
    private static Class<?> after(int button) throws Exception {
        BillingErrorActivity screen = Robolectric.buildActivity(BillingErrorActivity.class, failed()).setup().get();
        assertEquals("Yetersiz bakiye", ((TextView) screen.findViewById(R.id.textview_billing_error_bank_msg)).getText().toString());
        screen.findViewById(button).performClick();
        return AppHost.next(screen).getClass();
    }

    @Test
    public void showsTheBanksMessageAndRetriesThePaymentOrGoesHome() throws Exception {
        // A registered user with a two week package duration is stored before retry is tried.
        UserModel user = SalesTest.registeredUser("05550001502");
        user.setPackage_howmuchmonth("2 Hafta");
        UserPreference.getInstance().setUserPreference(user);
        assertEquals(SalesSpeakingPayActivity.class, after(R.id.btn_billing_error_retry));
        assertEquals(HomeActivity.class, after(R.id.btn_billing_error_back));
    }

    @Test
    public void offlineScreensShowNoConnectionAndComeBackWithTheNetwork() throws Exception {
        SalesTest.registeredUser("05550001503");
        // Three true answers of four questions make the result text "3/4" once online; an empty
        // video description is stored as well.
        UserPreference.getInstance().setQuestionCount(new QuizCountModel().setTrue_answer_counts(3).setQuestions_counts(4));
        UserPreference.getInstance().setVideoDesc(new VideoPreviewDescResponse());
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no networks the screens show offline content, so the bank message and result views
        // are not found.
        shadowOf(connectivity).clearAllNetworks();
        ActivityController<BillingErrorActivity> controller = Robolectric.buildActivity(BillingErrorActivity.class, failed()).setup();
        assertNull(controller.get().findViewById(R.id.textview_billing_error_bank_msg));
        ActivityController<TestCompleteActivity> testComplete = Robolectric.buildActivity(TestCompleteActivity.class).setup();
        assertNull(testComplete.get().findViewById(R.id.test_com_screen_result_text));
        // Home is set up offline too; the last assertion expects no receiver left from it either.
        Robolectric.buildActivity(HomeActivity.class).setup();

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        // The network is added before the broadcast so a connectivity check made on receiving it
        // finds wifi connected.
        shadowOf(connectivity).addNetwork(ShadowNetwork.newInstance(1), wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        // 300 ms for the screens to handle the broadcast and redraw.
        AppHost.pass(300);
        assertEquals("3/4", ((TextView) testComplete.get().findViewById(R.id.test_com_screen_result_text)).getText().toString());
        assertEquals("Yetersiz bakiye", ((TextView) controller.get().findViewById(R.id.textview_billing_error_bank_msg)).getText().toString());
        // The offline screens that were replaced listen no more.
        assertTrue(shadowOf((Application) app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).isEmpty());
    }
}
