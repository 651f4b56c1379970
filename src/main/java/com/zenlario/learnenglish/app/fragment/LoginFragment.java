/*
 * Logs a user in with email or phone plus password, then loads categories and routes to the next
 * screen based on the stored user. onCreateView picks the mode from the arguments, prefills from
 * the host LoginViaPhoneAndEmailActivity, and starts the button transparent and unclickable;
 * onTextChanged recolors and enables it as the input becomes plausible. clickListener calls the
 * login presenter, getLoginResponse saves the user and asks the register presenter for categories,
 * and getCategories chooses onboarding, interest, level or home. Failures from either presenter
 * end in responseMessage, and the last typed email and phone are kept in static fields for other
 * code to read.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.InterestActivity;
import com.zenlario.learnenglish.app.activity.NewLogin.presenter.LoginPresenterImp;
import com.zenlario.learnenglish.app.activity.NewLogin.view.LoginViaPhoneAndEmailActivity;
import com.zenlario.learnenglish.app.activity.NewRegister.presenter.RegisterPresenterImp;
import com.zenlario.learnenglish.app.activity.NewRegister.view.RegisterView;
import com.zenlario.learnenglish.app.activity.OnBoardingActivity;
import com.zenlario.learnenglish.app.activity.level.LevelActivity;
import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.RegisterItemType;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;

public class LoginFragment extends Fragment implements LoginFragmentView, TextWatcher, RegisterView {

    /**
     * Key for the RegisterItemType argument; it is the same key string that ForgotPasswordFragment
     * uses.
     */
    private static final String ARG_TYPE_EDITTEXT = "editTextType";
    /**
     * This is null when no arguments were given, which selects phone mode both below and in
     * clickListener.
     */
    private RegisterItemType editTextType;

    @BindView(R.id.login_fragment_phone_edittext)
    EditText editTextPhone;
    @BindView(R.id.login_fragment_mail_edittext)
    EditText editTextEmail;
    @BindView(R.id.login_fragment_login_button)
    Button buttonlogin;
    @BindView(R.id.login_fragment_password_edittext)
    EditText editTextPassword;
    @BindView(R.id.login_fragment_countrylist)
    ImageView countriesImageView;

    private Unbinder unbinder;
    private GradientDrawable gradientDrawable;
    /**
     * These are static, so the last typed values outlive this instance and are shared by every
     * LoginFragment; onTextChanged writes them and the static getters read them.
     */
    private static String phoneNumber = "",email = "";

    public LoginFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding fills the @BindView fields and sets the login button listener, which makes the
        // button clickable, so setClickable(false) must come after it.
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            editTextType = (RegisterItemType) getArguments().getSerializable(ARG_TYPE_EDITTEXT);
        }

        // These locals shadow the static fields and hold the host activity's values, which are
        // used only for prefilling.
        String email = ((LoginViaPhoneAndEmailActivity) getActivity()).getEmail();
        String phoneNumber = ((LoginViaPhoneAndEmailActivity) getActivity()).getPhoneNumber();

        gradientDrawable = new GradientDrawable();
        // A transparent fill with a white outline marks the disabled state; onTextChanged switches
        // the fill to orange.
        gradientDrawable.setColor(Color.TRANSPARENT);
        gradientDrawable.setCornerRadius(50);
        gradientDrawable.setStroke(3, Color.WHITE);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        buttonlogin.setBackground(gradientDrawable);

        buttonlogin.setClickable(false);

        // The phone field always gets the watcher, and each branch below also adds it to the email
        // field. Both fields therefore report changes, and onTextChanged decides by visibility.
        editTextPhone.addTextChangedListener(this);

        if (editTextType == RegisterItemType.EmailEditTextType) {
            editTextEmail.setVisibility(View.VISIBLE);
            editTextPhone.setVisibility(View.INVISIBLE);
            countriesImageView.setVisibility(View.INVISIBLE);
            editTextEmail.addTextChangedListener(this);
            // The watcher is already attached, so this setText runs onTextChanged and may enable
            // the button before focus moves to the password.
            if (email != null){
                editTextEmail.setText(email);
                editTextPassword.requestFocus();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editTextEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mail,0,0,0);
            }
        }
        else {
            editTextEmail.setVisibility(View.INVISIBLE);
            editTextPhone.setVisibility(View.VISIBLE);
            countriesImageView.setVisibility(View.VISIBLE);
            editTextEmail.addTextChangedListener(this);
            if (phoneNumber != null){
                // The phone watcher was added above, so this prefill is validated immediately.
                editTextPhone.setText(phoneNumber);
                editTextPassword.requestFocus();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editTextPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone_android_black_24dp,0,0,0);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called for login failures and, via errorMessage, for category failures; it always hides the
     * host's progress first.
     */
    @Override
    public void responseMessage(String message) {
        ((LoginViaPhoneAndEmailActivity) getActivity()).dismissProgress();
        // This exact message, in any case, opens a restart dialog; other messages become a short
        // toast.
        if (message.equalsIgnoreCase("RegisterPhoneEroorTypeUnknown")) {
            Dialog dialog = new Dialog(getContext());
            ((LoginViaPhoneAndEmailActivity) getActivity()).showErrorDialog(dialog);
            // Tapping the dialog's view finishes the activity and relaunches it with its own
            // intent.
            dialog.findViewById(R.id.sayfayi_yenile_layout).setOnClickListener(view -> {
                getActivity().finish();
                startActivity(getActivity().getIntent());
                if (dialog.isShowing() && dialog != null){
                    dialog.dismiss();
                }
            });
        } else {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getLoginResponse(UserModel userModel) {
        // The user is stored before the category request because getCategories reads it back from
        // UserPreference rather than from this argument.
        UserPreference.getInstance().setUserPreference(userModel);
        // The register presenter replies to this fragment as a RegisterView, through getCategories
        // or errorMessage.
        new RegisterPresenterImp(this).getCategory(userModel.getToken());
    }

    @Override
    public void getFacebookResponse(UserModel userModel) {

    }

    @OnClick(R.id.login_fragment_login_button)
    public void clickListener(View v) {
        if (v.getId() == R.id.login_fragment_login_button) {
            // The mode comes from the argument type, not from visibility as in onTextChanged; both
            // paths show progress, which responseMessage dismisses on failure.
            if (editTextType == RegisterItemType.EmailEditTextType) {
                ((LoginViaPhoneAndEmailActivity) getActivity()).showProgress("");
                new LoginPresenterImp().loginWithMail(editTextEmail.getText().toString(), editTextPassword.getText().toString(), true, this);
            } else {
                ((LoginViaPhoneAndEmailActivity) getActivity()).showProgress("");
                // Phone login always sends the fixed prefix "0090" along with the typed digits.
                new LoginPresenterImp().loginWithPhone("0090", editTextPhone.getText().toString(), editTextPassword.getText().toString(), this);
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Branches by which field is visible, whichever field fired.
        if (editTextEmail.getVisibility() == View.VISIBLE) {
            if (editTextEmail.getText().toString().contains("@") && editTextEmail.getText().toString().contains(".")) {
                gradientDrawable.setColor(getResources().getColor(R.color.orange));
                buttonlogin.setBackground(gradientDrawable);
                buttonlogin.setClickable(true);
                if (editTextEmail.getText().toString().contains("@") && (editTextEmail.getText().toString().contains(".com")
                        || editTextEmail.getText().toString().contains(".net") || editTextEmail.getText().toString().contains(".us") ||
                        editTextEmail.getText().toString().contains(".org") || editTextEmail.getText().toString().contains(".net")
                        || editTextEmail.getText().toString().contains(".edu"))) {
                    editTextPassword.requestFocus();
                    editTextPassword.setCursorVisible(true);
                }
            } else {
                // Reverts to the transparent, unclickable state.
                gradientDrawable.setColor(Color.TRANSPARENT);
                buttonlogin.setBackground(gradientDrawable);
                buttonlogin.setClickable(false);
            }
            // Recorded on every change, valid or not, for getEmail.
            email = editTextEmail.getText().toString();
        } else {
            boolean isPhoneValid;
            if (!editTextPhone.getText().toString().trim().equalsIgnoreCase("")) {
                // Validated against region "tr" regardless of the countries image.
                isPhoneValid = checkPhoneNumber(editTextPhone.getText().toString(),"tr");
            }else
                isPhoneValid = false;
            if (!isPhoneValid) {
                gradientDrawable.setColor(Color.TRANSPARENT);
                buttonlogin.setBackground(gradientDrawable);
                buttonlogin.setClickable(false);
            } else {
                gradientDrawable.setColor(getResources().getColor(R.color.orange));
                buttonlogin.setBackground(gradientDrawable);
                buttonlogin.setClickable(true);
                // A valid number moves focus to the password field.
                editTextPassword.requestFocus();
            }
            // Recorded on every change, valid or not, for getPhoneNumber.
            phoneNumber = editTextPhone.getText().toString();
        }
    }

    /**
     * Parses with the uppercased region and returns libphonenumber's validity verdict; a parse
     * failure is printed and gives false.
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
    public void errorMessage(String error) {
        // Routes category errors through the same handling, so the special unknown-error message
        // also opens the restart dialog here.
        responseMessage(error);
    }

    @Override
    public void getCategories(List<CategoryDescResponseModel> categoryDescResponseModel) {
        // Reads back the user saved in getLoginResponse; the categories are stored before any
        // navigation.
        UserModel userModel = UserPreference.getInstance().readUser();
        UserPreference.getInstance().setCategoryDesc(categoryDescResponseModel);

        // The order of checks matters. A user whose isLoadBefore is false goes to onboarding
        // regardless of interests or level. Otherwise, a user with interests and a non-empty level
        // goes home, one with interests but no level goes to LevelActivity, and one with no
        // interests goes to InterestActivity. For example, isLoadBefore true, two interests and
        // level "" gives LevelActivity.
        if (userModel != null){
            if (!userModel.isLoadBefore()){
                startActivity(new Intent(getContext(), OnBoardingActivity.class));
                getActivity().finish();
            }else if (userModel.getInterest() != null && userModel.getInterest().size() != 0){
                if (userModel.getLevel() != null && !userModel.getLevel().equalsIgnoreCase("")){
                    startActivity(new Intent(getContext(), HomeActivity.class));
                    getActivity().finish();
                }else {
                    startActivity(new Intent(getContext(), LevelActivity.class));
                    getActivity().finish();
                }
            }else {
                startActivity(new Intent(getContext(), InterestActivity.class));
                getActivity().finish();
            }
        }else
        {
            // With no stored user, the restart dialog is shown instead of navigating.
            Dialog dialog = new Dialog(getContext());
            ((LoginViaPhoneAndEmailActivity) getActivity()).showErrorDialog(dialog);
            dialog.findViewById(R.id.sayfayi_yenile_layout).setOnClickListener(view -> {
                getActivity().finish();
                startActivity(getActivity().getIntent());
                dialog.dismiss();
            });
        }
    }

    /**
     * Last phone text typed in any LoginFragment; it stays empty until onTextChanged runs in phone
     * mode.
     */
    public static String getPhoneNumber() {
        return phoneNumber;
    }


    /**
     * Last email text typed in any LoginFragment; it stays empty until onTextChanged runs in email
     * mode.
     */
    public static String getEmail() {
        return email;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
