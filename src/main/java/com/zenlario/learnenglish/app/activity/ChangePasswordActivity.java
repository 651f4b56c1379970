/*
 * Password change screen. It enables its button only while both password fields hold non-blank
 * text, and lets the user show or hide the new password. The button logs an analytics event and
 * sends the old and new passwords with the stored user's token through Retrofit. On success the
 * user goes to HomeActivity, on a server-reported error the screen restarts, and an empty body or
 * a failure only shows a toast. It extends AppCompatActivity directly, so BaseActivity's crash
 * counting and time tracking do not apply here.
 */
package com.zenlario.learnenglish.app.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.ChangePasswordResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.ChangePasswordInterface;
import com.zenlario.learnenglish.app.json.sendmodel.ChangePasswordSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity implements TextWatcher, View.OnClickListener {

    @BindView(R.id.edittext_old_password)
    EditText editTextOldPassword;
    @BindView(R.id.edittext_new_password)
    EditText editTextNewPassword;
    @BindView(R.id.imageview_sifreyi_goster)
    ImageView imgViewShowPassword;
    @BindView(R.id.btn_change_password)
    Button btnChangePassword;
    @BindView(R.id.textview_go_back)
    TextView textViewGoBack;

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Whether the new password is currently shown as plain text; flipped on each tap of the eye
     * icon.
     */
    boolean sifreGozukuyorMu = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        firebaseAnalytics=FirebaseAnalytics.getInstance(this);

        // On KitKat and older both fields get an explicit background drawable.
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.KITKAT){
            editTextOldPassword.setBackgroundResource(R.drawable.edit_text_changepassword);
            editTextNewPassword.setBackgroundResource(R.drawable.edit_text_changepassword);

        }

        editTextNewPassword.addTextChangedListener(this);
        editTextOldPassword.addTextChangedListener(this);
        imgViewShowPassword.setOnClickListener(this);
        btnChangePassword.setOnClickListener(this);
        textViewGoBack.setOnClickListener(this);

        // Must come after setOnClickListener, which makes the view clickable again; the button
        // stays inert until onTextChanged sees both fields filled.
        btnChangePassword.setClickable(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Both fields share this listener, so typing in either one rechecks both. Trimming means
        // that old "abc" with new "  " still leaves the button disabled.
        if (!editTextOldPassword.getText().toString().trim().equalsIgnoreCase("") &&
                !editTextNewPassword.getText().toString().trim().equalsIgnoreCase("") ){
            btnChangePassword.setClickable(true);
            btnChangePassword.setBackground(getResources().getDrawable(R.drawable.radius_interest_next_button_active));
        }else {
            btnChangePassword.setClickable(false);
            btnChangePassword.setBackground(getResources().getDrawable(R.drawable.radius_interest_next_button_passive));
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_change_password:
                 Bundle bundle=new Bundle();
                firebaseAnalytics.logEvent("Change_Password_Btn",bundle);
                // The raw texts are sent, including any spaces that the enable check trimmed away.
                sendNewPassword(editTextOldPassword.getText().toString(),editTextNewPassword.getText().toString());
                break;
            case R.id.imageview_sifreyi_goster:
                if (!sifreGozukuyorMu) {
                    sifreGozukuyorMu = true;
                    imgViewShowPassword.setImageResource(R.drawable.ic_eye_invisible);

                    // Plain text class shows the characters, and setting the selection puts the
                    // cursor back at the end after the input type change.
                    editTextNewPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    editTextNewPassword.setSelection(editTextNewPassword.getText().length());
                } else {
                    sifreGozukuyorMu = false;
                    imgViewShowPassword.setImageResource(R.drawable.ic_eye_open);

                    // Adding the password variation masks the characters again.
                    editTextNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editTextNewPassword.setSelection(editTextNewPassword.getText().length());
                 }
                break;
            case R.id.textview_go_back:
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
        }
    }

    public void sendNewPassword(String oldPassword,String newPassword){
        ChangePasswordInterface changePasswordInterface= ApiClient.getClient().create(ChangePasswordInterface.class);

        ChangePasswordSendModel changePasswordSendModel =new ChangePasswordSendModel();
        // The token comes from the user stored through UserPreference.
        changePasswordSendModel.setToken(UserPreference.getInstance().readUser().getToken());
        changePasswordSendModel.setOldpassword(oldPassword);
        changePasswordSendModel.setNewpassword(newPassword);
        // Retrofit runs the request off the main thread and delivers the callback on the main
        // thread, so the toasts and navigation can run directly.
        changePasswordInterface.confirmSendData(changePasswordSendModel).enqueue(new Callback<ChangePasswordResponseModel>() {
            @Override
            public void onResponse(Call<ChangePasswordResponseModel> call, Response<ChangePasswordResponseModel> response) {
                // A null body, as on a non-2xx response, falls back to the HTTP status message.
                if (response.body() == null) {
                    Toast.makeText(ChangePasswordActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                } else if (!response.body().getError()) {
                    Toast.makeText(ChangePasswordActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    ChangePasswordActivity.this.startActivity(new Intent(ChangePasswordActivity.this, HomeActivity.class));
                    ChangePasswordActivity.this.finish();
                } else {
                    Toast.makeText(ChangePasswordActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // On a server-reported error the screen is restarted, which leaves both fields
                    // empty.
                    ChangePasswordActivity.this.startActivity(new Intent(ChangePasswordActivity.this, ChangePasswordActivity.class));
                    ChangePasswordActivity.this.finish();
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordResponseModel> call, Throwable t) {
                // A network or conversion failure only shows a toast and leaves the screen as it
                // is.
                Toast.makeText(ChangePasswordActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back leads to SettingsActivity, while the go-back text leads to HomeActivity.
        startActivity(new Intent(this, SettingsActivity.class));
        this.finish();
        super.onBackPressed();
    }
}
