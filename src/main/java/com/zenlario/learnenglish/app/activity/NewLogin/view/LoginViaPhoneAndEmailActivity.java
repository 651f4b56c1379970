/*
 * Hosts the login screen: a pager with an e-mail tab and a phone tab, a Facebook login button, and
 * links to registration and password recovery. The first tab shown comes from the "phonenumber"
 * and "email" intent extras. Facebook login runs from the button click to the SDK callback, then a
 * Graph request, then RegisterPresenterImp, which calls back getFacebookResponse. That stores the
 * user and asks for categories, and getCategories stores them and routes to onboarding, interest,
 * level or home. The Facebook CallbackManager only sees the login result because onActivityResult
 * forwards it.
 */
package com.zenlario.learnenglish.app.activity.NewLogin.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.zenlario.learnenglish.app.activity.NewForgotPassword.view.NewForgotPasswordActivity;
import com.zenlario.learnenglish.app.activity.NewRegister.presenter.RegisterPresenterImp;
import com.zenlario.learnenglish.app.activity.NewRegister.view.RegisterViaPhoneAndMailActivity;
import com.zenlario.learnenglish.app.activity.NewRegister.view.RegisterView;
import com.zenlario.learnenglish.app.activity.OnBoardingActivity;
import com.zenlario.learnenglish.app.activity.level.LevelActivity;
import com.zenlario.learnenglish.app.adapter.LoginPhoneAndEmailAdapter;
import com.zenlario.learnenglish.app.fragment.LoginFragment;
import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.RegisterItemType;
import com.zenlario.learnenglish.app.util.model.RegisterPhoneAndEmailViewTypeModel;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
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

/**
 * Implements RegisterView so RegisterPresenterImp, built with this activity, can deliver Facebook
 * login results, categories and errors back here.
 */
public class LoginViaPhoneAndEmailActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.login_activity_viewpager)
    ViewPager viewPagerLogin;
    @BindView(R.id.login_activity_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.login_activity_facebook_login)
    LoginButton facebookLoginButton;
    @BindView(R.id.login_activity_facebook_custom_login)
    Button facebookCustomLogin;
    @BindView(R.id.login_activity_bottombar_textview)
    TextView textViewBottomBar;
    @BindView(R.id.login_activity_forgotpassword)
    TextView textviewForgotPassword;
    /**
     * Created in initViews before it is registered with the login button; onActivityResult relies
     * on it being set.
     */
    private CallbackManager callbackManager;
    /**
     * The initial empty values are overwritten in initViews by the intent extras, which are null
     * when absent.
     */
    private String email="", phoneNumber="";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_login_via_phone_and_email;
    }

    @Override
    protected void initViews() {
        // Must run first so the bound view fields are set before they are used below.
        ButterKnife.bind(this);

        FirebaseAnalytics firebaseAnalytics=FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("Login_Screen_View", new Bundle());

        Intent intent=getIntent();
        phoneNumber =intent.getStringExtra("phonenumber");
        email =intent.getStringExtra("email");

        // Rounded, filled background for the custom Facebook button; the corner radius is in
        // pixels.
        GradientDrawable shape =  new GradientDrawable();
        shape.setColor(getResources().getColor(R.color.facebook_color));
        shape.setCornerRadius(50);
        shape.setShape(GradientDrawable.RECTANGLE);
        facebookCustomLogin.setBackground(shape);

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            facebookCustomLogin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_facebook,0,0,0);

        }

        // Page order matters: index 0 is e-mail and index 1 is phone, which the setCurrentItem
        // calls below rely on.
        List<RegisterPhoneAndEmailViewTypeModel> registerTypeList=new ArrayList<>();
        registerTypeList.add(new RegisterPhoneAndEmailViewTypeModel(RegisterItemType.EmailEditTextType, RegisterItemType.EmailButtonType, "E-mail"));
        registerTypeList.add(new RegisterPhoneAndEmailViewTypeModel(RegisterItemType.PhoneEditTextType, RegisterItemType.PhoneButtonType, "Phone"));
        LoginPhoneAndEmailAdapter adapter=new LoginPhoneAndEmailAdapter(getSupportFragmentManager(),registerTypeList);
        viewPagerLogin.setAdapter(adapter);
        // A non-empty phone extra opens the phone tab. Otherwise a present e-mail extra, even an
        // empty one, selects the e-mail tab. With neither, the pager stays on its default page.
        if (phoneNumber !=null && !phoneNumber.equalsIgnoreCase("")){
            viewPagerLogin.setCurrentItem(1);
        }else if (email!=null){
            viewPagerLogin.setCurrentItem(0);
        }
        // Called after the adapter is set so the tabs are built from its pages.
        tabLayout.setupWithViewPager(viewPagerLogin);

        callbackManager = CallbackManager.Factory.create();

        // The register text is made clickable inside the bottom bar text; position 1 is the value
        // AgreementClickableSpan maps to the registration screen.
        String regisValue[] = {getString(R.string.login_activity_endbar_toregister)};
        int regisPosition[] = {1};
        setTextToSpan(textViewBottomBar, getString(R.string.login_activity_end_bar), regisValue, regisPosition);

        // The SDK is initialised before the login button is configured and its callback
        // registered.
        FacebookSdk.sdkInitialize(getApplicationContext());
        facebookLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
        facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // On success, asks the Graph API for the current user's id, names and e-mail; the
                // request runs asynchronously and its callback passes the JSON to getFacebookData.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        (object, response) -> {
                            Log.d("Facebook response:", response.toString());
                            getFacebookData(object);
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,first_name,last_name,email");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
                Toast.makeText(LoginViaPhoneAndEmailActivity.this, "CANCELED", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(LoginViaPhoneAndEmailActivity.this, "ERROR", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * With a profile object, builds a large profile-picture URL from the id and sends the id,
     * names, e-mail and picture URL to RegisterPresenterImp. getString throws JSONException when a
     * field is missing, for example an e-mail that was not shared. In that case the exception is
     * only printed and nothing is sent.
     */
    private void getFacebookData(JSONObject object) {
        try {

            if(object!=null) {
                Log.d("idFromFacebook", object.toString());

                URL profilPictureUrl = new URL("https://graph.facebook.com/" + object.getString("id") + "/picture?type=large");
                Log.d("profilPicture", profilPictureUrl.toString());
                String firstName = object.getString("first_name");
                String lastName = object.getString("last_name");
                String email = object.getString("email");
                String id = object.getString("id");
                new RegisterPresenterImp(this).sendFacebookInfo(id, firstName, lastName, email, profilPictureUrl.toString());
                Toast.makeText(this, "Ariba riba eppa!", Toast.LENGTH_LONG);
            }else{
                // A null object shows the error dialog; tapping its reload area restarts this
                // activity with the same intent, extras included.
                final Dialog okNetwork = new Dialog(getContext());
                showErrorDialog(okNetwork);

                RelativeLayout relativeLayout=okNetwork.findViewById(R.id.sayfayi_yenile_layout);
                relativeLayout.setOnClickListener(v -> {
                    finish();
                    startActivity(getIntent());
                    okNetwork.dismiss();
                });
            }


        } catch (MalformedURLException e) {
            e.printStackTrace();

        } catch (JSONException e) {
            e.printStackTrace();
        }



    }


    @OnClick({R.id.login_activity_facebook_custom_login,R.id.login_activity_forgotpassword})
    void clickListener(View view) {
        // Both bound views share this handler and are told apart by id.
        switch (view.getId()) {

            case R.id.login_activity_facebook_custom_login:
                Log.d("loginDebug", "clickListener: "+ UserPreference.getInstance().getFacebookLogin());
                Log.d("loginDebug", "clickListener: "+ UserPreference.getInstance().getFacebookLogin());
                // The custom button only triggers the SDK's LoginButton, so the callback
                // registered in initViews handles the result.
                facebookLoginButton.performClick();
                break;
            case R.id.login_activity_forgotpassword:
                Intent intent=new Intent(this, NewForgotPasswordActivity.class);
                // Passes the e-mail and phone number LoginFragment currently reports on to the
                // recovery screen, then closes this screen.
                intent.putExtra("email", LoginFragment.getEmail());
                intent.putExtra("phonenumber", LoginFragment.getPhoneNumber());
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void getFacebookResponse(UserModel userModel) {
        // The user is saved first because getCategories reads it back from UserPreference; the
        // category request is then made with this user's token.
        UserPreference.getInstance().setUserPreference(userModel);
        new RegisterPresenterImp(this).getCategory(userModel.getToken());

    }

    @Override
    public void getCategories(List<CategoryDescResponseModel> categories) {
        // Reads back the user saved in getFacebookResponse.
        UserModel userModel=UserPreference.getInstance().readUser();

        UserPreference.getInstance().setCategoryDesc(categories);

        // Checks run in order and the first match wins: no earlier load goes to onboarding, a null
        // or empty interest list goes to interest selection, and a null or empty level goes to
        // level selection; otherwise the user goes home. Each branch finishes this activity so
        // Back does not return to login.
        if (!userModel.isLoadBefore()) {
            Intent intent = new Intent(LoginViaPhoneAndEmailActivity.this, OnBoardingActivity.class);
            startActivity(intent);
            finish();
        } else if (userModel.getInterest()==null||userModel.getInterest().size()==0){
            Intent intent = new Intent(LoginViaPhoneAndEmailActivity.this, InterestActivity.class);
            startActivity(intent);
            finish();
        } else if (userModel.getLevel()==null||userModel.getLevel().equalsIgnoreCase("")){
            Intent intent = new Intent(LoginViaPhoneAndEmailActivity.this, LevelActivity.class);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(LoginViaPhoneAndEmailActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void errorMessage(String message) {
        // Only this exact key, compared ignoring case, shows the reload dialog; any other message
        // is shown as a short toast.
        if (message.equalsIgnoreCase("RegisterPhoneEroorTypeUnknown")){
            final Dialog okNetwork = new Dialog(getContext());
            showErrorDialog(okNetwork);
            RelativeLayout relativeLayout=okNetwork.findViewById(R.id.sayfayi_yenile_layout);

            relativeLayout.setOnClickListener(v -> {
                finish();
                startActivity(getIntent());
                okNetwork.dismiss();
            });
        }else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Span whose click action is chosen by pos; only 1 does anything, opening registration and
     * closing this screen.
     */
    public class AgreementClickableSpan extends ClickableSpan {
        int pos;

        AgreementClickableSpan(int position) {
            pos = position;
        }

        @Override
        public void onClick(View widget) {
            switch (pos) {
                case 1:
                    Intent intent = new Intent(LoginViaPhoneAndEmailActivity.this, RegisterViaPhoneAndMailActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Makes each spanValues[i] clickable at its first occurrence in textViewValues, with action
     * clickPosition[i], so the two arrays are read in parallel. For example, the value "Register"
     * in "No account? Register" starts at 12 and ends at 20. A value that is not found gives index
     * -1, which setSpan rejects with an exception.
     */
    private void setTextToSpan(TextView textView, String textViewValues, String[] spanValues, int[] clickPosition) {
        SpannableString ss = new SpannableString(textViewValues);
        for (int i = 0; i < spanValues.length; i++) {
            String showValue = spanValues[i];
            int index = textViewValues.indexOf(showValue);
            int endIndexOf = showValue.length() + index;
            ss.setSpan(new AgreementClickableSpan(clickPosition[i]), index, endIndexOf, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
        // Without LinkMovementMethod, taps on the ClickableSpan are not dispatched.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result of the Facebook login activity so the callback registered in
        // initViews fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both getters return the intent extras read in initViews, or null when an extra was absent.
     */
    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the activity itself, used for dialogs and toasts.
     */
    protected Context getContext() {
        return this;
    }
}
