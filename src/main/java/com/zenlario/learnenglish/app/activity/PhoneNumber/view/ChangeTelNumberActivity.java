/*
 * Screen for adding, replacing or deleting the user's phone number. initViews sets this activity
 * as the click listener for the two buttons and the back text, then fills the field with the
 * stored number. onClick validates the input, passes it to ChangeNumberPresenterImp and moves to
 * HomeActivity. The request is only enqueued, so this activity has already finished when the
 * presenter handles the server's reply.
 */
package com.zenlario.learnenglish.app.activity.PhoneNumber.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.PhoneNumber.presenter.ChangeNumberPresenterImp;
import com.zenlario.learnenglish.app.activity.SettingsActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

public class ChangeTelNumberActivity extends BaseActivity implements ChangeNumberView, View.OnClickListener {
    @BindView(R.id.btn_change_telno)
    Button change_phone_btn;
    @BindView(R.id.btn_change_telno_delete)
    Button change_phone_btn_delete;
    /**
     * Created in initViews before any listener is set, so every onClick path can use it.
     */
    ChangeNumberPresenterImp changeNumberPresenterImp;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_change_tel_number;
    }

    @Override
    protected void initViews() {
        // The buttons and the back text all share this activity as their listener, and onClick
        // tells them apart by view id.
        Button btn_change_tel_no = findViewById(R.id.btn_change_telno);
        Button btn_destroy_tel_no = findViewById(R.id.btn_change_telno_delete);
        TextView textView_change_tel_no_back = findViewById(R.id.textview_go_back_tel_page);
        EditText phoneNumber_old = findViewById(R.id.edittext_tel_text);
        changeNumberPresenterImp = new ChangeNumberPresenterImp(this);
        btn_change_tel_no.setOnClickListener(this);
        btn_destroy_tel_no.setOnClickListener(this);
        textView_change_tel_no_back.setOnClickListener(this);
        // Shows the stored number so the user starts editing from the current value.
        phoneNumber_old.setText(UserPreference.getInstance().readUser().getPhone_forEmailAndFacebook());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, this opens HomeActivity and finishes, so back leads
        // home rather than to whichever screen opened this one.
        startActivity(new Intent(ChangeTelNumberActivity.this, HomeActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_telno:
                // Reads the field at click time and trims surrounding spaces, so " 5551234567 "
                // counts as ten characters.
                String phoneNumber = ((EditText) findViewById(R.id.edittext_tel_text)).getText().toString().trim();
                // Exactly ten characters are required; for example 5551234567 is sent as
                // 00905551234567. Any other length, shorter or longer, gets the same length toast.
                if (phoneNumber.length() == 10) {
                    // The pattern accepts only ASCII digits, so "555-123-45", although ten
                    // characters long, gets the digits-only toast.
                    if (phoneNumber.matches("^([0-9]*)$") && !phoneNumber.isEmpty()) {
                        // Number is sent with the Turkish international prefix
                        changeNumberPresenterImp.updatePhoneNumber("0090"+phoneNumber,false);
                        // Opens HomeActivity right after enqueueing, without waiting for the
                        // server's reply.
                        startActivity(new Intent(this, HomeActivity.class));
                        finish();
                    } else
                        Toast.makeText(getContext(), "Yalnızca sayı siriniz." , Toast.LENGTH_SHORT).show();

                } else
                    Toast.makeText(getContext(), "Eksik tuşladınız.", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_change_telno_delete:

                // The delete check uses the saved user, not the text in the field, so editing the
                // field does not change its outcome.
                UserModel userModel = UserPreference.getInstance().readUser();

                // A null or empty stored number means there is nothing to delete, so only a toast
                // is shown and no dialog opens.
                if (userModel.getPhone_forEmailAndFacebook() == null || userModel.getPhone_forEmailAndFacebook().equalsIgnoreCase("") ) {
                    Toast.makeText(getContext(), "Mevcut bir Nnumara bulunamadı.", Toast.LENGTH_LONG).show();
                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                    alert.setTitle(R.string.app_name);

                    alert.setMessage("Numaranızı silmek istediğinize emin misiniz?");
                    alert.setIcon(R.mipmap.quiz);
                    // Only the positive button deletes; the negative one cancels the dialog and
                    // the screen stays open.
                    alert.setPositiveButton("Evet", (dialog, which) -> {
                        userModel.setPhone_forEmailAndFacebook("");
                        // An empty number with the delete flag set asks the server to remove the
                        // number, and the presenter's toast logic also treats the empty string as
                        // a deletion.
                        changeNumberPresenterImp.updatePhoneNumber("",true);

                        startActivity(new Intent(this, HomeActivity.class));
                        finish();
                    });

                    alert.setNegativeButton("İptal", (dialog, which) ->
                            dialog.cancel());
                    alert.create().show();
                }
                break;
            case R.id.textview_go_back_tel_page:
                // The back text returns to SettingsActivity, unlike the system back button, which
                // goes to HomeActivity.
                startActivity(new Intent(this, SettingsActivity.class));
                finish();
                break;
        }
    }

    /**
     * Returns the activity itself, which serves as the Context for the toasts and the dialog.
     */
    protected Context getContext() {
        return this;
    }
}
