package com.zenlario.learnenglish.app;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenlario.learnenglish.app.activity.SplashActivity;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.retrofitinterface.RegisterInterface;
import com.zenlario.learnenglish.app.json.retrofitinterface.SendConfirmCodeInterface;
import com.zenlario.learnenglish.app.json.sendmodel.RegisterSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.SendConfirmCodeSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.RegisterItemType;
import com.zenlario.learnenglish.app.util.model.UserModel;

import org.robolectric.Robolectric;

/** What a new user meets: the first screen after the start, the pages of a screen, an account. */
public final class NewUser {

    private NewUser() {
    }

    /** Starts the app with nothing stored and answers the first screen SplashActivity opens. */
    public static Activity firstScreen() throws Exception {
        // Runs first so the splash and its requests reach this test's backend.
        AppHost.start();
        // Removes any user an earlier test left stored, so the splash finds none.
        UserPreference.getInstance().setUserPreference(null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Gives the splash's delayed work time to start its next screen before that screen is
        // read.
        AppHost.pass(1800);
        return AppHost.next(splash);
    }

    /** The view of the screen's page (0 e-mail, 1 phone). */
    public static View page(Activity activity, int index) {
        // Any index other than 0 selects the phone page.
        RegisterItemType type = index == 0 ? RegisterItemType.EmailEditTextType : RegisterItemType.PhoneEditTextType;
        for (Fragment page : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Every fragment in the manager must have arguments; one without them makes this
            // throw.
            if (page.getArguments().getSerializable("editTextType") == type) {
                return page.getView();
            }
        }
        // Null when no page of that type is attached yet.
        return null;
    }

    /** Taps the link in the text view. */
    public static void tapLink(Activity activity, int textViewId) {
        // Taps only the first clickable span. Text without a span fails on the index, and text
        // that is not Spanned fails the cast.
        TextView text = activity.findViewById(textViewId);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
    }

    /** Registers the e-mail address or phone number by the app's routes; answers the user, its password the code. */
    public static UserModel account(String address) throws Exception {
        AppHost.start();
        // An "@" anywhere selects the e-mail routes; anything else goes to the phone routes.
        boolean mail = address.contains("@");
        SendConfirmCodeSendModel send = new SendConfirmCodeSendModel();
        RegisterSendModel register = new RegisterSendModel();
        // The register body gets an empty string for the unused field, while the code request
        // below gets null for it.
        register.setEmail(mail ? address : "");
        register.setPhoneNumber(mail ? "" : address);
        send.setEmail(mail ? address : null);
        send.setPhoneNumber(mail ? null : address);
        SendConfirmCodeInterface codes = ApiClient.getClient().create(SendConfirmCodeInterface.class);
        // The confirmation code comes back as password. A failed call has a null body and throws
        // here.
        String code = (mail ? codes.sendConfirmCodeWithEmail(send) : codes.sendConfirmCode(send)).execute().body().getPassword();
        register.setPassword(code);
        RegisterInterface accounts = ApiClient.getClient().create(RegisterInterface.class);
        String token = (mail ? accounts.registerUserWithEmail(register) : accounts.registerUser(register)).execute().body().getToken();
        // Only builds the model; unlike TestUsers.signIn, it stores nothing in UserPreference.
        return new UserModel().setToken(token).setEmail(register.getEmail()).setPhone(register.getPhoneNumber()).setConfirmCode(code);
    }
}
