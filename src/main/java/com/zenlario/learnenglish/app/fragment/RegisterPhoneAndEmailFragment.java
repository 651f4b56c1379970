/*
 * Shows a registration form in either email or phone mode, chosen by the RegisterItemType
 * argument, and checks the input as the user types. It asks RegisterPresenterImp for a
 * confirmation code or the country list. The mode is fixed in onCreateView by which EditText is
 * visible, and later decisions read that visibility. Results arrive through the
 * RegisterFragmentView methods, each of which dismisses the host's progress indicator; a
 * confirmation code opens the confirmation activity and finishes the host.
 */
package com.zenlario.learnenglish.app.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.NewConfirmation.view.ConfirmationCodeViaPhoneAndEmailActivity;
import com.zenlario.learnenglish.app.activity.NewRegister.presenter.RegisterPresenterImp;
import com.zenlario.learnenglish.app.activity.NewRegister.view.RegisterViaPhoneAndMailActivity;
import com.zenlario.learnenglish.app.adapter.CountryListAdapter;
import com.zenlario.learnenglish.app.json.countrylist.CountryList;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.HttpLink;
import com.zenlario.learnenglish.app.util.RegisterItemType;
import com.google.android.material.snackbar.Snackbar;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RegisterPhoneAndEmailFragment extends Fragment implements TextWatcher, RegisterFragmentView {
    /**
     * Bundle key under which the caller stores the Serializable RegisterItemType.
     */
    private static final String ARG_TYPE_EDITTEXT = "editTextType";


    private ImageView countriesImageView;

    private RegisterItemType editTextType;
    private Dialog dialog;
    private CountryListAdapter adapter;
    /**
     * The country list the dialog adapter currently shows. It is replaced by the full list when
     * the dialog opens and by each filtered list while searching.
     */
    private List<CountryList> tmpCountryList;
    /**
     * Lowercase ISO2 region passed to checkPhoneNumber and setLength. It is set together with
     * countryCode, the dial code sent with phone requests.
     */
    private String country;
    private String countryCode;

    private ConnectionDetector connectionDetector;

    private EditText editTextEmail;
    private EditText editTextPhone;
    /**
     * Validity flags recomputed on each text change. Only the flag for the visible field is
     * updated, and it gates the register click.
     */
    private boolean isRealPhone = false;
    private boolean isRealMail = false;
    private Unbinder unbinder;
    private GradientDrawable gradientDrawable;


    public RegisterPhoneAndEmailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All this state is created only when arguments exist, and onCreateView and the click
        // handler use gradientDrawable and connectionDetector, so the fragment needs arguments.
        // The defaults are tr and 0090, the pair the country picker falls back to.
        if (getArguments() != null) {
            connectionDetector = new ConnectionDetector(getContext());
            editTextType = (RegisterItemType) getArguments().getSerializable(ARG_TYPE_EDITTEXT);
            gradientDrawable = new GradientDrawable();
            tmpCountryList = new ArrayList<>();
            country = "tr";
            countryCode = "0090";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_register_phone_and_email, container, false);
        // ButterKnife binds the two @OnClick views here; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        gradientDrawable.setColor(getResources().getColor(R.color.orange));
        gradientDrawable.setCornerRadius(50);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        editTextPhone = rootView.findViewById(R.id.register_phone_and_email_fragment_phone_edittext);
        editTextEmail = rootView.findViewById(R.id.register_phone_and_email_fragment_email_editText);
        Button button = rootView.findViewById(R.id.register_phone_and_email_fragment_register_button);
        countriesImageView = rootView.findViewById(R.id.register_phone_and_email_fragment_countries);

        button.setBackground(gradientDrawable);

        // Any type other than EmailEditTextType falls into phone mode. Only the visible field gets
        // this fragment as its TextWatcher, so onTextChanged reacts to one field.
        if (editTextType == RegisterItemType.EmailEditTextType) {
            editTextEmail.setVisibility(View.VISIBLE);
            editTextPhone.setVisibility(View.INVISIBLE);
            countriesImageView.setVisibility(View.INVISIBLE);
            editTextEmail.addTextChangedListener(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editTextEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mail, 0, 0, 0);
            }
        } else {
            editTextEmail.setVisibility(View.INVISIBLE);
            editTextPhone.setVisibility(View.VISIBLE);
            countriesImageView.setVisibility(View.VISIBLE);
            editTextPhone.addTextChangedListener(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editTextPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_phone_android_black_24dp, 0, 0, 0);
            }
        }
        return rootView;
    }

    @Override
    public void confirmationCode(String confirmationCode) {
        Intent intent = new Intent(getContext(), ConfirmationCodeViaPhoneAndEmailActivity.class);
        intent.putExtra("confirmationCode", confirmationCode);

        if (editTextPhone.getVisibility() == View.VISIBLE) {
            intent.putExtra("communicationInfo", editTextPhone.getText().toString());
            intent.putExtra("countryCode", countryCode);
        } else {
            intent.putExtra("communicationInfo", editTextEmail.getText().toString());
        }
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Parses with libphonenumber in the given region, uppercased and trimmed, so "tr" becomes
     * "TR". Returns false when parsing throws or the parsed number is not valid.
     */
    public boolean checkPhoneNumber(String phoneNumber, String country) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            PhoneNumber numberProto = phoneNumberUtil.parse(phoneNumber, country.toUpperCase().trim());
            return phoneNumberUtil.isValidNumber(numberProto);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void getCountries(List<CountryList> countryLists) {
        showDialog(countryLists);
        // The flag stays unclickable while the dialog is open; picking a country, closing it with
        // back or an error turns it back on.
        countriesImageView.setClickable(false);

        ((RegisterViaPhoneAndMailActivity) getActivity()).dismissProgress();
    }

    @Override
    public void getErrorMessage(String message) {

        ((RegisterViaPhoneAndMailActivity) getActivity()).dismissProgress();

        View parentLayout = getActivity().findViewById(android.R.id.content);
        // the country dialog only exists after a successful load
        if (dialog != null) {
            dialog.dismiss();
        }
        countriesImageView.setClickable(true);
        Snackbar.make(parentLayout, message, Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void errorMessage(String message) {
        ((RegisterViaPhoneAndMailActivity) getActivity()).dismissProgress();

        // This exact token, compared ignoring case, opens the host's error dialog with a refresh
        // action. Any other message is shown as a short Toast.
        if (message.equalsIgnoreCase("RegisterPhoneEroorTypeUnknown")) {
            Dialog tmpDialog;

            tmpDialog = new Dialog(getContext());
            ((RegisterViaPhoneAndMailActivity) getActivity()).showErrorDialog(tmpDialog);
            RelativeLayout refreshPage = tmpDialog.findViewById(R.id.sayfayi_yenile_layout);

            // Refresh finishes the host and restarts it with its own launch intent, so the form
            // loads from scratch.
            refreshPage.setOnClickListener(view -> {
                getActivity().finish();
                startActivity(getActivity().getIntent());
                tmpDialog.dismiss();
            });
        } else {

            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An email counts as valid once it contains both "@" and ".". A phone number is checked
        // only when it is not blank, and against the current country.
        if (editTextEmail.getVisibility() == View.VISIBLE) {
            if (editTextEmail.getText().toString().contains("@") && editTextEmail.getText().toString().contains(".")) {
                isRealMail = true;
            } else {
                isRealMail = false;
            }
        } else {
            if (!editTextPhone.getText().toString().trim().equalsIgnoreCase("")) {
                if (checkPhoneNumber(editTextPhone.getText().toString(), country)) {
                    isRealPhone = true;
                } else {
                    isRealPhone = false;
                }
            } else {
                isRealPhone = false;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Both the register button and the country flag route here.
     */
    @OnClick({R.id.register_phone_and_email_fragment_register_button, R.id.register_phone_and_email_fragment_countries})
    public void buttonRegisterClick(View view) {

        // While offline, a tap on either view only shows the connection Snackbar.
        if (connectionDetector.isConnected()) {
            int id = view.getId();
            if (id == R.id.register_phone_and_email_fragment_countries) {
                // Each click builds a new presenter, with this fragment as its
                // RegisterFragmentView.
                RegisterPresenterImp registerPresenterImp = new RegisterPresenterImp(this);

                ((RegisterViaPhoneAndMailActivity) getActivity()).showProgress("Ülkeler Yükleniyor.");
                registerPresenterImp.getCountries();

            } else if (id == R.id.register_phone_and_email_fragment_register_button) {
                if (editTextPhone.getVisibility() == View.VISIBLE) {
                    if (isRealPhone) {
                        ((RegisterViaPhoneAndMailActivity) getActivity()).showProgress("");
                        RegisterPresenterImp registerPresenterImp = new RegisterPresenterImp(this);

                        // countryCode is the dial code picked in the dialog, "0090" by default.
                        registerPresenterImp.sendConfirmationCode(countryCode, editTextPhone.getText().toString());
                    } else {
                        Toast.makeText(getContext(), R.string.RegisterFragment_wrongphonnumber, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (isRealMail) {
                        ((RegisterViaPhoneAndMailActivity) getActivity()).showProgress("");
                        RegisterPresenterImp registerPresenterImp = new RegisterPresenterImp(this);

                        // Email requests pass an empty country code.
                        registerPresenterImp.sendConfirmationCode("", editTextEmail.getText().toString());
                    } else {
                        Toast.makeText(getContext(), "Geçersiz bir E-mail adresi girdiniz.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            ((RegisterViaPhoneAndMailActivity) getActivity())
                    .showSnackBarBlue(getString(R.string.register_fragment_checkinternetconnection),
                            R.mipmap.connection_error);
        }
    }

    /**
     * The binding's unbind throws once its target is cleared, so it is called exactly once per
     * created view, here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds a searchable country picker each time the list arrives. The dialog field keeps the
     * newest one so getErrorMessage can close it.
     */
    public void showDialog(List<CountryList> list) {
        dialog = new Dialog(getContext());
        // The dialog is not cancelable, so back is handled by the key listener below, which
        // dismisses it and consumes only that key.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_country);
        // Returning true only for back consumes that key; other keys go on to the dialog.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                countriesImageView.setClickable(true);
                dialog.dismiss();
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });

        ListView listView = dialog.findViewById(R.id.listViewCountry);
        EditText editText = dialog.findViewById(R.id.edit_text_search_country);
        // Clearing these flags lets the search EditText take focus and bring up the soft keyboard
        // inside the dialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tmpCountryList = list;
        adapter = new CountryListAdapter(getContext(), tmpCountryList);

        listView.setAdapter(adapter);

        // adapter is replaced while searching, so position indexes the filtered list currently
        // shown, not the original one.
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            countryCode = null;
            countryCode = adapter.getItem(position).getPhoneCode();

            country = adapter.getItem(position).getIso2();
            // Only a tr pick is kept and its flag loaded into the image view. Any other pick shows
            // a Snackbar and falls back to tr and 0090, leaving the flag unchanged.
            if (country.equalsIgnoreCase("tr")) {
                String flagUrl = HttpLink.IMAGE_URL_FLAG + adapter.getItem(position).getFlag();
                if (flagUrl.equalsIgnoreCase("")) {
                    Picasso.get().load(R.mipmap.default_image).into(countriesImageView);
                } else {
                    Picasso.get()
                            .load(flagUrl)
                            .placeholder(R.drawable.progress_animation)
                            .error(R.mipmap.default_image)
                            .into(countriesImageView);
                }
            } else {
                View parentLayout = getActivity().findViewById(android.R.id.content);
                Snackbar.make(parentLayout, "Phone registration only works for this countries: " + "TURKEY", Snackbar.LENGTH_LONG).show();

                countryCode = adapter.getItem(position).getPhoneCode();

                country = "tr";
                countryCode = "0090";
            }
            // setLength clears the phone field, which runs onTextChanged again and resets
            // isRealPhone to false, then caps the length for the kept country.
            setLength(country, editTextPhone);
            countriesImageView.setClickable(true);
            dialog.dismiss();
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<CountryList> selectedCountryList;

                selectedCountryList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Filters the original list, not the previous result, by case-insensitive name
                    // substring, so deleting letters widens the match again. For example, "TUR"
                    // and "tur" match the same names.
                    if (list.get(i).getName().toLowerCase().contains(editText.getText().toString().toLowerCase())) {
                        selectedCountryList.add(list.get(i));
                    }
                }
                tmpCountryList = selectedCountryList;
                adapter = new CountryListAdapter(getContext(), tmpCountryList);
                listView.setAdapter(adapter);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dialog.show();
    }

    /**
     * Chooses a maximum character count by ISO2 code, ignoring case. IQ, SA, EG and TR allow 10;
     * JO, AE, SY, IL, YE, MA, DZ and SD allow 9; QA, KW, BH and OM allow 8; any other code allows
     * 12. For "tr" the outer test matches TR, giving 10.
     */
    public void setLength(String country, EditText text) {
        int length;

        if (!country.equalsIgnoreCase("IQ") && !country.equalsIgnoreCase("SA") && !country.equalsIgnoreCase("EG") && !country.equalsIgnoreCase("TR")) {
            if (!country.equalsIgnoreCase("JO") && !country.equalsIgnoreCase("AE") && !country.equalsIgnoreCase("SY") && !country.equalsIgnoreCase("IL") && !country.equalsIgnoreCase("YE") && !country.equalsIgnoreCase("MA") && !country.equalsIgnoreCase("DZ") && !country.equalsIgnoreCase("SD")) {
                if (!country.equalsIgnoreCase("QA") && !country.equalsIgnoreCase("KW") && !country.equalsIgnoreCase("BH") && !country.equalsIgnoreCase("OM")) {
                    length = 12;
                } else {
                    length = 8;
                }
            } else {
                length = 9;
            }
        } else {
            length = 10;
        }
        // The text is cleared before the filter is set, so a number typed for another country does
        // not carry over.
        text.setText("");
        text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }
}
