/*
 * Registration screen offering email and phone sign-up on two ViewPager tabs, plus Facebook
 * sign-up. A styled button forwards its click to the SDK LoginButton. On success, a Graph request
 * fetches id, names and email, and getFacebookData sends them through a RegisterPresenterImp. The
 * presenter then calls getFacebookResponse, which requests categories, and getCategories, which
 * stores them and opens onboarding, interests, home or level selection based on the saved user.
 * Two text views get clickable spans that open the agreement or privacy page or switch to the
 * login screen.
 */
package com.zenlario.learnenglish.app.activity.NewRegister.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.InterestActivity;
import com.zenlario.learnenglish.app.activity.NewLogin.view.LoginViaPhoneAndEmailActivity;
import com.zenlario.learnenglish.app.activity.NewRegister.presenter.RegisterPresenterImp;
import com.zenlario.learnenglish.app.activity.OnBoardingActivity;
import com.zenlario.learnenglish.app.activity.level.LevelActivity;
import com.zenlario.learnenglish.app.adapter.RegisterPhoneAndEmailAdapter;
import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.RegisterItemType;
import com.zenlario.learnenglish.app.util.model.RegisterPhoneAndEmailViewTypeModel;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterViaPhoneAndMailActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.register_activity_tablayout)
    TabLayout tabLayout;

    @BindView(R.id.register_activity_phone_viewpager)
    ViewPager viewPager;

    @BindView(R.id.register_activity_facebook_login)
    LoginButton facebookLoginButton;

    @BindView(R.id.register_activity_facebook_custom_login)
    Button facebookCustomLoginButton;

    @BindView(R.id.register_activity_bottombar_textview)
    TextView textViewBottomBar;

    @BindView(R.id.register_activity_agreementandprivacy)
    TextView textViewContracts;


    /**
     * Created in initViews. Every activity result is passed to it, which is how the SDK delivers
     * the login outcome to the callback registered below.
     */
    private CallbackManager callbackManager;
    /**
     * First and last name from the Facebook profile, kept so getCategories can log them. They stay
     * empty until getFacebookData runs.
     */
    private String name = "";
    private String surname = "";

    // pos 1: user agreement, 2: privacy policy, 3: go to login
    public class AgreementClickableSpan extends ClickableSpan {
        /**
         * Action code taken from setTextToSpan's wordPositions. A value other than 1, 2 or 3 makes
         * the click do nothing.
         */
        int pos;
        AgreementClickableSpan(int pos) {
            super();
            this.pos = pos;
        }
        @Override
        public void onClick(View widget) {
            if (pos == 1){
                launchLink("http://vendor.example/kullanici-sozlesmesi.html");
            } else if (pos == 2){
                launchLink("http://vendor.example/gizlilik-politikasi.html");
            } else if (pos == 3){
                // Opens the login screen and finishes this one, so Back does not return here.
                startActivity(new Intent(RegisterViaPhoneAndMailActivity.this, LoginViaPhoneAndEmailActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void initViews() {

        // Binding must come first, because every @BindView field is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bdl = new Bundle();
        mFirebaseAnalytics.logEvent("SingUp_Screen_View", bdl);

        callbackManager  = CallbackManager.Factory.create();

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getResources().getColor(R.color.facebook_color));
        // A rounded rectangle in the Facebook color replaces the custom button's default
        // background.
        drawable.setCornerRadius(50);
        drawable.setShape(GradientDrawable.RECTANGLE);
        facebookCustomLoginButton.setBackground(drawable);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            facebookCustomLoginButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_facebook, 0, 0,0);
        }

        List<RegisterPhoneAndEmailViewTypeModel> registerPhoneAndEmailViewTypeModelList = new ArrayList<>();
        // The list order sets the page order given to the adapter: email first, phone second.
        registerPhoneAndEmailViewTypeModelList.add(new RegisterPhoneAndEmailViewTypeModel(RegisterItemType.EmailEditTextType, RegisterItemType.EmailButtonType, "E-mail"));
        registerPhoneAndEmailViewTypeModelList.add(new RegisterPhoneAndEmailViewTypeModel(RegisterItemType.PhoneEditTextType,RegisterItemType.PhoneButtonType, "Phone"));



        RegisterPhoneAndEmailAdapter registerPhoneAndMailAdapter = new RegisterPhoneAndEmailAdapter(getSupportFragmentManager(),registerPhoneAndEmailViewTypeModelList);
        viewPager.setAdapter(registerPhoneAndMailAdapter);
        // Tabs are built from the adapter's pages, so this call must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        // The single phrase found in the sentence becomes clickable. Code 3 sends it to the login
        // screen.
        String [] words = {getString(R.string.register_via_phone_and_mail_actvity_do_entry)};
        int [] wordPositions = {3};
        setTextToSpan(textViewBottomBar,getString(R.string.register_via_phone_and_mail_actvity_do_you_have_an_account), words, wordPositions);


        // Codes 1 and 2 map these phrases to the agreement and privacy links. The order here must
        // match agreementWordPositions.
        String [] agreementWords = {getString(R.string.register_via_phone_and_mail_actvity_user_agreement), getString(R.string.register_via_phone_and_mail_actvity_privacy)};
        int [] agreementWordPositions = {1,2};

        setTextToSpan(textViewContracts, getString(R.string.register_via_phone_and_mail_actvity_privacy_user_agreement), agreementWords, agreementWordPositions);

        // Email permission is requested so the Graph response can include the email field.
        facebookLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
        facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // This flag is set as soon as the SDK login succeeds, before the profile is
                // fetched or the server registration runs.
                UserPreference.getInstance().setFacebookLogin(true);
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        (object, response) -> {
                            Log.d("Facebook response:", response.toString());
                            getFacebookData(object);

                        });
                Bundle parameters = new Bundle();
                // Asks for exactly the four fields getFacebookData reads. If one is absent, such
                // as email, getString throws and the registration stops there.
                parameters.putString("fields", "id,first_name,last_name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Toast.makeText(RegisterViaPhoneAndMailActivity.this, "CANCELED", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(RegisterViaPhoneAndMailActivity.this, "ERROR", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.register_activity_facebook_custom_login})
    public void clickListener(View view) {
        switch (view.getId()){
            default:
                break;
            case R.id.register_activity_facebook_custom_login:
                // Forwards the styled button's click to the SDK button. That starts the login
                // flow, which reports back through callbackManager.
                facebookLoginButton.performClick();
                break;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_register_via_phone_and_mail;
    }

    protected Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Needed so the SDK callback registered in initViews receives the login result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getFacebookResponse(UserModel userModel) {

        // Saves the model received from the presenter. A new presenter bound to this view then
        // fetches categories, which needs only the fresh token.
        UserPreference.getInstance().setUserPreference(userModel);

        new RegisterPresenterImp(this).getCategory(userModel.getToken());

    }

    @Override
    public void getCategories(List<CategoryDescResponseModel> list) {
        // Re-reads the stored user. The routing below depends on saved flags, not on the category
        // list.
        UserModel userModel = UserPreference.getInstance().readUser();

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bdl = new Bundle();
        // Logs the full name set earlier in getFacebookData.
        bdl.putString("facebook", name+" "+surname);
        mFirebaseAnalytics.logEvent("confirmed_new_user", bdl);

        // Stored before the next screen starts.
        UserPreference.getInstance().setCategoryDesc(list);
        // Routing in order: a user not loaded before goes to onboarding. Otherwise, a null or
        // empty interest list goes to interest selection. Otherwise, a non-empty level goes home,
        // and anything else goes to level selection. For example, saved interests with level ""
        // lead to LevelActivity.
        if (!userModel.isLoadBefore()){
            // when loading app first time
            startActivity(new Intent(RegisterViaPhoneAndMailActivity.this, OnBoardingActivity.class));
            finish();
        }else if (userModel.getInterest() == null || userModel.getInterest().size() == 0){
            startActivity(new Intent(RegisterViaPhoneAndMailActivity.this, InterestActivity.class));
            finish();
        }else if (userModel.getLevel() != null && !userModel.getLevel().equalsIgnoreCase("")) {
            startActivity(new Intent(RegisterViaPhoneAndMailActivity.this, HomeActivity.class));
            finish();
        } else {
            startActivity(new Intent(RegisterViaPhoneAndMailActivity.this, LevelActivity.class));
            finish();
        }
    }

    @Override
    public void errorMessage(String message) {
        // The sentinel text from the model opens a dialog that offers to restart this screen. Any
        // other message is shown as a short toast.
        if (message.equalsIgnoreCase("RegisterPhoneEroorTypeUnknown")){
            Dialog dialog = new Dialog(getContext());
            showErrorDialog(dialog);
            RelativeLayout button = dialog.findViewById(R.id.sayfayi_yenile_layout);
            // Restarts by finishing and relaunching this screen with its original intent, then
            // closes the dialog.
            button.setOnClickListener(view -> {
                finish();
                startActivity(getIntent());
                dialog.dismiss();
            });

        }else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private void getFacebookData(JSONObject object){

        try {
            if (object != null) {
                Log.d("idFromFacebook", object.toString());

                // Profile picture URL built from the user's id. It is sent to the server as
                // imageUrl.
                URL fb_profile_picure = new URL("https://graph.facebook.com/" + object.getString("id") + "/picture?type=large");

                Log.d("profilPicture", fb_profile_picure.toString());

                name = object.getString("first_name");
                surname = object.getString("last_name");
                String email = object.getString("email");
                String id = object.getString("id");

                // Sends the profile to the server through a new presenter bound to this view. The
                // result comes back through getFacebookResponse or errorMessage.
                new RegisterPresenterImp(this).sendFacebookInfo(id, name, surname, email, fb_profile_picure.toString());
            }else {
                // A null profile object shows the same restart dialog as an unknown server error.
                Dialog dialog = new Dialog(getContext());
                showErrorDialog(dialog);
                RelativeLayout button = dialog.findViewById(R.id.sayfayi_yenile_layout);
                button.setOnClickListener(view -> {
                    finish();
                    startActivity(getIntent());
                    dialog.dismiss();
                });
            }
        } catch (MalformedURLException e) {
            // A missing JSON field or a bad URL ends here with a printed stack trace. The user
            // gets no message and registration does not continue.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes each listed word in value clickable, using the action code at the same index in
     * wordPositions. So words and wordPositions must have the same length.
     */
    private void setTextToSpan(TextView textView, String value, String[] words, int [] wordPositions){
        SpannableString spannableString = new SpannableString(value);

        for (int i = 0; i < words.length; i++) {
            // Make each word a clickable link.
            int start = value.indexOf(words[i]);
            // Only the first occurrence is marked, and each word must appear in value: indexOf
            // returns -1 otherwise and setSpan rejects a negative start. For example, a 5-letter
            // word at index 10 spans 10 to 15, end excluded.
            int end = start + words[i].length();
            spannableString.setSpan(new AgreementClickableSpan(wordPositions[i]), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannableString);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans do not
        // respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void launchLink(String url) {
        // Opens the URL in whatever app handles ACTION_VIEW. If none is installed, a toast is
        // shown instead.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(RegisterViaPhoneAndMailActivity.this, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
        }
    }
}
