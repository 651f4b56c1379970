/*
 * Shows a three-column grid of interest categories fetched from the server, or the offline layout
 * when there is no connection. getLayoutResourceId picks the layout and records it in
 * currentViewId, and initViews relies on that field already being set to choose between
 * networkController and binding the views and loading data. getInterestData enqueues a Retrofit
 * call. On success the category list goes to fillRecyclerData, which installs the adapter and
 * closes the progress indicator; on failure an error dialog with a retry control appears.
 * finishActivity, the listener method handed to the adapter, moves on to LevelActivity.
 */
package com.zenlario.learnenglish.app.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsee.Appsee;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.level.LevelActivity;
import com.zenlario.learnenglish.app.adapter.InterestRecyclerAdapter;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.InterestResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.InterestInterface;
import com.zenlario.learnenglish.app.util.ConnectionDetector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InterestActivity extends BaseActivity implements InterestRecyclerAdapter.InterestRecyclerAdapterClickListener {


    /**
     * Retry control inside the error dialog; it is assigned only when the category request fails.
     */
    RelativeLayout sayfayiYenile;
    ConnectionDetector connectionDetector;
    BroadcastReceiver receiver;
    /**
     * Layout picked in getLayoutResourceId; initViews compares it with R.layout.no_connection, so
     * it must be set before initViews reads it.
     */
    int currentViewId;


    public static final String TAG = "Interest Activity";
    public static final String ANALYTICS_TAG = "Category Screen View";

    /**
     * Categories from the latest response. It stays null until a response arrives, and it is null
     * again when the response had no body or no list.
     */
    List<CategoryDescResponseModel> modelList = null;

    @BindView(R.id.interest_screen_title_text)
    TextView title_text;
    @BindView(R.id.interest_screen_desc_text)
    TextView desc_text;
    @BindView(R.id.interest_screen_devam_et)
    Button devam_et;
    @BindView(R.id.interest_screen_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.desc)
    LinearLayout desc;

    InterestRecyclerAdapter interestRecyclerAdapter;

    /**
     * Starting selection count given to the adapter; it is zero, and nothing in this class changes
     * it.
     */
    int selectedItemCount = 0;


    @Override
    protected int getLayoutResourceId() {

        // Connectivity is checked only here, when the layout is chosen, so a connection lost later
        // does not switch this screen to the offline layout.
        connectionDetector = new ConnectionDetector(this);

        // check if there is access Internet
        if (connectionDetector.isConnected()) {
            this.currentViewId = R.layout.activity_interest;
            return this.currentViewId;
        } else {
            this.currentViewId = R.layout.no_connection;
            return this.currentViewId;
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation, so the Calligraphy
        // font configured in initViews reaches the inflated views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void initViews() {
        // ViewPump is configured globally each time initViews runs. It sets a default font and the
        // attribute that can override it per view.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Gotham-Bold_TR.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // On the offline layout neither ButterKnife binding nor the category request happens;
        // networkController receives the layout id instead.
        if (this.currentViewId == R.layout.no_connection) {
            networkController(this.currentViewId);
        } else {
            // Binding must come before getInterestData, because fillRecyclerData uses recyclerView
            // and devam_et.
            ButterKnife.bind(this);
            getInterestData();
        }
    }


    private void getInterestData() {
        // The indicator opened here is closed in onResponse, either by fillRecyclerData or
        // directly when no list arrives.
        showProgress(getResources().getString(R.string.loading));
        InterestInterface service = ApiClient.getClient().create(InterestInterface.class);

        // The call is enqueued, so the callbacks below run later on the main thread, after
        // initViews has returned.
        Call<InterestResponseModel> model = service.sendToken();

        model.enqueue(new retrofit2.Callback<InterestResponseModel>() {
            @Override
            public void onResponse(Call<InterestResponseModel> call, Response<InterestResponseModel> response) {

                // A response with no body (such as an error status) counts as one without a
                // category list.
                modelList = response.body() != null ? response.body().getCategory() : null;
                if (modelList != null) {
                    fillRecyclerData(modelList);
                } else {
                    // Without a category list, fillRecyclerData never runs, so the progress
                    // indicator is dismissed here.
                    dismissProgress();
                    Log.d(TAG, "Model List is empty" + (response.body() != null ? response.body().getErrorNumber() : null));
                }
            }

            @Override
            public void onFailure(Call<InterestResponseModel> call, Throwable t) {

                t.printStackTrace();

                // The dialog is built on this activity, and the retry view is looked up in it
                // after showErrorDialog has been given it.
                Dialog dialog = new Dialog(getContext());
                showErrorDialog(dialog);

                sayfayiYenile = dialog.findViewById(R.id.sayfayi_yenile_layout);

                // reload the screen and retry fetching the categories
                sayfayiYenile.setOnClickListener(v -> {
                    // Retrying restarts the activity with its own intent, and the new instance
                    // fetches the categories again.
                    finish();
                    startActivity(getIntent());
                    if (dialog.isShowing() && dialog != null) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    private void fillRecyclerData(List<CategoryDescResponseModel> list) {
        // The adapter receives the continue button, the starting selection count and this activity
        // as its click listener.
        interestRecyclerAdapter = new InterestRecyclerAdapter(this, list, devam_et, selectedItemCount, this);
        // Three columns per row: for example, with 7 categories the grid shows rows of 3, 3 and 1.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        // The RecyclerView's own size is treated as unaffected by adapter content changes, so
        // those changes do not force a relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(interestRecyclerAdapter);

        dismissProgress();
    }

    @Override
    public void finishActivity() {
        // Finishing after starting LevelActivity removes this screen from the back stack, so Back
        // from the level screen does not return here.
        startActivity(new Intent(this, LevelActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering is attempted only when a receiver has been set.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to Appsee analytics each time the activity returns to the
        // foreground.
        Appsee.startScreen(ANALYTICS_TAG);
    }

    /**
     * Returns the activity itself; the anonymous Retrofit callback needs it because there this
     * would refer to the callback.
     */
    protected Context getContext(){
        return this;
    }
}
