/*
 * Shows a card payment form for the package stored in the saved user record, or a no-connection
 * layout when offline. On a valid submit it stores the entered card details on that record and
 * moves on to SpeakingRegisterSkypeActivity. getLayoutResourceId picks the layout and records it
 * in currentViewId. onStart then either passes that id to networkController, or binds the form
 * views, fills labels from the UserModel and wires the listeners and spinner adapters. A
 * TextWatcher groups the card number into blocks of four, and the buy button's length check
 * depends on that grouping. Both back routes lead to SalesInvoiceActivity.
 */
package com.zenlario.learnenglish.app.activity.salesSpeakingPay;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.SalesInvoice.SalesInvoiceActivity;
import com.zenlario.learnenglish.app.activity.speaking_register_skype.SpeakingRegisterSkypeActivity;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SalesSpeakingPayActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * These are assigned near the end of onStart. The buy button handler reads their selected
     * items only when it is clicked, by which time they are set.
     */
    private Spinner spinYear, spinMonth, spinBankName, spinInstallment;
    private TextView validation_text;
    private EditText cvc2Nmber;
    /**
     * Holds the layout chosen by getLayoutResourceId. onStart compares it with the no-connection
     * layout to decide whether to bind the form views.
     */
    int currentViewId;
    ConnectionDetector connectionDetector;
    EditText nameAndSurnameEdt, cardNumberEdt;
    TextView monthMuniteText, totalPrice_Text, package_name_card;
    ImageView cvc_question_mark;
    AppCompatImageView back_box;

    /**
     * Opens SalesInvoiceActivity and finishes this activity, the same as onBackPressed does.
     */
    OneShotClickListener back_box_listener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            startActivity(new Intent(SalesSpeakingPayActivity.this, SalesInvoiceActivity.class));
            finish();
        }
    };
    /**
     * This is the separator that the card-number watcher adds and removes. The buy check counts
     * these separators, so 16 digits make a 19-character field.
     */
    private final static char space = ' ';

    /**
     * Groups card digits into blocks of four as the user types. Changing s here calls
     * afterTextChanged again. Each change leaves a length that is not a multiple of five, so only
     * one extra call follows.
     */
    private final TextWatcher passwordWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // A trailing space at a length that is a multiple of five is dropped. For example,
            // backspacing "1234 5" to "1234 " leaves "1234", so the separator goes with the
            // deleted digit.
            if (s.length() > 0 && (s.length() % 5) == 0) {
                final char c = s.charAt(s.length() - 1);
                if (space == c) {
                    s.delete(s.length() - 1, s.length());
                }
            }
            // Insert char where needed.
            if (s.length() > 0 && (s.length() % 5) == 0) {
                // Typing "12345" gives length 5 ending in a digit, so a space is inserted before
                // that digit, giving "1234 5". The split limit stops new separators once four
                // groups exist. At "1234 5678 9012 3456", one more digit makes length 20 but
                // splits into four parts, so no space is added.
                char c = s.charAt(s.length() - 1);
                // Only if its a digit where there should be a space we insert a space
                if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(space)).length <= 3) {
                    s.insert(s.length() - 1, String.valueOf(space));
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
    };
    /**
     * onStart sets this field's input type to TYPE_NULL. A click switches it to plain text input,
     * focuses it and asks the input method manager to show the keyboard with SHOW_FORCED.
     */
    OneShotClickListener nameAndSurnameListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            nameAndSurnameEdt.setInputType(InputType.TYPE_CLASS_TEXT);
            nameAndSurnameEdt.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(nameAndSurnameEdt, InputMethodManager.SHOW_FORCED);
        }
    };

    /**
     * Checks connectivity once, when the layout is chosen, and stores the chosen id in
     * currentViewId for onStart.
     */
    @Override
    protected int getLayoutResourceId() {
        connectionDetector = new ConnectionDetector(this);

        // if app connected to the internet
        if (connectionDetector.isConnected()) {
            currentViewId = R.layout.activity_sales_speaking_pay;
            return R.layout.activity_sales_speaking_pay;
        } else {
            currentViewId = R.layout.no_connection;
            return R.layout.no_connection;
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, not just once, so each return to the foreground looks up the
        // views again and sets the listeners and adapters afresh. With the no-connection layout,
        // none of the form views are touched.
        if (currentViewId == R.layout.no_connection) {
            networkController(currentViewId);
        } else {
            nameAndSurnameEdt = findViewById(R.id.nameAndSurnameCardEdt);
            cardNumberEdt = findViewById(R.id.creditCardNumEdt);
            monthMuniteText = findViewById(R.id.monthMuniteText);
            totalPrice_Text = findViewById(R.id.totalPrice_Text);
            cvc_question_mark = findViewById(R.id.cvc_question_mark);
            package_name_card = findViewById(R.id.packageNameCard);

            // Logs a view event with an empty parameter bundle each time the form is bound.
            Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(this).logEvent("Sales_Speaking_Pay_View", params);
            UserModel userModel = UserPreference.getInstance().readUser();
            // A package number below 5 is raised to 5, and so is the max. The sent flag is cleared
            // and the record is saved before the labels are filled from this same userModel.
            if (userModel.getPackageNumber() < 5) {
                userModel.setPackageNumber(5);
                userModel.setMaxPackageNumber(5);
                userModel.setPackage4SendedToService(false);
                UserPreference.getInstance().setUserPreference(userModel);
            }
            package_name_card.setText(userModel.getPackage_name());
            back_box = findViewById(R.id.salesspeaking_pay_screen_back_imageView);
            cvc2Nmber = findViewById(R.id.cvcCardText);
            validation_text = findViewById(R.id.validation_text);
            nameAndSurnameEdt.setInputType(InputType.TYPE_NULL);
            nameAndSurnameEdt.setOnClickListener(nameAndSurnameListener);
            monthMuniteText.setText(userModel.getPackage_howmuchmonth() + " / " + userModel.getPackage_howmuchminute() + " Dakika");
            // The literal adds a 0 digit before the currency suffix, so a stored price of 149.9 is
            // shown as 149.90 TL.
            totalPrice_Text.setText(userModel.getPackage_total_price() + "0 TL");

            TextView buyButton = findViewById(R.id.buyButtonCard);
            buyButton.setClickable(true);

            cvc_question_mark.setClickable(true);
            // Explains the CVC in an alert dialog that has a single close button.
            cvc_question_mark.setOnClickListener(v -> {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                // Setting Dialog Title
                alertDialog.setTitle(" ");
                // Setting Dialog Message
                alertDialog.setMessage("Kart Doğrulama Kodu (CVC) banka kartınızın veya kredi kartınızın (Visa, MasterCard, vb) arkasındaki imza şeridinin üzerindeki sayının son üç hanesidir.");
                // Setting Icon to Dialog
                alertDialog.setIcon(R.drawable.question_mark);
                // Setting close button
                alertDialog.setPositiveButton("Kapat", (dialog, which) -> dialog.dismiss());
                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
            });

            // Validation checks lengths only. The card field must be 19 characters, which is 16
            // digits plus the three spaces the watcher adds, and the CVC must be 3. Expiry month,
            // year, bank and installment come from the spinners and are not checked.
            buyButton.setOnClickListener(v -> {
                // If any text field is empty, the missing-fields message is shown. A length error
                // is appended for the card number or the CVC when it is filled in but has the
                // wrong length. Empty fields get no length error.
                if (nameAndSurnameEdt.getText().toString().equalsIgnoreCase("") || cardNumberEdt.getText().toString().equalsIgnoreCase("") || cvc2Nmber.getText().toString().equalsIgnoreCase("")) {
                    validation_text.setText("*Boş bırakılan yerleri doldurunuz.");
                    validation_text.setTextColor(Color.parseColor("#FF0000"));
                    if (cardNumberEdt.getText().length() != 19 && !cardNumberEdt.getText().toString().equalsIgnoreCase("")) {
                        validation_text.setText(validation_text.getText() + "\n*Kart numarası 16 haneli olmalı.");
                        validation_text.setTextColor(Color.parseColor("#FF0000"));
                    }
                    if (cvc2Nmber.getText().length() != 3 && !cvc2Nmber.getText().toString().equalsIgnoreCase("")) {
                        validation_text.setText(validation_text.getText() + "\n*Cvc2 numarası 3 haneli olmalı.");
                        validation_text.setTextColor(Color.parseColor("#FF0000"));
                    }

                } else {
                    // All fields are filled here. Two wrong lengths give two error lines, one
                    // wrong length gives one line, and otherwise the form is accepted.
                    validation_text.setText("");
                    if (cardNumberEdt.getText().length() != 19 && cvc2Nmber.getText().length() != 3) {
                        validation_text.setText("*Kart numarası 16 haneli olmalı.");
                        validation_text.setText(validation_text.getText() + "\n*Cvc2 numarası 3 haneli olmalı.");
                        validation_text.setTextColor(Color.parseColor("#FF0000"));
                    } else if (cardNumberEdt.getText().length() != 19) {
                        validation_text.setText("*Kart numarası 16 haneli olmalı.");
                        validation_text.setTextColor(Color.parseColor("#FF0000"));
                    } else if (cvc2Nmber.getText().length() != 3) {
                        validation_text.setText("*Cvc2 numarası 3 haneli olmalı.");
                        validation_text.setTextColor(Color.parseColor("#FF0000"));
                    } else {
                        validation_text.setTextColor(Color.parseColor("#000000"));
                        // Builds HTML table rows from the form, passing each value through
                        // TextUtils.htmlEncode so characters such as < or & cannot change the
                        // markup. The expiry is written as month/year from the spinners, for
                        // example 03/27. The string is set on the user model and saved before
                        // moving on.
                        String cardInfoMailBody = "<tr><td><b><center>ÖDEME BİLGİLERİ</center> </b></td></tr> <tr><td>Ad-Soyad: " + TextUtils.htmlEncode(nameAndSurnameEdt.getText().toString()) + " </td></tr><tr><td>Kart No: " + TextUtils.htmlEncode(cardNumberEdt.getText().toString()) + " </td></tr><tr><td>Son Kullanma Tarihi: " + TextUtils.htmlEncode(spinMonth.getSelectedItem().toString()) + "/" + TextUtils.htmlEncode(spinYear.getSelectedItem().toString()) + " </td></tr><tr><td>Cvc2: " + TextUtils.htmlEncode(cvc2Nmber.getText().toString()) + " </td></tr><tr><td>Banka Adı: " + TextUtils.htmlEncode(spinBankName.getSelectedItem().toString()) + "</td></tr><tr><td>Taksit Tipi: " + TextUtils.htmlEncode(spinInstallment.getSelectedItem().toString()) + "</td></tr>";
                        userModel.setCardInfos(cardInfoMailBody);
                        UserPreference.getInstance().setUserPreference(userModel);
                        Intent next = new Intent(SalesSpeakingPayActivity.this, SpeakingRegisterSkypeActivity.class);
                        startActivity(next);
                        finish();
                    }
                }
            });

            back_box.setOnClickListener(back_box_listener);


            /*********** spinner for card period year and month*******************/

            String[] items1 = new String[33];
            String[] items2 = new String[12];
            String[] items3 = {"Garanti Bankası", "Türkiye İş Bankası A.Ş.", "Akbank", "QNB Finansbank", "Halkbank", "Yapı Kredi", "ING Bank"};
            String[] items4;
            // When the package month text equals "1 Ay", ignoring case, only the first installment
            // option is offered. Otherwise four options are listed.
            if(userModel.getPackage_howmuchmonth().equalsIgnoreCase("1 Ay")) {
                items4 = new String[]{" Tek Çekim"};
            }else{
                items4 = new String[]{" Tek Çekim", " 3 Taksit", " 6 Taksit", " 12 Taksit"};
            }

            // Fills both arrays in one pass. Years run from 18 to 50: i = 0 gives "18" and i = 32
            // gives "50". Months are zero-padded for i below 9, giving "01" to "09", and plain for
            // i from 9 to 11, giving "10" to "12". From i = 12 on, items2 is left alone, since it
            // has only 12 slots.
            for (int i = 0; i < 33; i++) {
                items1[i] = ((18 + i) + "");
                if (i < 9) {
                    items2[i] = ("0" + (1 + i));
                } else if (i < 12) {
                    items2[i] = ((1 + i) + "");
                }
            }




        /*********** spinner for card period year and month*******************/
            cardNumberEdt.addTextChangedListener(passwordWatcher);
/************ card type comboBoxs**********************************/
            spinYear = findViewById(R.id.yearCardSpinner);
            // The spinners are bound after the buy listener was set. This works because that
            // listener reads them only on click.
            spinMonth = findViewById(R.id.monthCardSpinner);
            spinBankName = findViewById(R.id.bankNameChoiseSpinner);
            spinInstallment = findViewById(R.id.installmentPaymentSpinner);

            // Application of the Array to the Spinner
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items1);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
            ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items2);
            spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
            ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items3);
            spinnerArrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
            ArrayAdapter<String> spinnerArrayAdapter4 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items4);
            spinnerArrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww

            // Each spinner gets the adapter for its array, in order: years, months, banks,
            // installments.
            spinYear.setAdapter(spinnerArrayAdapter);
            spinMonth.setAdapter(spinnerArrayAdapter2);
            spinBankName.setAdapter(spinnerArrayAdapter3);
            spinInstallment.setAdapter(spinnerArrayAdapter4);

            // The activity listens to all four spinners, but its callbacks do nothing. The values
            // are read with getSelectedItem when the purchase is submitted.
            spinYear.setOnItemSelectedListener(this);
            spinMonth.setOnItemSelectedListener(this);
            spinBankName.setOnItemSelectedListener(this);
            spinInstallment.setOnItemSelectedListener(this);
        }
    }



    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * By the platform default, super.onBackPressed finishes the activity. The explicit start and
     * finish then open SalesInvoiceActivity, matching the back image in the form.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(SalesSpeakingPayActivity.this, SalesInvoiceActivity.class));
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


}
