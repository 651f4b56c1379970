/*
 * Collects the user's Skype name as the last step of the speaking-package sales flow and reports
 * the completed sale. When online, onStart logs an analytics view and stores step 6 as the current
 * package number, raising the maximum to 6 if it is lower. It also wires a text watcher that
 * validates the name and toggles the next button. Confirming the reminder dialog builds an HTML
 * summary from the stored user, sends it through userInfoService and opens
 * SalesSpeakingPaySuccessActivity. userInfoService posts asynchronously and resets the stored
 * package counters on any response, and onRestart relaunches this screen while the stored maximum
 * is still 6.
 */
package com.zenlario.learnenglish.app.activity.speaking_register_skype;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.sales_speaking_pay_success.SalesSpeakingPaySuccessActivity;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.ProductSendAccoundDetailsResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.SalesSpeakingPayInterface;
import com.zenlario.learnenglish.app.json.sendmodel.ProductSendAccoundDetailsSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpeakingRegisterSkypeActivity extends BaseActivity {
    int currentViewId;
    ConnectionDetector cd;
    EditText edittext_skype_account_skype_name;
    Button btn_skype_account_next;
    AppCompatImageView skypeValidation;
    TextView textview_skype_store;

    OneShotClickListener textview_skype_store_listener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            String myUrl = "https://play.google.com/store/apps/details?id=com.skype.raider";
            Uri webpage = Uri.parse(myUrl);
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, webpage);
            // If no app can handle the view intent, startActivity throws ActivityNotFoundException
            // and a short toast is shown instead of crashing.
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    OneShotClickListener btn_skype_account_next_listener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            // The empty-name check is needed because the text watcher only disables the button
            // after the first edit; until then the button is clickable, since setOnClickListener
            // makes it so.
            String skypeName = edittext_skype_account_skype_name.getText().toString();

            if (skypeName.equalsIgnoreCase("")) {
                Toast.makeText(getContext(), "Skype adı giriniz", Toast.LENGTH_LONG).show();
            } else {
                // The dialog cannot be cancelled, so its positive button is the only way on; the
                // sale is reported and the screen left only from that handler.
                new AlertDialog.Builder(getContext())
                        .setTitle("Hatırlatma")
                        .setMessage("Lütfen dersten önce Skype ayarlarınızın gizlilik bölümünde bulunan ‘Arama sonuçlarında görün’ seçeneğinin aktif olduğundan emin olunuz")
                        .setCancelable(false)
                        .setPositiveButton("Tamam", (dialog, which) -> {
                            UserModel userModel = UserPreference.getInstance().readUser();
                            // With a stored user, the summary is one HTML table holding the
                            // package name, minutes and months, total price, the stored card and
                            // invoice fragments, the name, the level and the device type;
                            // htmlEncode keeps characters such as < or & in the name from breaking
                            // the markup.
                            if (userModel != null) {
                                userInfoService("<table><tr><td><font color='#ff0000'> <b><center>Kullanıcı Tüm Aşamaları Geçti </center> </b> </font></td> </tr><tr><td> <b><center> PAKET BİLGİLERİ </center> </b></td></tr>  <tr><td> " + userModel.getPackage_name() + " " +
                                        "</td></tr><tr><td><b>" + userModel.getPackage_howmuchminute() + " Dk / " + userModel.getPackage_howmuchmonth() + "</b> </td></tr>  <tr><td> Toplam Tutar :" + userModel.getPackage_total_price() + "0 TL </td></tr>" + userModel.getCardInfos() + " " + userModel.getInvoceInfos() + "<tr><td><b><center> SKYPE BİLGİLERİ </center></b></td></tr> <tr><td>Skype adı : " + TextUtils.htmlEncode(edittext_skype_account_skype_name.getText().toString())
                                        + "</td></tr><tr><td><b><center>DİĞER</center></b></td></tr><tr><td>Seviyesi : " + userModel.getLevel() + "" +
                                        "</td></tr><tr><td> Cihaz Türü : Android " +
                                        "</td></tr></table>");

                                // The user is saved before leaving, so the success screen reads
                                // the updated home flag when it loads the user again.
                                userModel.setCallCenterShowedHome(false);
                                UserPreference.getInstance().setUserPreference(userModel);

                                Intent intent = new Intent(SpeakingRegisterSkypeActivity.this, SalesSpeakingPaySuccessActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // Without a stored user, an empty summary is sent and the screen
                                // stays open.
                                userInfoService("");
                            }
                        }).create().show();
            }
        }
    };

    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutResourceId() {
        cd = new ConnectionDetector(this);
        if (cd.isConnected()) {
            currentViewId = R.layout.activity_skype_account;
            return R.layout.activity_skype_account;
        } else {
            currentViewId = R.layout.no_connection;
            return R.layout.no_connection;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (currentViewId == R.layout.no_connection) {
            networkController(currentViewId);
        } else {
            btn_skype_account_next = findViewById(R.id.btn_skype_account_next);
            edittext_skype_account_skype_name = findViewById(R.id.edittext_skype_account_skype_name);
            textview_skype_store = findViewById(R.id.textview_skype_store);
            skypeValidation = findViewById(R.id.imageview_skype_validation);
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("Sales_Speaking_Skype_View", params);
            UserModel userModels = UserPreference.getInstance().readUser();
            // Marks this screen as step 6; the maximum only moves up, so a stored maximum of 4
            // becomes 6 while 8 stays 8.
            userModels.setPackageNumber(6);

            if (userModels.getMaxPackageNumber() <= 6) {
                userModels.setMaxPackageNumber(6);
            }
            UserPreference.getInstance().setUserPreference(userModels);
            btn_skype_account_next.setOnClickListener(btn_skype_account_next_listener);
            edittext_skype_account_skype_name.addTextChangedListener(new TextWatcher() {
                // A valid name is a letter followed by 5 to 31 letters, digits, dots, commas,
                // hyphens or underscores, 6 to 32 characters in all: "a12345" matches, while
                // "a1234" (too short) and "1abcde" (starts with a digit) do not.
                private final Pattern sPattern = Pattern.compile("[a-zA-Z][a-zA-Z0-9.,\\-_]{5,31}");

                private boolean isValid(CharSequence name) {
                    return sPattern.matcher(name).matches();
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // matches() requires the whole text to fit the pattern; the tick icon always
                    // comes with a clickable button and the danger icon with an unclickable one.
                    if (isValid(editable)) {
                        skypeValidation.setImageResource(R.drawable.pay_success_tick);
                        findViewById(R.id.btn_skype_account_next).setClickable(true);
                    } else {
                        skypeValidation.setImageResource(R.drawable.danger);
                        findViewById(R.id.btn_skype_account_next).setClickable(false);
                    }
                }
            });
            textview_skype_store.setClickable(true);
            textview_skype_store.setOnClickListener(textview_skype_store_listener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void userInfoService(String paket_and_skype_info) {
        SalesSpeakingPayInterface salesSpeakingPayInterface;
        salesSpeakingPayInterface = ApiClient.getClient().create(SalesSpeakingPayInterface.class);

        ProductSendAccoundDetailsSendModel productSendAccoundDetailsSendModel = new ProductSendAccoundDetailsSendModel();
        UserModel userModels = UserPreference.getInstance().readUser();

        // isPackageShown is saved as true before the request goes out, so it stays set even if the
        // request fails; the response handler sets it again.
        UserModel updateUser = UserPreference.getInstance().readUser();
        updateUser.setIsPackageShown(true);
        UserPreference.getInstance().setUserPreference(updateUser);

        productSendAccoundDetailsSendModel.setMailInfo(paket_and_skype_info);
        productSendAccoundDetailsSendModel.setDidSellSuccessful(true);
        productSendAccoundDetailsSendModel.setToken(userModels.getToken());
        productSendAccoundDetailsSendModel.setMailType(5);
        Call<ProductSendAccoundDetailsResponseModel> call1 = salesSpeakingPayInterface.getSalesSpeaingPayData(productSendAccoundDetailsSendModel);
        // Guards against the interface returning null, so enqueue is never called on a null call;
        // that case is only logged.
        if (call1 == null) {
            Log.e("zeylog", "call is null");
        } else {
            call1.enqueue(new Callback<ProductSendAccoundDetailsResponseModel>() {
                @Override
                public void onResponse(Call<ProductSendAccoundDetailsResponseModel> call, Response<ProductSendAccoundDetailsResponseModel> response) {
                    UserModel userModels = UserPreference.getInstance().readUser();
                    userModels.setIsPackageShown(true);
                    userModels.setCallCenterActive(true);
                    userModels.setCallCenterShowedHome(false);
                    userModels.setMaxPackageNumber(0);
                    userModels.setPackageNumber(0);
                    UserPreference.getInstance().setUserPreference(userModels);
                }

                @Override
                public void onFailure(Call<ProductSendAccoundDetailsResponseModel> call, Throwable t) {
                }
            });
        }
    }

    @Override
    protected void onRestart() {
        // The user is read before super.onRestart. With current 6 and maximum 6, the screen
        // restarts itself so onStart runs with fresh views; after a successful send both are 0 and
        // nothing happens, and a current number above the maximum also skips the relaunch.
        UserModel userModels = UserPreference.getInstance().readUser();
        super.onRestart();

        if (userModels.getMaxPackageNumber() >= userModels.getPackageNumber()) {
            if (userModels.getMaxPackageNumber() == 6) {
                Intent i = new Intent(SpeakingRegisterSkypeActivity.this, SpeakingRegisterSkypeActivity.class);
                startActivity(i);
                finish();
            }
        }
    }

    /**
     * Returns the activity itself, for the toasts and dialog builder inside the listeners, where
     * this would refer to the listener.
     */
    protected Context getContext() {
        return SpeakingRegisterSkypeActivity.this;
    }
}
