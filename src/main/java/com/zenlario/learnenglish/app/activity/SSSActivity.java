/*
 * Shows an expandable list of frequently asked questions with a back control and a support dialog,
 * or the offline layout when there is no connection. getLayoutResourceId records the chosen layout
 * in currentViewId, and initViews branches on it. On the online layout initViews looks up views by
 * hand, installs FaqListAdapter and wires the click listeners. The support dialog leads either to
 * a phone call or to sendEMail, which collects free text and hands it to a mail app through a
 * mailto intent.
 */
package com.zenlario.learnenglish.app.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.util.ConnectionDetector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class SSSActivity extends BaseActivity {
    ExpandableListView expListView;
    RelativeLayout back_box;
    TextView couldnt_find_textview;
    ExpandableListAdapter adapter;
    ArrayList<String> basliklar;
    HashMap<String, ArrayList<String>> icerik;
    /**
     * Set to the activity in initViews and used as the AlertDialog context inside the click
     * lambda.
     */
    Context context;
    ConnectionDetector connectionDetector;
    /**
     * Layout picked in getLayoutResourceId; initViews branches on it.
     */
    int currentViewId;


    @Override
    protected int getLayoutResourceId() {

        // Connectivity is checked only when the layout is chosen.
        connectionDetector = new ConnectionDetector(this);

        // check if there is access Internet
        if (connectionDetector.isConnected()) {
            this.currentViewId = R.layout.activity_sss;
            return this.currentViewId;
        } else {
            this.currentViewId = R.layout.no_connection;
            return this.currentViewId;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void initViews() {
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Gotham-Bold_TR.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // On the offline layout none of the views below are looked up; networkController receives
        // the layout id instead.
        if (this.currentViewId == R.layout.no_connection) {
            networkController(this.currentViewId);
        } else {
            context = getContext();
            back_box = findViewById(R.id.sss_preview_back_box);
            couldnt_find_textview = findViewById(R.id.sss_couldnt_find_textView);
            back_box.setClickable(true);
            couldnt_find_textview.setClickable(true);
            ((ExpandableListView) findViewById(R.id.exp_list)).setAdapter(new FaqListAdapter(this));
            back_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back opens HomeActivity as a new activity without finishing this one.
                    startActivity(new Intent(SSSActivity.this, HomeActivity.class));
                }
            });

            couldnt_find_textview.setOnClickListener(view -> {
                new AlertDialog.Builder(context)
                        .setTitle("Destek")
                        .setMessage("Bize diledi\u011finiz zaman email g\u00f6nderebilir veya hafta i\u00e7i 08:30-18:30 saatleri aras\u0131nda 0500 000 00 00 no'lu telefondan ula\u015fabilirsiniz.")
                        .setPositiveButton("Ara", (dialog, which) -> {
                            String number = "0500 000 00 00";
                            // ACTION_CALL places the call directly, which requires the CALL_PHONE
                            // runtime permission on Android 6 and later.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + number));

                            // When CALL_PHONE is not granted at the moment of the check, the
                            // handler returns without starting the call.
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(intent);
                            dialog.dismiss();
                        })
                        .setNegativeButton("Email G\u00f6nder", (dialog, which) -> {
                            // The support dialog is closed before the mail dialog opens, so only
                            // one dialog shows at a time.
                            dialog.dismiss();
                            sendEMail();
                        })
                        .setNeutralButton("Kapat", (dialog, which) -> {
                            dialog.cancel();
                        })
                        .show();
            });
        }
    }


    /**
     * Builds a dialog with one free-text field. Sending puts that text and a fixed subject into an
     * ACTION_SENDTO mailto intent, which only mail apps handle.
     */
    public void sendEMail() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle(this.getResources().getString(R.string.app_name));
        alert.setMessage("Premium Paketler Hakk\u0131nda Bildirim G\u00f6nder");
        alert.setIcon(android.R.drawable.star_big_off);
        final EditText input = new EditText(this);
        alert.setView(input);

        alert.setPositiveButton(R.string.nav_feedback_send, (dialog, whichButton) -> {

            Uri emailUri = Uri.parse("mailto:info@support.example");
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, emailUri);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Premium Paketler");
            // Concatenating with an empty string always yields a String, which is empty when
            // nothing was typed.
            emailIntent.putExtra(Intent.EXTRA_TEXT, "" + input.getText().toString());

            startActivity(emailIntent);
        });

        // The cancel button has no action of its own; AlertDialog dismisses the dialog after a
        // button click.
        alert.setNegativeButton(R.string.nav_feedback_cancel, (dialog, whichButton) -> {

        });
        alert.create().show();
    }

    /**
     * Returns the activity itself; initViews stores it as the dialog context.
     */
    protected Context getContext(){
        return this;
    }
}
