/*
 * Opens the support screen from the home drawer, expands one question group to read its answer,
 * and then checks the two ways to reach support. The first dialog's positive button places a phone
 * call. Its negative button leads to a second dialog whose positive button starts a mail. press
 * clicks a button on the latest dialog, and started skips recorded starts until it finds one with
 * the wanted action.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.adapter.drawer.DrawerItem;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SSSActivityTest {

    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // 300 ms lets whatever the click triggers, a dialog or an activity start, happen before
        // the next step.
        AppHost.pass(300);
    }

    /** The next screen started with this action, past the permission request the call button makes first. */
    private static Intent started(Activity screen, String action) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Earlier recorded starts are consumed on the way; null comes back if no start carries the
        // action.
        while (intent != null && !action.equals(intent.getAction())) {
            intent = shadowOf(screen).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void supportFromTheDrawerExpandsQuestionsAndCallsOrMails() throws Exception {
        UserModel user = SalesTest.registeredUser("05550001406");
        // Call-center access is switched on so the support screen offers the phone call.
        user.setCallCenterActive(true);
        UserPreference.getInstance().setUserPreference(user);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.pass(1000);
        ListView drawer = home.findViewById(R.id.drawer_list);
        // The support entry sits second to last in the drawer list.
        int support = drawer.getAdapter().getCount() - 2;
        assertEquals("Destek", ((DrawerItem) drawer.getAdapter().getItem(support)).getTitle());
        drawer.performItemClick(null, support, support);

        SSSActivity faq = (SSSActivity) AppHost.next(home);
        ExpandableListView questions = faq.findViewById(R.id.exp_list);
        // With groups 0 to 2 visible as rows 0 to 2, the first child of expanded group 2 is at
        // child index 3.
        questions.expandGroup(2);
        AppHost.pass(300);
        TextView answer = (TextView) questions.getChildAt(3);
        assertEquals("Aramalarımız sabah 06.00 ile gece 01.00 arasındadır.", answer.getText().toString());

        // CALL_PHONE is granted before the click so the call intent is actually started after the
        // permission request.
        shadowOf(faq.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        faq.findViewById(R.id.sss_couldnt_find_textView).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        Intent call = started(faq, Intent.ACTION_CALL);
        assertEquals(Intent.ACTION_CALL + " tel:0500 000 00 00", call.getAction() + " " + call.getData());

        faq.findViewById(R.id.sss_couldnt_find_textView).performClick();
        // Negative on the first dialog opens a second one, whose positive button sends mail
        // instead of calling.
        press(DialogInterface.BUTTON_NEGATIVE);
        press(DialogInterface.BUTTON_POSITIVE);
        Intent mail = started(faq, Intent.ACTION_SENDTO);
        assertEquals(Intent.ACTION_SENDTO + " mailto:info@support.example", mail.getAction() + " " + mail.getData());
    }
}
