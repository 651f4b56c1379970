/*
 * Shows a failed-payment screen with the message passed in the starting intent, or a no-connection
 * layout when the device is offline. getLayoutResourceId picks the layout and records it in
 * currentViewId, and initViews reads that field, so the layout choice must come first. From the
 * error layout, retry leads to the speaking purchase screen and back leads home, closing this
 * screen either way.
 */
package com.zenlario.learnenglish.app.activity.billingerror;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.salesSpeakingPay.SalesSpeakingPayActivity;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.google.firebase.analytics.FirebaseAnalytics;

public class BillingErrorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set only in getLayoutResourceId; initViews uses it to decide whether the bound views are
     * wired up.
     */
    int currentViewId;
    @BindView(R.id.textview_billing_error_bank_msg)
    TextView textViewMsgFromBank;
    @BindView(R.id.btn_billing_error_retry)
    Button btnRetry;
    @BindView(R.id.btn_billing_error_back)
    Button btnBack;
    ConnectionDetector connectionDetector;

    @Override
    protected int getLayoutResourceId() {
        connectionDetector=new ConnectionDetector(this);
        if (connectionDetector.isConnected())
            currentViewId = R.layout.activity_billing_error;
        else
            currentViewId = R.layout.no_connection;
        return currentViewId;
    }

    @Override
    protected void initViews() {
        // Logged on both layouts, before the connection branch.
        FirebaseAnalytics.getInstance(this).logEvent("Sales_Speaking_Pay_Fail_View", new Bundle());
        if (currentViewId == R.layout.activity_billing_error) {
            textViewMsgFromBank.setText(getIntent().getStringExtra("error_msg"));
            btnRetry.setOnClickListener(this);
            btnBack.setOnClickListener(this);
        } else {
            networkController(currentViewId);
        }
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than btnRetry, here btnBack, leads to HomeActivity.
        startActivity(new Intent(this, v == btnRetry ? SalesSpeakingPayActivity.class : HomeActivity.class));
        finish();
    }

}
