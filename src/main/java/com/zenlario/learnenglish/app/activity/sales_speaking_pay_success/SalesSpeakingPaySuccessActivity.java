/*
 * Confirmation screen shown after a speaking-package payment. When the device is online, it logs
 * an analytics view event, resets the stored user's package progress to 0, marks the call-center
 * flag active and saves the user back. The button and the back key both lead to HomeActivity. When
 * offline, it inflates the no-connection layout and hands control to networkController.
 * getLayoutResourceId records its choice in currentViewId and initViews branches on that value, so
 * the layout must be chosen first; otherwise currentViewId is still 0 and the success branch runs.
 */
package com.zenlario.learnenglish.app.activity.sales_speaking_pay_success;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SalesSpeakingPaySuccessActivity extends BaseActivity {
    Button btn_next;
    /**
     * Layout picked by getLayoutResourceId; initViews reads it to know whether the success views
     * were inflated.
     */
    int currentViewId;
    ConnectionDetector cd;

    @Override
    protected int getLayoutResourceId() {
        cd = new ConnectionDetector(SalesSpeakingPaySuccessActivity.this);
        if(cd.isConnected()){
            currentViewId = R.layout.activity_sales_speaking_pay_success;
            return  R.layout.activity_sales_speaking_pay_success;
        }else {
            currentViewId = R.layout.no_connection;
            return R.layout.no_connection;
        }
    }

    @Override
    protected void initViews() {
        if(currentViewId == R.layout.no_connection){
            networkController(currentViewId);
        }else{
            btn_next = findViewById(R.id.button2);
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("Sales_Speaking_Pay_OK_View", params);
            UserModel userModels = UserPreference.getInstance().readUser();
            // Zeroing both the current and maximum package numbers clears the sales-flow progress,
            // so SpeakingRegisterSkypeActivity's onRestart, which relaunches only while the
            // maximum is 6, no longer fires.
            userModels.setPackageNumber(0);
            userModels.setCallCenterActive(true);
            userModels.setMaxPackageNumber(0);
            UserPreference.getInstance().setUserPreference(userModels);
            btn_next.setOnClickListener(btn_listener);    }
    }

    OneShotClickListener btn_listener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            Intent intent = new Intent(SalesSpeakingPaySuccessActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(SalesSpeakingPaySuccessActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
