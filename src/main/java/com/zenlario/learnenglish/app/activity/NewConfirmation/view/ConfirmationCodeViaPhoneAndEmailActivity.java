/*
 * Shows the confirmation-code screen, checks the code the user types against the one it holds, and
 * on a match asks the presenter to register the user. The expected code, the email or phone number
 * and the country code arrive as intent extras. Throughout, whether the contact contains "@" picks
 * the email or phone wording and request path. Resend and confirm clicks go through a fresh
 * presenter. Its replies return through the ConfirmationCodeView callbacks, which close the
 * progress indicator and then update the held code, show a message or move on to the next screen.
 */
package com.zenlario.learnenglish.app.activity.NewConfirmation.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.InterestActivity;
import com.zenlario.learnenglish.app.activity.NewConfirmation.presenter.ConfirmationCodePresenterImp;
import com.zenlario.learnenglish.app.activity.NewLogin.view.LoginViaPhoneAndEmailActivity;
import com.zenlario.learnenglish.app.activity.NewRegister.view.RegisterViaPhoneAndMailActivity;
import com.zenlario.learnenglish.app.activity.OnBoardingActivity;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ConfirmationCodeViaPhoneAndEmailActivity extends BaseActivity implements ConfirmationCodeView {

    @BindView(R.id.confirmationcode_acitivty_info)
    TextView textViewInfo;
    @BindView(R.id.confirmationcode_activity_conf_button)
    Button buttonConfirm;
    @BindView(R.id.confirmationcode_activity_conf_edittext)
    EditText editTextConf;

    private ConnectionDetector connectionDetector;
    /**
     * Holds the expected confirmation code rather than a user password. It is set from the
     * "confirmationCode" extra, replaced after each resend and sent as the password when
     * registering.
     */
    private String password;
    private String communicationInfo;
    /**
     * Passed unchanged to the presenter, which treats null as the email path.
     */
    private String countryCode;

    @Override
    protected void initViews() {

        ButterKnife.bind(this);
        Bundle firebasebundle = new Bundle();
        FirebaseAnalytics.getInstance(ConfirmationCodeViaPhoneAndEmailActivity.this).logEvent("Confirmation_Code_Screen", firebasebundle);

        connectionDetector = new ConnectionDetector(this);

        // Rounded orange button with a white 3-pixel outline, built in code instead of from a
        // drawable resource.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(getResources().getColor(R.color.orange));
        gd.setCornerRadius(50f);
        gd.setStroke(3, Color.WHITE);
        gd.setShape(GradientDrawable.RECTANGLE);
        buttonConfirm.setBackground(gd);

        Intent i = getIntent();
        password = i.getStringExtra("confirmationCode");
        communicationInfo = i.getStringExtra("communicationInfo");
        countryCode = i.getStringExtra("countryCode");
        // With no contact there is nothing to confirm, so the screen returns to registration and
        // closes itself.
        if (communicationInfo != null) {
            if (communicationInfo.contains("@")) {
                textViewInfo.setText(communicationInfo + " " + getString(R.string.confirmationcode_activity_wesendtoyourmail));
            } else {
                textViewInfo.setText(communicationInfo + " " + getString(R.string.confirmationcode_activity_wesendtoyourphone));
            }
        } else {
            startActivity(new Intent(this, RegisterViaPhoneAndMailActivity.class));
            finish();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_confirmation_code_via_phone_and_email;
    }

    protected Context getContext() {
        return this;
    }

    @OnClick({R.id.confirmationcode_activity_back_textview, R.id.confirmationcode_activity_resendconfcode, R.id.confirmationcode_activity_bottom_textview, R.id.confirmationcode_activity_conf_button})
    public void textClickMethod(View view) {
        // A new presenter is created on each click; its replies reach this activity through the
        // ConfirmationCodeView callbacks.
        ConfirmationCodePresenterImp confirmationCodePresenterImp = new ConfirmationCodePresenterImp(this);
        // Back and the bottom login link navigate without a connection. Resend and confirm need
        // one; without it only a connection snackbar is shown.
        if (connectionDetector.isConnected() || view.getId() == R.id.confirmationcode_activity_back_textview || view.getId() == R.id.confirmationcode_activity_bottom_textview) {
            switch (view.getId()) {
                case R.id.confirmationcode_activity_back_textview: {

                    // Back returns to registration and finishes this screen, while the bottom
                    // login link leaves this screen on the back stack.
                    startActivity(new Intent(ConfirmationCodeViaPhoneAndEmailActivity.this, RegisterViaPhoneAndMailActivity.class));
                    finish();
                }
                break;
                case R.id.confirmationcode_activity_bottom_textview: {
                    startActivity(new Intent(ConfirmationCodeViaPhoneAndEmailActivity.this, LoginViaPhoneAndEmailActivity.class));
                }
                break;
                case R.id.confirmationcode_activity_resendconfcode: {
                    if (communicationInfo.contains("@")) {
                        // The progress indicator opened here is closed in getConfirmationCode or
                        // getRequestMessage.
                        showProgress("");
                        confirmationCodePresenterImp.confirmationCodeRequestWithEmail(communicationInfo);
                    } else {
                        showProgress("");
                        confirmationCodePresenterImp.confirmationCodeRequestWithPhone(countryCode, communicationInfo);
                    }
                }
                break;
                case R.id.confirmationcode_activity_conf_button: {
                    // The comparison ignores case, so an expected code "ab12" accepts "AB12".
                    if (password.equalsIgnoreCase(editTextConf.getText().toString())) {
                        //send to server
                        showProgress("");
                        confirmationCodePresenterImp.registerUser(communicationInfo, countryCode, true, password);
                    } else {
                        Toast.makeText(ConfirmationCodeViaPhoneAndEmailActivity.this, R.string.wrong_confirmation_code, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        } else {
            showSnackBarBlue("Lütfen İnternet Bağlantınızı Kontrol Ediniz.", R.mipmap.connection_snackbar);
        }
    }

    @Override
    public void getConfirmationCode(String password) {
        dismissProgress();
        this.password = password;
        if (communicationInfo.contains("@")) {
            Toast.makeText(ConfirmationCodeViaPhoneAndEmailActivity.this, communicationInfo + " " + getString(R.string.confirmationcode_resentcode_to_mail), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ConfirmationCodeViaPhoneAndEmailActivity.this, communicationInfo + " " + getString(R.string.confirmationcode_resentcode_to_phone), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getRequestMessage(String message) {
        dismissProgress();
        if (message.equalsIgnoreCase("RegisterPhoneEroorTypeUnknown")) {
            Dialog errorDialog = new Dialog(ConfirmationCodeViaPhoneAndEmailActivity.this);
            showErrorDialog(errorDialog);
            RelativeLayout refresh = errorDialog.findViewById(R.id.sayfayi_yenile_layout);
            // Refresh finishes this screen and starts it again with the same intent, so the
            // original extras survive the restart.
            refresh.setOnClickListener((View v) -> {
                finish();
                startActivity(getIntent());
                errorDialog.dismiss();
            });

        } else {
            Toast.makeText(ConfirmationCodeViaPhoneAndEmailActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startJobsAfterSuccessedRegister(UserModel model) {
        if (model != null) {
            Toast.makeText(ConfirmationCodeViaPhoneAndEmailActivity.this, "Kayıt Başarılı.", Toast.LENGTH_SHORT).show();
            Bundle bundle = new Bundle();
            FirebaseAnalytics logEvent = FirebaseAnalytics.getInstance(ConfirmationCodeViaPhoneAndEmailActivity.this);
            if (communicationInfo.contains("@"))
                bundle.putString("email", model.getEmail());
            else
                bundle.putString("phone", model.getPhone());
            logEvent.logEvent("confirmed_new_user", bundle);
            if (!model.isLoadBefore()) {
                startActivity(new Intent(ConfirmationCodeViaPhoneAndEmailActivity.this, OnBoardingActivity.class));
                finish();
            } else {
                startActivity(new Intent(ConfirmationCodeViaPhoneAndEmailActivity.this, InterestActivity.class));
                finish();
            }

        } else {
            Dialog errorDialog = new Dialog(getContext());
            showErrorDialog(errorDialog);
        }
        // Runs on both outcomes and closes the progress indicator opened by the confirm click.
        dismissProgress();
    }
}
