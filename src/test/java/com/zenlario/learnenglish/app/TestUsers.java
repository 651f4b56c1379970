package com.zenlario.learnenglish.app;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.adapter.drawer.DrawerItem;
import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** A user registered on the backend replacement by its own routes and stored as the register screens store it. */
public final class TestUsers {

    private TestUsers() {
    }

    /**
     * Registers the phone number, e-mail address or Facebook id ("fb...") with categories 1 and 2 at level "beginner",
     * stores the user and answers it; its password is the confirmation code, kept as confirmCode.
     */
    public static UserModel signIn(String address) throws Exception {
        AppHost.start();
        boolean mail = address.contains("@");
        // An "@" picks the email key even when the address starts with "fb". Such an address still
        // has no code and goes to the Facebook route.
        String pair = "\"" + (mail ? "email" : address.startsWith("fb") ? "facebookid" : "phone") + "\":\"" + address + "\"";
        // Facebook ids get no code; the null code then selects the Facebook route below.
        String code = address.startsWith("fb") ? null
                : TestData.post(mail ? "api/account/sendconfirmwithemail" : "api/account/sendconfirm", "{" + pair + "}").get("password").getAsString();
        // With a null code the concatenation sends the text "null" as the password.
        String token = TestData.post(code == null ? "api/account/loginandregisterwithfacebook" : mail ? "api/account/registerwithemail" : "api/account/register",
                "{" + pair + ",\"password\":\"" + code + "\"}").get("token").getAsString();
        // The level and categories here match what the stored model below is given.
        TestData.post("api/interest/insertinterest", "{\"token\":\"" + token + "\",\"level\":\"beginner\",\"category\":[1,2]}");
        // Stores the categories the backend reports for this token, not the whole list.
        List<CategoryDescResponseModel> categories = new Gson().fromJson(TestData.post("api/interest/getinterestbyuser",
                "{\"token\":\"" + token + "\"}").get("category"), new TypeToken<List<CategoryDescResponseModel>>() { }.getType());
        UserPreference.getInstance().setCategoryDesc(categories);
        UserModel user = new UserModel();
        user.setToken(token);
        user.setConfirmCode(code);
        user.setInterest(Arrays.asList(1, 2));
        user.setLevel("beginner");
        // True only when a code was sent to a phone; false for Facebook and for e-mail.
        user.setLoginWithPhone(code != null && !mail);
        UserPreference.getInstance().setUserPreference(user);
        return user;
    }

    /** Opens the home screen, taps the drawer row with the title and answers the screen it opens. */
    public static Activity fromDrawer(int title) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.pass(1000);
        ListView drawer = home.findViewById(R.id.drawer_list);
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            if (home.getString(title).equals(((DrawerItem) drawer.getAdapter().getItem(i)).getTitle())) {
                // Calls the handler directly with no view, once for every row with the title. When
                // no row matches, next answers null.
                home.onItemClick(drawer, null, i, i);
            }
        }
        return AppHost.next(home);
    }
}
