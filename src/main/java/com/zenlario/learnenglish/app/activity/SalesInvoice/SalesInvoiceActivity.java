/*
 * Collects billing details for a speaking-package purchase. Once they pass basic checks, it stores
 * them as an HTML table fragment on the saved user model and opens the payment screen. The layout
 * is picked by connectivity when the layout id is requested, and currentViewId keeps that choice
 * so onStart knows whether to wire the form or run the no-connection handling. onStart also raises
 * the stored package step to 4. The back icon and the system back key both return to the packages
 * screen and finish this one.
 */
package com.zenlario.learnenglish.app.activity.SalesInvoice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.view.SalesSpeakingPackagesActivity;
import com.zenlario.learnenglish.app.activity.salesSpeakingPay.SalesSpeakingPayActivity;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SalesInvoiceActivity extends BaseActivity {
    Button sales_info_next_btn;
    EditText edittext_account_info_name, edittext_account_info_surname, edittext_account_info_tel_no, edittext_account_info_mail
     ,edittext_account_info_tc_no,edittext_account_info_address;
    TextView invoce_validation_text;
    AppCompatImageView back_box;
    /**
     * Layout id chosen in getLayoutResourceId; onStart compares it with the no-connection layout,
     * because the form views exist only in the sales layout.
     */
    int currentViewId;
    ConnectionDetector connectionDetector;
    @Override
    protected int getLayoutResourceId() {
        // Both branches set currentViewId and the returned layout to the same id, so the two never
        // disagree.
        connectionDetector = new ConnectionDetector(this);
        if (connectionDetector.isConnected()) {
            currentViewId = R.layout.activity_sales_invoice;
            return R.layout.activity_sales_invoice;
        } else {
            currentViewId = R.layout.no_connection;
            return R.layout.no_connection;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (currentViewId == R.layout.no_connection){
            networkController(currentViewId);
        }
        else {


            // Views and listeners are set up in onStart, which runs each time the activity becomes
            // visible, so they are attached again on every return to this screen.
            sales_info_next_btn = (Button) findViewById(R.id.btn_account_info_next);
            edittext_account_info_name = (EditText) findViewById(R.id.edittext_account_info_name);
            edittext_account_info_surname = (EditText) findViewById(R.id.edittext_account_info_surname);
            edittext_account_info_mail = (EditText) findViewById(R.id.edittext_account_info_mail);
            edittext_account_info_tel_no = (EditText) findViewById(R.id.edittext_account_info_tel_no);
            edittext_account_info_tc_no = (EditText) findViewById(R.id.edittext_account_info_tc_no);
            edittext_account_info_address = (EditText) findViewById(R.id.edittext_account_info_address);
            invoce_validation_text = (TextView) findViewById(R.id.invoce_validation_text);
            back_box = (AppCompatImageView) findViewById(R.id.imageview_invoice_back);
            back_box.setClickable(true);
            back_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(SalesInvoiceActivity.this, SalesSpeakingPackagesActivity.class));
                    finish();
                }
            });
            FirebaseAnalytics.getInstance(this).logEvent("Sales_Speaking_Invoice_View", new Bundle());
            sales_info_next_btn.setOnClickListener(btn_next_listener);
            UserModel userModel = UserPreference.getInstance().readUser();
            // Raises the stored step to 4 but never lowers it. A saved step of 2 becomes 4 with a
            // maximum of 4, the package-3 sent flag is cleared, and the model is saved. A step of
            // 5 is left as it is and nothing is saved.
            if (userModel.getPackageNumber() < 4) {
                userModel.setPackageNumber(4);
                userModel.setMaxPackageNumber(4);
                userModel.setPackage3SendedToService(false);
                UserPreference.getInstance().setUserPreference(userModel);
            }

            // TYPE_NULL keeps the keyboard from typing into the name field until it is tapped;
            // nameListener then switches the field to plain text input.
            edittext_account_info_name.setInputType(InputType.TYPE_NULL);
            edittext_account_info_name.setOnClickListener(nameListener);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Does not call super, so back never just closes this screen; like the back icon, it opens the
     * packages screen and finishes.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, SalesSpeakingPackagesActivity.class));
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    OneShotClickListener btn_next_listener = new OneShotClickListener(100) {


        @Override
        public void onOneShotClick(View v) {
            // Clears the previous message so only the result of this tap is shown.
            invoce_validation_text.setText("");
            // All six fields must be non-empty. Comparing with the empty string ignoring case is a
            // plain emptiness test, so whitespace-only input passes this step.
            if (!edittext_account_info_name.getText().toString().equalsIgnoreCase("") &&
                    !edittext_account_info_surname.getText().toString().equalsIgnoreCase("") &&
                    !edittext_account_info_mail.getText().toString().equalsIgnoreCase("")        &&
                    !edittext_account_info_tc_no.getText().toString().equalsIgnoreCase("")       &&
                    !edittext_account_info_tel_no.getText().toString().equalsIgnoreCase("")     &&
                    !edittext_account_info_address.getText().toString().equalsIgnoreCase("")) {


                // Checks run in a fixed order and stop at the first failure: phone length, then
                // ID-number length, then the @ in the email. Lengths count characters, so a
                // 10-character phone entry is rejected and 11 or more pass.
                if (edittext_account_info_tel_no.getText().length()<11) {
                    invoce_validation_text.setText("*Telefon numarasını doğru giriniz");
                    invoce_validation_text.setTextColor(Color.parseColor("#ff0000"));


                }
                else if (edittext_account_info_tc_no.getText().length()<11) {
                    invoce_validation_text.setText("*Tc kimlik numarası eksik");
                    invoce_validation_text.setTextColor(Color.parseColor("#ff0000"));


                }
                else if (edittext_account_info_mail.getText().toString().contains("@")) {
                    // The model is read again from storage, so the invoice text is added to the
                    // latest saved state before it is written back.
                    UserModel userModel = UserPreference.getInstance().readUser();

                    // Field text is joined into HTML table rows exactly as typed, under a heading
                    // row, in the order name, surname, email, phone, ID number, address.
                    userModel.setInvoceInfos("<tr><td><b><center>FATURA BİLGİLERİ</center></b></td></tr> <tr><td>Ad: " + edittext_account_info_name.getText().toString() +
                             " </td></tr>" +
                             "<tr><td>Soyad: " + edittext_account_info_surname.getText().toString() + " </td></tr>"+
                             "<tr><td>Email: " + edittext_account_info_mail.getText().toString() + " </td></tr>"+
                            "<tr><td>Tel No : " +  edittext_account_info_tel_no.getText().toString() +" </td></tr>"+
                             "<tr><td>Tc Kimlik No: " + edittext_account_info_tc_no.getText().toString() + " </td></tr>" +
                             "<tr><td>Adres: " + edittext_account_info_address.getText().toString()  +"</td></tr>");

                    UserPreference.getInstance().setUserPreference(userModel);
                    // Only this path moves on to payment; every failed check keeps the user on
                    // this screen with a message.
                    startActivity(new Intent(SalesInvoiceActivity.this, SalesSpeakingPayActivity.class));
                    finish();
                }
                else {
                    invoce_validation_text.setText("*Geçersiz E-Mail Adresi");
                }
            }
            else {
                invoce_validation_text.setText("*Boşlukları doldurunuz");
                invoce_validation_text.setTextColor(Color.parseColor("#ff0000"));

            }
        }
    };

    OneShotClickListener nameListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            // Restores text input before focusing, so the forced soft keyboard can type into the
            // field.
            edittext_account_info_name.setInputType(InputType.TYPE_CLASS_TEXT);
            edittext_account_info_name.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edittext_account_info_name, InputMethodManager.SHOW_FORCED);
        }
    };
}
