/*
 * Builds the settings screen from the app_preferences XML and adjusts it to the stored user. Login
 * type decides whether the password and phone entries are hidden, and stored name and phone values
 * choose between "add" and "update" titles and fill the summaries. Every clickable entry goes
 * through one click listener keyed on the preference key. That listener opens activities, external
 * pages or the name and coupon dialogs. Two switches share a change listener that writes the
 * watched and unwatched video filters to the stored user and never lets both end up off.
 */
package com.zenlario.learnenglish.app.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.ChangePasswordActivity;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.PhoneNumber.view.ChangeTelNumberActivity;
import com.zenlario.learnenglish.app.activity.Profile.presenter.UserProfilePresenterImp;
import com.zenlario.learnenglish.app.activity.Profile.view.UserProfileView;
import com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.presenter.CampaignPresenterImp;
import com.zenlario.learnenglish.app.activity.SideInterestActivity;
import com.zenlario.learnenglish.app.activity.level.SideLevelActivity;
import com.zenlario.learnenglish.app.json.responsemodel.ProfileResponseModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;
import com.zenlario.learnenglish.app.util.model.UserModel;

import java.util.List;

public class SettingsFragment extends PreferenceFragmentCompat implements UserProfileView {
    /**
     * The system builds this fragment again with no arguments after a rotation or a process
     * restore.
     */
    public SettingsFragment() {
    }

    /**
     * Set in onCreatePreferences and read by switchChangeListener to check the state of the
     * opposite switch, so they must be assigned before any change event arrives.
     */
    SwitchPreferenceCompat unWatched, hasWatched;
    /**
     * Replaced with a new instance on each coupon query.
     */
    CampaignPresenterImp campaignPresenterImp;
    /**
     * Created with this fragment as its view; the name dialog uses it to send the new name and
     * surname to the server.
     */
    UserProfilePresenterImp userProfilePresenterImp;

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        // Must run first, because every findPreference call below looks up entries defined in this
        // XML.
        addPreferencesFromResource(R.xml.app_preferences);

        //profil işlemleri
        userProfilePresenterImp = new UserProfilePresenterImp(this);
        // The results arrive in userProfileItemListener, which is empty here, so they do not
        // change this screen.
        userProfilePresenterImp.requestUserProfileItems();

        // Read once, so titles and summaries show the stored user as it was when the screen was
        // built.
        final UserModel model = UserPreference.getInstance().readUser();
        // Together with the next if, this covers both login types: the password entry is active
        // for non-Facebook accounts and hidden for Facebook ones.
        if (!model.getFacebookLogin()) {
            Preference password = findPreference("app_preferences_password");
            password.setOnPreferenceClickListener(preferenceClickListener);
        }

        if (model.getFacebookLogin()) {
            Preference password = findPreference("app_preferences_password");
            password.setOnPreferenceClickListener(preferenceClickListener);
            password.setVisible(false);
        }

        // For accounts that did not log in with a phone, a null or empty extra number gives the
        // "add" title; otherwise the "update" title is used with the number as summary.
        if (!model.getLoginWithPhone()) {
            Preference telNo = findPreference("app_preferences_tel_no");
            if (model.getPhone_forEmailAndFacebook() == null || model.getPhone_forEmailAndFacebook().equalsIgnoreCase("")) {
                telNo.setTitle("Telefon Numarası Ekle");
            } else {
                String numberData = model.getPhone_forEmailAndFacebook();
                telNo.setTitle("Telefon Numarası Güncelle");
                telNo.setSummary(numberData);
            }
            telNo.setOnPreferenceClickListener(preferenceClickListener);
        }

        // Accounts that log in with a phone never see this entry.
        if (model.getLoginWithPhone()) {
            Preference telNo = findPreference("app_preferences_tel_no");
            telNo.setOnPreferenceClickListener(preferenceClickListener);
            telNo.setVisible(false);
        }

        Preference nameAndSurname = findPreference("app_preferences_nameAndSurname");

        // Only the name decides the title; when it is set, the summary joins name and surname with
        // one space, e.g. "First" and "Last" give "First Last".
        if (model.getName() == null || model.getName().equalsIgnoreCase("")) {
            nameAndSurname.setTitle("Ad/Soyad Ekle");
        } else {
            String fullName = model.getName() + " " + model.getSurname();
            nameAndSurname.setTitle("Ad/Soyad Güncelle");
            nameAndSurname.setSummary(fullName);
        }

        Preference sale = findPreference("app_preferences_sale_coupons");
        Preference category = findPreference("app_preferences_category");
        Preference level = findPreference("app_preferences_level");
        Preference privacy = findPreference("app_preferences_privacy");
        Preference userAgreement = findPreference("app_preferences_useragreement");
        // The generic findPreference result is assigned to SwitchPreferenceCompat fields, so these
        // two keys must be switch preferences in the XML or a ClassCastException follows.
        unWatched = findPreference("app_preferences_switch_show_unwatched");
        hasWatched = findPreference("app_preferences_switch_show_haswatched");


        // Every key looked up above must exist in app_preferences, since the results are used with
        // no null check.
        sale.setOnPreferenceClickListener(preferenceClickListener);
        category.setOnPreferenceClickListener(preferenceClickListener);
        level.setOnPreferenceClickListener(preferenceClickListener);
        privacy.setOnPreferenceClickListener(preferenceClickListener);
        userAgreement.setOnPreferenceClickListener(preferenceClickListener);
        nameAndSurname.setOnPreferenceClickListener(preferenceClickListener);

        // Both switches share one listener that branches on the preference key.
        unWatched.setOnPreferenceChangeListener(switchChangeListener);
        hasWatched.setOnPreferenceChangeListener(switchChangeListener);

    }

    // Keeps at least one of the two video filters switched on
    Preference.OnPreferenceChangeListener switchChangeListener = new Preference.OnPreferenceChangeListener() {
        // Overwritten with a fresh read on every change.
        UserModel userModel;

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Read at each change, so edits made to the stored user since the screen opened stay.
            userModel = UserPreference.getInstance().readUser();
            // A switch preference reports its new value as a Boolean, which is unboxed here.
            boolean isChecked = (boolean) newValue;
            switch (preference.getKey()) {
                case "app_preferences_switch_show_haswatched":
                    // Example: with both on, turning watched off just clears it. If unwatched is
                    // then turned off as well, the else branch below forces watched back on,
                    // clears unwatched and checks the watched switch.
                    if (isChecked) {
                        userModel.setShowingWatchedVideos(true);
                        Log.d("haswatched:checked",userModel.toString());
                    } else {
                        // When the other switch is already off, it is forced on in both the model
                        // and the UI instead, so the stored filters never have both flags false.
                        if (unWatched.isChecked()) {
                            userModel.setShowingWatchedVideos(false);
                            Log.d("haswatched:unchecked",userModel.toString());
                        } else {
                            userModel.setShowingUnWatchedVideos(true);
                            userModel.setShowingWatchedVideos(false);
                            unWatched.setChecked(true);

                            Log.d("haswatched:unchecked",userModel.toString());
                        }
                    }
                    // Saves the whole model, including any flag forced on in the branch above.
                    UserPreference.getInstance().setUserPreference(userModel);

                    break;
                case "app_preferences_switch_show_unwatched":
                    if (isChecked) {
                        userModel.setShowingUnWatchedVideos(true);
                        Log.d("unWatched:checked",userModel.toString());
                    } else {
                        // Mirror of the watched case: if the watched switch is off, watched is
                        // forced on so one filter stays active.
                        if (hasWatched.isChecked()) {
                            userModel.setShowingUnWatchedVideos(false);
                            Log.d("unWatched:unchecked",userModel.toString());
                        } else {
                            userModel.setShowingWatchedVideos(true);
                            userModel.setShowingUnWatchedVideos(false);
                            hasWatched.setChecked(true);

                            Log.d("haswatched:unchecked",userModel.toString());
                        }
                    }
                    UserPreference.getInstance().setUserPreference(userModel);

                    break;
            }
            // Returning true always lets the tapped switch take its new value, so in the forced
            // case it turns off while the other one was turned on above.
            return true;
        }

    };


    /**
     * Branches that open an activity also finish the host, so Back does not return to this screen;
     * returning true marks every click as handled.
     */
    Preference.OnPreferenceClickListener preferenceClickListener = preference -> {
        switch (preference.getKey()) {
            case "app_preferences_sale_coupons":
                enterSaleCoupons();
                break;
            case "app_preferences_category":
                startActivity(new Intent(getActivity(), SideInterestActivity.class));
                getActivity().finish();
                break;

            case "app_preferences_level":
                startActivity(new Intent(getActivity(), SideLevelActivity.class));
                getActivity().finish();
                break;

            case "app_preferences_privacy":
                launchLink("https://app-site.example/gizlilik-politikasi.html");
                break;

            case "app_preferences_useragreement":
                launchLink("https://app-site.example/kullanici-sozlesmesi.html");
                break;

            case "app_preferences_tel_no":
                startActivity(new Intent(getActivity(), ChangeTelNumberActivity.class));
                getActivity().finish();
                break;

            case "app_preferences_password":
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                getActivity().finish();
                break;

            case "app_preferences_nameAndSurname":
                // False marks an edit, which picks the "changed" toast after a successful save.
                editNameAndSurname(false);
                break;
            default:
                break;
        }
        return true;
    };

    /**
     * Opens the page in any app that handles ACTION_VIEW. If none is installed, a short toast
     * replaces the crash.
     */
    private void launchLink(String url) {
        Uri webLink = Uri.parse(url);
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, webLink);
        try {
            startActivity(launchIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * isAdd only picks the success toast. After invalid input the method calls itself with true,
     * so a save that succeeds on a retry shows the "added" toast.
     */
    public void editNameAndSurname(boolean isAdd) {
        // This copy is what gets written back on save, with only name and surname replaced.
        final UserModel model = UserPreference.getInstance().readUser();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.nav_name_and_surname);
        builder.setIcon(R.mipmap.quiz);

        EditText etName = new EditText(getContext());
        EditText etSurname = new EditText(getContext());

        etName.setHint("Adınız");
        etSurname.setHint("Soyadınız");

        // The fields are prefilled when a non-empty name or any non-null surname is stored.
        if ((model.getName() != null && !model.getName().equalsIgnoreCase("")) || model.getSurname() != null) {
            etName.setText(model.getName());
            etSurname.setText(model.getSurname());
        }

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etName);
        layout.addView(etSurname);
        builder.setView(layout);

        builder.setPositiveButton("Kaydet", (dialogInterface, i) -> {
            String newName = etName.getText().toString().trim();
            String newSurname = etSurname.getText().toString().trim();
            // Both trimmed values must be non-empty and made only of ASCII letters, whitespace and
            // the listed Turkish letters. "Ayşe Nur" passes, "Ay3e" fails with the letters-only
            // toast, and an empty field fails with the fill-in toast.
            if (!newName.matches("^([a-zA-Z\\s\\çÇöÖşŞıİğĞüÜ]*)$") || newName.isEmpty() || !newSurname.matches("^([a-zA-Z\\s\\çÇöÖşŞıİğĞüÜ]*)$") || newSurname.isEmpty()) {
                // The builder's button closes this dialog, so a fresh dialog opens, prefilled from
                // stored data rather than from what was typed.
                editNameAndSurname(true);
                if (newName.isEmpty() || newSurname.isEmpty()) {
                    Toast.makeText(getContext(), "Boşlukları doldurunuz", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), "Yalnızca harf kullanınız", Toast.LENGTH_LONG).show();
                }
            } else {
                // The order is: save locally, request the server update, then go to the home
                // screen. The local copy is updated whatever the server outcome.
                dialogInterface.dismiss();
                model.setName(newName);
                model.setSurname(newSurname);
                UserPreference.getInstance().setUserPreference(model);
                userProfilePresenterImp.requestUpdateProfileNameSurname(newName, newSurname);
                startActivity(new Intent(getContext(), HomeActivity.class));
                getActivity().finish();
                if (isAdd) {
                    Toast.makeText(getContext(), "Adınız eklendi", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), "Adınız değiştirildi", Toast.LENGTH_LONG).show();
                }
            }

        });

        builder.setNegativeButton("İptal", (dialogInterface, i) -> {
            if (isAdd) {
                dialogInterface.dismiss();
            } else {
                dialogInterface.dismiss();
            }
        });

        // A dialog created on this call is not yet showing, so it is shown here.
        AlertDialog ad = builder.create();


        if (!ad.isShowing()) {
            if (ad != null) {
                ad.show();
            }
        }
    }


    /**
     * Asks for a coupon code and hands a non-empty entry, together with the stored user's token,
     * to the campaign presenter.
     */
    public void enterSaleCoupons() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.nav_sale_coupons_message);
        builder.setIcon(R.mipmap.quiz);

        EditText et = new EditText(getContext());
        et.setHint("Kupon Kodu Giriniz");
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(et);

        builder.setView(layout);

        builder.setPositiveButton("Sorgula", (dialogInterface, i) -> {
            String coupon = et.getText().toString().trim();
            // The check and the request both use the untrimmed text, so an entry of only spaces is
            // not treated as empty and is sent unchanged.
            if (TextUtils.isEmpty(et.getText().toString())) {
                Toast.makeText(getContext(), "Alan Boş Bırakılamaz.", Toast.LENGTH_LONG).show();
            } else {
                final UserModel model = UserPreference.getInstance().readUser();
                campaignPresenterImp = new CampaignPresenterImp(getContext());
                campaignPresenterImp.campaignSendString(et.getText().toString(), model.getToken());
            }
        });

        builder.setNegativeButton("İptal", (dialogInterface, i) -> {

            dialogInterface.dismiss();
        });

        AlertDialog ad = builder.create();

        if (!ad.isShowing()) {
            ad.show();
        }

    }

    /**
     * Empty: this screen reacts to no profile change callbacks.
     */
    @Override
    public void onProfileChange() {

    }

    /**
     * Empty: the profile list requested in onCreatePreferences is not shown on this screen.
     */
    @Override
    public void userProfileItemListener(List<UserProfileGroupListModel> groupArrayList, ProfileResponseModel profileResponseModel) {

    }
}
