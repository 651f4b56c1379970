/*
 * Lets the user change their interest categories from settings. When online it binds the views,
 * requests the category list through InterestInterface and shows it in a three-column grid whose
 * adapter drives devam_et; when offline it shows the no-connection layout instead. The layout
 * picked in getLayoutResourceId is kept in currentViewId and decides which branch initViews takes.
 * Leaving by back, or by destruction when the saved list is empty, writes the adapter's old
 * category list back to UserPreference, but only once the adapter exists. A failed request offers
 * a dialog that restarts the screen.
 */
package com.zenlario.learnenglish.app.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsee.Appsee;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.adapter.SideInterestRecyclerAdapter;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.InterestResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.InterestInterface;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SideInterestActivity extends BaseActivity implements SideInterestRecyclerAdapter.SideInterestAdapterClickListener {

    public static final String TAG = "Side Interest Activity";
    /**
     * Screen name reported to Firebase Analytics in initViews and to Appsee in onResume.
     */
    public static final String ANALYTICS_TAG = "Change Category Screen View";
    BroadcastReceiver receiver;


    @BindView(R.id.side_interest_screen_title_text)
    TextView title_text;
    @BindView(R.id.side_interest_screen_desc_text)
    TextView desc_text;
    @BindView(R.id.side_interest_screen_devam_et)
    RelativeLayout devam_et;

    @BindView(R.id.side_interest_screen_recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the category list from the last response: null until one arrives, and null again when
     * a response has no body or no list.
     */
    List<CategoryDescResponseModel> modelList = null;
    /**
     * Set by getLayoutResourceId so initViews can tell which layout was inflated.
     */
    int currentViewId;
    RelativeLayout sayfayiYenile;
    ConnectionDetector connectionDetector;
    /**
     * Passed to the adapter as its starting count of picked items; nothing in this class changes
     * it, so the adapter always starts from 0.
     */
    int selectedItemCount = 0;
    /**
     * Stays null until a response with a list arrives, which is why onBackPressed and onDestroy
     * check it before reading the old list.
     */
    SideInterestRecyclerAdapter interestRecyclerAdapter;


    @Override
    protected int getLayoutResourceId() {
        // Checks connectivity when the layout is chosen: a connection gives the interest screen,
        // no connection the no-connection screen, and the choice goes into currentViewId.
        connectionDetector = new ConnectionDetector(this);
        if (connectionDetector.isConnected()){
            currentViewId = R.layout.activity_side_interest;
            return R.layout.activity_side_interest;
        }else {
            currentViewId = R.layout.no_connection;
            return R.layout.no_connection;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, which lets the Calligraphy interceptor apply fonts
        // to the views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void initViews() {
        // Installs the Calligraphy interceptor with a bold default font for views that set no
        // fontPath attribute of their own.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Gotham-Bold_TR.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

            // The no-connection layout has none of the bound views, so ButterKnife.bind and the
            // request run only for the interest layout; the offline case goes to
            // networkController.
            if (currentViewId==R.layout.no_connection){
                networkController(currentViewId);
            }else {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                mFirebaseAnalytics.setCurrentScreen(this,ANALYTICS_TAG,null);
                ButterKnife.bind(this);

                devam_et.setBackgroundResource(R.drawable.radius_interest_next_button_active);
                connectionDetector = new ConnectionDetector(this);
                getInterestData();
            }

    }

    /**
     * Shows a loading progress and sends the category request asynchronously; the callback then
     * fills the grid, logs an empty result, or on a network failure shows the retry dialog.
     */
    private void getInterestData() {

        // The progress shown here is dismissed in fillRecyclerData, or in the callback when the
        // list comes back null.
        showProgress(getResources().getString(R.string.loading));

        InterestInterface interestInterface = ApiClient.getClient().create(InterestInterface.class);

            Call<InterestResponseModel> interestResponseModelCall = interestInterface.sendToken();
            interestResponseModelCall.enqueue(new Callback<InterestResponseModel>() {
                @Override
                public void onResponse(Call<InterestResponseModel> call, Response<InterestResponseModel> response) {

                    // A response without a body (such as an error status) counts as one without a
                    // category list.
                    modelList = response.body() != null ? response.body().getCategory() : null;
                    if(modelList != null){
                        fillRecyclerData();

                    } else {
                        dismissProgress();
                        Log.d(TAG, "Model List is empty" + (response.body() != null ? response.body().getErrorNumber() : null));
                    }
                } 

                @Override
                public void onFailure(Call<InterestResponseModel> call, Throwable t) {
                    t.printStackTrace();
                    Dialog errorDialog = new Dialog(getContext());
                    showErrorDialog(errorDialog);
                    sayfayiYenile = errorDialog.findViewById(R.id.sayfayi_yenile_layout);

                    // Refresh restarts this activity, and the new instance issues the request again.
                    sayfayiYenile.setOnClickListener(v -> {
                        finish();
                        startActivity(getIntent());
                        errorDialog.dismiss();
                    });

                }
            });
    }

    /**
     * Builds the adapter from modelList, devam_et and this activity as click listener, and lays it
     * out three items per row; it must run only after modelList is non-null and the views are
     * bound.
     */
    private void fillRecyclerData() {
        interestRecyclerAdapter = new SideInterestRecyclerAdapter(this,modelList,devam_et,selectedItemCount,this);
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(interestRecyclerAdapter);
        dismissProgress();
    }

    /**
     * Opens HomeActivity and finishes this screen, so back from home does not return here.
     */
    @Override
    public void finishActivity() {
        startActivity(new Intent(SideInterestActivity.this, HomeActivity.class));
        finish();
    }

    /**
     * Both branches save the adapter's stored old category list, once it has loaded, and return to
     * settings; they differ only in unregistering the receiver first.
     */
    @Override
    public void onBackPressed() {
        if (receiver!=null){
            unregisterReceiver(receiver);
            // interestRecyclerAdapter is only set after a successful load; leaving earlier changed
            // nothing, so there is nothing to restore.
            if (interestRecyclerAdapter!=null) UserPreference.getInstance().setCategoryDesc(interestRecyclerAdapter.getCategoryDescResponseModelsOld());
            startActivity(new Intent(SideInterestActivity.this, SettingsActivity.class));
            finish();
        } else {
            if (interestRecyclerAdapter!=null) UserPreference.getInstance().setCategoryDesc(interestRecyclerAdapter.getCategoryDescResponseModelsOld());
            startActivity(new Intent(SideInterestActivity.this, SettingsActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver!=null){
            unregisterReceiver(receiver);
        }
        // Restores the adapter's stored old list, when it loaded, only when the saved categories are
        // empty, so leaving never keeps an empty selection.
        if (interestRecyclerAdapter!=null && UserPreference.getInstance().readCategoryDesc().size()==0){
            UserPreference.getInstance().setCategoryDesc(interestRecyclerAdapter.getCategoryDescResponseModelsOld());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen counts as a new view.
        Appsee.startScreen(ANALYTICS_TAG);
    }

    /**
     * Returns the activity for the anonymous callbacks, where this refers to the callback, so
     * dialogs can be built against it.
     */
    protected Context getContext() {
        return this;
    }
}
