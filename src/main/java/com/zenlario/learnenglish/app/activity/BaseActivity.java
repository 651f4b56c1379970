/*
 * Common base for the app's screens, where a subclass supplies its layout id and view setup.
 * onCreate sets the layout, binds views, starts Crashlytics and Appsee, installs the screen as the
 * default crash handler and only then calls initViews. Resume and pause times add up the seconds
 * spent on screen into the stored UserModel, and each crash also updates that model before the
 * earlier handler is called. The remaining methods are helpers for subclasses: a loading dialog,
 * coloured snackbars, an alert builder, a connectivity receiver and a full-screen error dialog.
 */
package com.zenlario.learnenglish.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.androidadvance.topsnackbar.TSnackbar;
import com.appsee.Appsee;
import com.crashlytics.android.Crashlytics;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.victor.loading.newton.NewtonCradleLoading;

import io.fabric.sdk.android.Fabric;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class BaseActivity extends AppCompatActivity implements Thread.UncaughtExceptionHandler {

    /**
     * Set by showProgress and closed by dismissProgress; each showProgress call replaces the
     * reference, so dismissProgress only reaches the latest dialog.
     */
    Dialog dialog;
    /**
     * Epoch seconds at the last onResume; onPause subtracts it to get time on screen.
     */
    public long seconds = 0l;
    /**
     * Null until networkController first runs; kept so that onDestroy or a later networkController
     * call can unregister it.
     */
    private BroadcastReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass's layout must be set before binding and before initViews, which runs last
        // and so can use the bound fields.
        int layoutResourceId = getLayoutResourceId();
        setContentView(layoutResourceId);
        // The offline layout has none of the screens' bound views.
        if (layoutResourceId != R.layout.no_connection) ButterKnife.bind(this);
        Fabric.with(this, new Crashlytics());
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Each screen hands on to the handler from before the first screen, so a crash is counted once.
        originalUncaughtHandler = previous instanceof BaseActivity ? ((BaseActivity) previous).originalUncaughtHandler : previous;
        // Every new screen replaces the process-wide default handler with itself; the chained
        // handler in originalUncaughtHandler stays the same one.
        Thread.setDefaultUncaughtExceptionHandler(this);
        Appsee.setDebugToLogcat(true);
        Appsee.start("");
        initViews();
    }

    /**
     * The default handler that was in place before the first BaseActivity installed itself; each
     * crash is forwarded to it.
     */
    private Thread.UncaughtExceptionHandler originalUncaughtHandler;
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // readUser can return null, in which case nothing is recorded. Otherwise a count of 2
        // becomes 3, and the crash time is saved before the crash is passed on.
        UserModel userModel=UserPreference.getInstance().readUser();
        if(userModel!=null){
            userModel.setCrashedCount(userModel.getCrashedCount()+1);
            userModel.setLastCrashedTime(Calendar.getInstance(TimeZone.getTimeZone("GMT"),
                    Locale.getDefault()).getTime());
            UserPreference.getInstance().setUserPreference(userModel);
        }
        // Passing on last lets the earlier handler still deal with the crash after the counters
        // are saved.
        originalUncaughtHandler.uncaughtException(thread, ex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        seconds =System.currentTimeMillis() / 1000;
        Log.d("timeSpentStart",seconds+"");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Whole seconds since onResume: resumed at 1000 and paused at 1075 gives 75.
        long time=(System.currentTimeMillis() / 1000) -seconds;
        UserModel userModel=UserPreference.getInstance().readUser();
        if(userModel!=null){
            // Both branches give the same sum when the stored total is 0; with 300 stored and 75
            // new seconds the total saved is 375.
            long finalTime=(userModel.getTimeSpentSeconds()==0)?                    //uygulamaya girildiğinden bu yana geçen süre
                    time:userModel.getTimeSpentSeconds()+time;
            userModel.setTimeSpentSeconds(finalTime);
            UserPreference.getInstance().setUserPreference(userModel);
            Log.d("timeSpentEnd",time+":"+finalTime);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A receiver exists only if networkController was called, and an unregistered one must not
        // be unregistered again.
        if(networkReceiver!=null){
            unregisterReceiver(networkReceiver);
        }
    }

    protected abstract void initViews();

    protected abstract int getLayoutResourceId();

    /**
     * Builds a non-cancelable dialog on a transparent background showing the loader layout, and
     * starts its cradle animation before showing it; the caller must call dismissProgress to close
     * it.
     */
    public void showProgress(final String message) {

        dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.page_loader);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        NewtonCradleLoading newtonCradleLoading=dialog.findViewById(R.id.newton_loading);
        newtonCradleLoading.start();
        dialog.setCancelable(false);

        dialog.show();

    }

    public void dismissProgress() {
        // Does nothing if no dialog was ever shown or it is already closed.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Each call adds another custom_tsnack_bar view to the window, anchors a long snackbar on the
     * tsnack_bar view and shows it with white text, a 48-size left icon and a purple background.
     */
    public void showSnackBarPurple(String message,int swIconId){
        LayoutInflater inflater=getLayoutInflater();
        this.getWindow().addContentView(inflater.inflate(R.layout.custom_tsnack_bar, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TSnackbar snackbar = TSnackbar.make(this.findViewById(R.id.tsnack_bar), message, TSnackbar.LENGTH_LONG);
        snackbar.setIconLeft(swIconId, 48);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackBarView.setBackgroundColor(getResources().getColor(R.color.zenlario_purple));
        snackbar.show();
    }

    /**
     * Same as showSnackBarPurple except for the blue background.
     */
    public void showSnackBarBlue(String message,int swIconId){
        LayoutInflater inflater=getLayoutInflater();
        this.getWindow().addContentView(inflater.inflate(R.layout.custom_tsnack_bar, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TSnackbar snackbar = TSnackbar.make(this.findViewById(R.id.tsnack_bar), message, TSnackbar.LENGTH_LONG);
        snackbar.setIconLeft(swIconId, 48);
        View snackBarView = snackbar.getView();
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackBarView.setBackgroundColor(getResources().getColor(R.color.zenlario_blue));
        snackbar.show();
    }

    /**
     * Returns the created dialog without showing it, so the caller must call show; because it is
     * non-cancelable, only its buttons close it.
     */
    public Dialog showAlert(String body,String button_text_positive,DialogInterface.OnClickListener listener_posit,String button_text_negative,DialogInterface.OnClickListener listener_nega){
        return new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.app_name)).setMessage(body)
                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setNegativeButton(button_text_negative, listener_nega)
                .setPositiveButton(button_text_positive, listener_posit)
                .create();
    }

    /**
     * Listens for connectivity broadcasts. When the attached network info reports CONNECTED and
     * the caller passed the no_connection layout, recreate() reruns onCreate; for any other layout
     * a connection change does nothing.
     */
    public void networkController(final int currentLayout){
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // A screen that calls this again, on restart, replaces its earlier receiver.
        if(networkReceiver!=null){
            unregisterReceiver(networkReceiver);
        }
        // The assignment inside the call keeps the reference that onDestroy and later calls need
        // in order to unregister.
        this.registerReceiver(networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getExtras() != null) {
                    NetworkInfo ni = (NetworkInfo) intent.getExtras().get( ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
                        switch (currentLayout){
                            case R.layout.no_connection:
                                recreate();
                                break;
                        }
                    }
                }
            }
        }, intentFilter);
    }

    /**
     * Turns the caller's dialog into a full-screen, non-cancelable error view; the title feature
     * has to be requested before setContentView, as Android requires.
     */
    public void showErrorDialog(Dialog dialog){
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.error_layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        dialog.show();
    }
}
