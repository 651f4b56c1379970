/*
 * Exercises the profile screen against the server that AppHost runs. The first test signs in,
 * opens the profile from the drawer, waits for the list, checks the coin, chart and premium rows,
 * then renames the user through a dialog and uploads a picked PNG as the photo, finally confirming
 * that the server's photo URL decodes as an image. The shared list field is set by that test and
 * read by reloaded, which polls until the adapter is replaced. The second test stores a token the
 * server refuses and checks that the last dialog is no longer showing.
 */
package com.zenlario.learnenglish.app.activity.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.TestUsers;
import com.zenlario.learnenglish.app.activity.Profile.view.UserProfileActivity;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.jjoe64.graphview.GraphView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserProfileActivityTest {

    /**
     * Assigned in the first test before reloaded runs; reloaded reads it, so calling reloaded
     * earlier would throw NullPointerException.
     */
    private RecyclerView list;

    /** Lets the network answer until the list is built anew, and answers the text of the view in its first row. */
    private String reloaded(RecyclerView.Adapter<?> before, int id) {
        // Polls at most 20 times, 500 ms of passed time each, roughly ten seconds in all, while
        // the adapter is still the same object as before. With before set to null it stops as soon
        // as any adapter is attached. If the adapter never changes, the loop just ends and the
        // text comes from the old rows.
        for (int i = 0; i < 20 && list.getAdapter() == before; i++) {
            AppHost.pass(500);
        }
        // An extra 300 ms lets the new rows lay out, so getChildAt(0) returns a bound row.
        AppHost.pass(300);
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void profileListFromTheDrawerChangesNameAndPhoto() throws Exception {
        UserModel user = TestUsers.signIn("5550000010");
        Activity profile = TestUsers.fromDrawer(R.string.my_profile);
        list = profile.findViewById(R.id.userprofile_recyclerview);
        assertEquals("Zenlario User", reloaded(null, R.id.userprofile_recyclerview_userinfo_textview_name));
        // Seven rows in all, so position 6 is the last one.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("100", ((TextView) list.getChildAt(0).findViewById(R.id.coin_text)).getText().toString());
        AppHost.screenshot(profile, "profile-top");
        list.scrollToPosition(6);
        AppHost.pass(500);
        AppHost.screenshot(profile, "profile-bottom");
        list.scrollToPosition(0);
        AppHost.pass(300);
        // findViewById on the list searches only its attached child views, so the last row has to
        // be scrolled into view before the graph can be found.
        list.scrollToPosition(6);
        AppHost.pass(300);
        assertEquals(3, ((GraphView) list.findViewById(R.id.userprofil_recyclerviewitem_graph)).getSeries().size());
        list.findViewById(R.id.userprofile_recyclerviewitem_checkout_premium_txt).performClick();
        assertEquals(SalesPremiumInfoActivity.class, AppHost.next(profile).getClass());
        list.scrollToPosition(0);
        AppHost.pass(500);

        // Scrolling back to position 0 first puts the user-info row at child index 0 again.
        list.getChildAt(0).findViewById(R.id.change_profile_NameAndSurname).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is a LinearLayout whose first two children are the name and
        // surname fields, in that order.
        LinearLayout fields = (LinearLayout) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText("Ada");
        ((EditText) fields.getChildAt(1)).setText("Yılmaz");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Renaming rebuilds the adapter, so passing the current one makes reloaded wait for that
        // rebuild before the joined name is read.
        assertEquals("Ada Yılmaz", reloaded(list.getAdapter(), R.id.userprofile_recyclerview_userinfo_textview_name));

        // The crop stand-in asks for an image; the user picks a PNG file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        list.getChildAt(0).findViewById(R.id.userprofile_recyclerview_userinfo_imageview).performClick();
        // The request intent is kept because receiveResult matches it to its request code when
        // delivering the result.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("picked", ".png");
        try (FileOutputStream png = new FileOutputStream(picked)) {
            // A 40 by 36 ARGB bitmap compressed at quality 100 gives a small but valid PNG file.
            Bitmap.createBitmap(40, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        // The adapter is captured before the result is delivered, so reloaded can tell the
        // upload's rebuild from the rename's.
        RecyclerView.Adapter<?> before = list.getAdapter();
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals("Ada Yılmaz", reloaded(before, R.id.userprofile_recyclerview_userinfo_textview_name));
        // Queries the server directly with the user's token and takes ProfileImage, which is read
        // as a URL below.
        String photo = TestData.post("api/account/userprofiledetails", "{\"token\":\"" + user.getToken() + "\"}").get("ProfileImage").getAsString();
        // ImageIO.read returns null when it finds no decodable image, so a non-null result shows
        // the stored photo is a readable image.
        assertNotNull(ImageIO.read(new URL(photo)));
    }

    @Test
    public void aProfileTheServerRefusesTakesTheProgressDown() throws Exception {
        AppHost.start();
        UserModel unknown = new UserModel();
        unknown.setToken("no-such-token");
        UserPreference.getInstance().setUserPreference(unknown);
        // The activity itself isn't kept; only the dialog state matters after the refused request.
        Robolectric.buildActivity(UserProfileActivity.class).setup();
        AppHost.pass(500);
        // The progress dialog shown while loading must be dismissed even when the server refuses
        // the token.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
