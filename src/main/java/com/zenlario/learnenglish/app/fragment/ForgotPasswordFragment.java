/*
 * Shows one contact field, email or phone as chosen by the creating arguments, enables the send
 * button once the text looks valid, and asks the presenter to send a password reset. onCreate
 * builds the shared drawable, the connection checker and a fixed region "tr" with dialing prefix
 * "0090". onCreateView styles the button and prefills the field from the host activity,
 * onTextChanged gates the button, and buttonSendClick starts the request. The presenter answers
 * through forgotpasswordResponse or requestSuccess, and the host must be NewForgotPasswordActivity
 * because the progress, snackbar and dialog calls are made through it.
 */
package com.zenlario.learnenglish.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.NewForgotPassword.presenter.ForgotPasswordPresenterImp;
import com.zenlario.learnenglish.app.activity.NewForgotPassword.view.NewForgotPasswordActivity;
import com.zenlario.learnenglish.app.activity.NewLogin.view.LoginViaPhoneAndEmailActivity;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.RegisterItemType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class ForgotPasswordFragment extends Fragment implements TextWatcher, ForgotPasswordFragmentView {

    /**
     * Key under which the caller stores the RegisterItemType that selects email or phone mode.
     */
    private static final String ARG_TYPE_EDITTEXT="editTextType";
    /**
     * EmailEditTextType selects email mode; any other value, including null, selects phone mode.
     */
    private RegisterItemType editTextType;

    private Button buttonSend;
    private EditText editTextPhone,editTextEmail;
    private ConnectionDetector connectionDetector;
    /**
     * country is the region used for validation and countryCode is the prefix sent to the
     * presenter; both are set only in onCreate.
     */
    private String countryCode,country;

    private Unbinder unbinder;
    /**
     * One drawable is shared as the send button background and is recolored by onTextChanged.
     */
    private GradientDrawable gradientDrawable;

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four fields are set only when arguments exist, and onCreateView and buttonSendClick
        // dereference them, so the fragment must be created with an arguments bundle.
        if (getArguments() != null) {
            connectionDetector = new ConnectionDetector(getContext());
            editTextType= (RegisterItemType) getArguments().getSerializable(ARG_TYPE_EDITTEXT);
            gradientDrawable = new GradientDrawable();
            country = "tr";
            countryCode = "0090";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Binding installs the click listener on the send button, and setOnClickListener marks a
        // view clickable, which is why setClickable(false) comes after this call.
        unbinder = ButterKnife.bind(this, rootView);

        gradientDrawable.setColor(getResources().getColor(R.color.orange));
        gradientDrawable.setCornerRadius(50);
        gradientDrawable.setStroke(3, Color.WHITE);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        editTextPhone = rootView.findViewById(R.id.forgotpassword_fragment_phone_editText);
        editTextEmail = rootView.findViewById(R.id.forgotpassword_fragment_email_editText);

        // The prefill values come from the host activity; null leaves the field empty.
        String email = ((NewForgotPasswordActivity) getActivity()).getEmail();
        String phoneNumber = ((NewForgotPasswordActivity) getActivity()).getPhoneNumber();

        buttonSend = rootView.findViewById(R.id.forgotpassword_fragment_send_button);
        // The button starts unclickable, and only onTextChanged makes it clickable again.
        buttonSend.setClickable(false);
        ImageView countriesImageView = rootView.findViewById(R.id.forgotpassword_fragment_countries_imageview);

        buttonSend.setBackground(gradientDrawable);

        if (editTextType == RegisterItemType.EmailEditTextType) {
            editTextEmail.setVisibility(View.VISIBLE);
            editTextPhone.setVisibility(View.INVISIBLE);
            countriesImageView.setVisibility(View.INVISIBLE);
            // The watcher is added before setText, so a prefilled address runs onTextChanged at
            // once and can enable the button.
            editTextEmail.addTextChangedListener(this);
            if (email != null){
                editTextEmail.setText(email);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editTextEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mail,0,0,0);
            }
        }
        else{
            editTextEmail.setVisibility(View.INVISIBLE);
            editTextPhone.setVisibility(View.VISIBLE);
            countriesImageView.setVisibility(View.VISIBLE);
            // The same ordering applies here: a valid prefilled number enables sending
            // immediately.
            editTextPhone.addTextChangedListener(this);
            if (phoneNumber != null){
                editTextPhone.setText(phoneNumber);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               editTextPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone_android_black_24dp,0,0,0);
            }
        }
        return rootView;
    }


    /**
     * Parses the number with the region code uppercased, so "tr" becomes "TR" and a number without
     * a + prefix is read as national. It returns whether libphonenumber deems the number valid,
     * and a parse failure is printed and yields false.
     */
    public boolean checkPhoneNumber(String phoneNumber, String country) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

        try {
            Phonenumber.PhoneNumber phNumber = phoneNumberUtil.parse(phoneNumber, country.toUpperCase().trim());
            return phoneNumberUtil.isValidNumber(phNumber);
        } catch (NumberParseException e) {

            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Picks the field by its visibility rather than by which EditText fired; in this fragment
        // only the visible field has the watcher.
        if (editTextEmail.getVisibility() == View.VISIBLE) {
            if (editTextEmail.getText().toString().contains("@") && editTextEmail.getText().toString().contains(".")) {
                gradientDrawable.setColor(getResources().getColor(R.color.orange));
                buttonSend.setBackground(gradientDrawable);
                buttonSend.setClickable(true);
            } else {
                buttonSend.setClickable(false);
            }
        }
        else {
            boolean isPhoneValid;
            // Blank or whitespace-only input skips parsing and counts as invalid.
            if (!editTextPhone.getText().toString().trim().equalsIgnoreCase("")) {
                // Validates against the fixed region from onCreate, whatever the countries image
                // shows.
                isPhoneValid = checkPhoneNumber(editTextPhone.getText().toString(),country);
            }else
                isPhoneValid = false;
            if (!isPhoneValid) {
                buttonSend.setClickable(false);
            } else {
                gradientDrawable.setColor(getResources().getColor(R.color.orange));
                buttonSend.setBackground(gradientDrawable);
                buttonSend.setClickable(true);
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick(R.id.forgotpassword_fragment_send_button)
    public void buttonSendClick(View v){
        // With no connection nothing is sent, and the host shows a snackbar instead.
        if (connectionDetector.isConnected()) {
            if (v.getId() == R.id.forgotpassword_fragment_send_button) {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                mFirebaseAnalytics.logEvent("Forgot_Password_Btn", new Bundle());

                // The mode is read from visibility, and the phone request sends countryCode
                // separately from the typed digits.
                if (editTextPhone.getVisibility() == View.VISIBLE) {
                    ((NewForgotPasswordActivity)getActivity()).showProgress("");
                    // A new presenter is created for each click, and its reply comes back to this
                    // fragment through ForgotPasswordFragmentView.
                    new ForgotPasswordPresenterImp().sendPasswordToPhone(countryCode, editTextPhone.getText().toString(), this);
                } else {
                    ((NewForgotPasswordActivity)getActivity()).showProgress("");
                    new ForgotPasswordPresenterImp().sendPasswordToMail(editTextEmail.getText().toString(), this);
                }
            }
        } else {
            ((NewForgotPasswordActivity)getActivity()).showSnackBarBlue(getString(R.string.register_fragment_checkinternetconnection), R.mipmap.connection_error);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the send button listener; the binding throws if unbind runs a second time.
        unbinder.unbind();
    }

    @Override
    public void forgotpasswordResponse(String message) {
        ((NewForgotPasswordActivity)getActivity()).dismissProgress();
        // This exact message, in any letter case, is treated as an unknown failure and gets a
        // dialog instead of a toast; other messages are shown as they are.
        if (message.equalsIgnoreCase("RegisterPhoneEroorTypeUnknown")) {
            Dialog dialog = new Dialog(getContext());
            ((NewForgotPasswordActivity)getActivity()).showErrorDialog(dialog);
            // The dialog layout must contain this view. Tapping it restarts the screen by
            // finishing the activity and launching its own intent again.
            dialog.findViewById(R.id.sayfayi_yenile_layout).setOnClickListener(view -> {
                getActivity().finish();
                startActivity(getActivity().getIntent());
                dialog.dismiss();
            });
        } else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestSuccess() {
        Toast.makeText(getContext(), "Şifreniz kayıt olurken verdiğiniz iletişim adresine gönderilmiştir",
                Toast.LENGTH_LONG).show();
        Intent intent = new Intent(getContext(), LoginViaPhoneAndEmailActivity.class);
        // Both fields are passed whatever the mode, so the hidden one sends its prefilled text or
        // an empty string to the login screen.
        intent.putExtra("phonenumber",editTextPhone.getText().toString());
        intent.putExtra("email",editTextEmail.getText().toString());
        startActivity(intent);
        // Finishing removes the reset screen, so going back does not return to it.
        getActivity().finish();
    }

}
