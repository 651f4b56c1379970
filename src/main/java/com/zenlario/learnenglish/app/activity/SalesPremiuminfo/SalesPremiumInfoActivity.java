/*
 * Shows premium speaking-package information in two lists and sends the user onward. The next
 * button opens package selection. The back icon and back key go to the test-complete or home
 * screen, depending on a saved flag. The call button places a phone call once the call permission
 * is granted. The layout is chosen by connectivity, and onStart builds the lists only for the
 * sales layout. onStart also sets the stored package step to 1 when it is unset, and at maximum
 * step 6 opens Skype registration once per instance; userModel, read in onStart, is shared by the
 * handlers and onBackPressed.
 */
package com.zenlario.learnenglish.app.activity.SalesPremiuminfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.view.SalesSpeakingPackagesActivity;
import com.zenlario.learnenglish.app.activity.TestCompleteActivity;
import com.zenlario.learnenglish.app.activity.Vocabulary.view.InsetDividerItemDecoration;
import com.zenlario.learnenglish.app.activity.speaking_register_skype.SpeakingRegisterSkypeActivity;
import com.zenlario.learnenglish.app.adapter.SalePremiumInfoAdapter;
import com.zenlario.learnenglish.app.adapter.SpeakingPackageAdapter;
import com.zenlario.learnenglish.app.json.responsemodel.SpeakingPackageResponseModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.abstracts.SpeakingPackageGroupListModel;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class SalesPremiumInfoActivity extends BaseActivity {
    RecyclerView recyclerview, recyclerViewP2;
    TextView next_button,call_us_button;
    ImageView back_box;
    /**
     * Read in onStart on both layouts, so onBackPressed can check its flag even on the
     * no-connection screen. The click handlers change and save this same object.
     */
    UserModel userModel;
    String to_mail_info;
    ConnectionDetector connectionDetector;
    int currentViewId;
    /**
     * False until onStart opens Skype registration. Because it is an instance field, it starts
     * false again in each new instance, such as the one onRestart launches.
     */
    boolean skypeRegisterOpened;
    /**
     * Texts, titles and icon names for the first list, filled in step with one entry each.
     */
    private List<String> sales_title = new ArrayList<>();
    private List<String> sales_top_title = new ArrayList<>();
    private List<String> icon_name = new ArrayList<>();

    private List<String> dataList = new ArrayList<>();

    /**
     * Texts for the crown and teacher groups of the second list; onStart fills them with six and
     * three strings.
     */
    private List<String> speaking_package_with_crown_txt = new ArrayList<>();
    private List<String> speaking_package_with_teacher_txt = new ArrayList<>();
    private List<String> icon_name_with_teacher = new ArrayList<>();
    @Override
    protected int getLayoutResourceId() {
        connectionDetector = new ConnectionDetector(this);
        if (connectionDetector.isConnected()) {
            currentViewId = R.layout.salespremiuminfos;
            return R.layout.salespremiuminfos;
        } else {
            currentViewId = R.layout.no_connection;
            return R.layout.no_connection;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (currentViewId == R.layout.no_connection){
            userModel = UserPreference.getInstance().readUser();
            networkController(currentViewId);
        }
        else {


            FirebaseAnalytics.getInstance(this).logEvent("Sales_Prem_Info_View", new Bundle());
            recyclerview = findViewById(R.id.salespremiuminfo_recycler);
            recyclerViewP2 = findViewById(R.id.speaking_package_recyclerviewP6);
            back_box = findViewById(R.id.salepremiuminfo_screen_back_imageView);
            next_button = findViewById(R.id.salespremiuminfo_next_button);
            call_us_button = findViewById(R.id.call_us_button_salsespremiuminfo);
            call_us_button.setClickable(true);
            call_us_button.setOnClickListener(view -> {
                // Without the permission, the request is made and this tap ends there; a call is
                // placed only on a later tap, after the permission has been granted.
                if (ActivityCompat.checkSelfPermission(SalesPremiumInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SalesPremiumInfoActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                    return;
                }else {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:0555 000 00 00"));
                    startActivity(callIntent);
                    // The call-center flag is saved only after the call intent has been started,
                    // so it is recorded only when a call was attempted.
                    userModel.setCallCenterShowedHome(true);
                    UserPreference.getInstance().setUserPreference(userModel);
                }

            });
            userModel = UserPreference.getInstance().readUser();
            // Treats a zero in either number as unset and sets both to 1. For example, a step of 3
            // with a maximum of 0 becomes 1 and 1, and the package-1 sent flag is cleared before
            // saving.
            if (userModel.getPackageNumber() == 0 || userModel.getMaxPackageNumber() == 0) {
                userModel.setPackageNumber(1);
                userModel.setMaxPackageNumber(1);
                userModel.setPackage1SendedToService(false);
                UserPreference.getInstance().setUserPreference(userModel);
            }
            // With the maximum step at 6, Skype registration is opened once on top of this screen;
            // this activity is not finished, so back returns here and stays.
            if (!skypeRegisterOpened && userModel.getMaxPackageNumber() >= userModel.getPackageNumber() && userModel.getMaxPackageNumber() == 6) {
                skypeRegisterOpened = true;
                startActivity(new Intent(SalesPremiumInfoActivity.this, SpeakingRegisterSkypeActivity.class));

            }

            Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);

            // The lists are fields and onStart runs on every return to the screen, so without
            // clearing, each return would add the entries again and duplicate rows.
            sales_title.clear();
            sales_top_title.clear();
            icon_name.clear();


            sales_title.add(getResources().getString(R.string.salesPremiumInfoActivity_package1_desc));
            sales_top_title.add(getResources().getString(R.string.salesPremiumInfoActivity_package1_title));
            icon_name.add("chat_icon");

            // The first list gets a single package row; getContext supplies this activity, and
            // next_button is also handed to the adapter.
            SalePremiumInfoAdapter adapter = new SalePremiumInfoAdapter(dataList,
                    getContext(), sales_title, icon_name, sales_top_title,next_button);
            recyclerview.setLayoutManager(layoutManager);
            recyclerview.setItemAnimator(new DefaultItemAnimator());

            //add ItemDecoration
            recyclerview.addItemDecoration(new InsetDividerItemDecoration(dividerDrawable));

            //set data and list adapter
            recyclerview.setAdapter(adapter);
            back_box = findViewById(R.id.salepremiuminfo_screen_back_imageView);
            next_button.setClickable(true);
            back_box.setClickable(true);
            back_box.setOnClickListener(view -> {
                // The flag is cleared and saved before leaving, so only the first exit after a
                // test goes to the test-complete screen; later exits go home.
                if(userModel.isGoingtestToPremiumInfo()){
                    userModel.setGoingtestToPremiumInfo(false);
                    UserPreference.getInstance().setUserPreference(userModel);
                    startActivity(new Intent(SalesPremiumInfoActivity.this, TestCompleteActivity.class));
                    finish();
                }
                else {
                    startActivity(new Intent(SalesPremiumInfoActivity.this, HomeActivity.class));
                    finish();
                }
            });
            next_button.setOnClickListener(view -> {
                // The mail info is replaced, not appended to, each time next is tapped, and is
                // saved before package selection opens.
                to_mail_info = "Kullanıcı premium paketleri gördü \n";
                userModel.setMailInfo(to_mail_info);
                UserPreference.getInstance().setUserPreference(userModel);
                startActivity(new Intent(SalesPremiumInfoActivity.this, SalesSpeakingPackagesActivity.class));
                finish();
            });

            // Set only on the in-memory model; it reaches storage when a later handler here saves
            // userModel, such as the next button.
            userModel.setIsPackageShown(true);

            // The three group entries of the second list come from a new response model, in the
            // order first text, crown, teacher.
            SpeakingPackageResponseModel speakingPackageResponseModel = new SpeakingPackageResponseModel();
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            icon_name_with_teacher.clear();

            speaking_package_with_crown_txt.clear();
            speaking_package_with_teacher_txt.clear();
            icon_name_with_teacher.add("world_icon");
            icon_name_with_teacher.add("planet_icon");
            icon_name_with_teacher.add("galaxy_icon");


            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText1));
            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText2));
            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText3));
            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText4));
            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText5));
            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText8));

            speaking_package_with_teacher_txt.add(getResources().getString(R.string.speakingPckagerActivityTeacherText1));
            speaking_package_with_teacher_txt.add(getResources().getString(R.string.speakingPckagerActivityTeacherText2));
            speaking_package_with_teacher_txt.add(getResources().getString(R.string.speakingPckagerActivityTeacherText3));

            List<SpeakingPackageGroupListModel> groupListModelList = new ArrayList<>();

            groupListModelList.add(speakingPackageResponseModel.getFirstTextInfo());

            groupListModelList.add(speakingPackageResponseModel.getWithCrownInfo());

            groupListModelList.add(speakingPackageResponseModel.getWithTeacherInfo());
            // The adapter gets the three groups along with the six crown texts, three teacher
            // texts and three icon names built above.
            SpeakingPackageAdapter adapter2 = new SpeakingPackageAdapter(groupListModelList, this, speaking_package_with_crown_txt, speaking_package_with_teacher_txt, icon_name_with_teacher);
            recyclerViewP2.setLayoutManager(layoutManager2);
            recyclerViewP2.setAdapter(adapter2);

        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same routing as the back icon, using the userModel loaded in onStart.
        if(userModel.isGoingtestToPremiumInfo()){
            userModel.setGoingtestToPremiumInfo(false);
            UserPreference.getInstance().setUserPreference(userModel);
            startActivity(new Intent(SalesPremiumInfoActivity.this, TestCompleteActivity.class));
            finish();
        }else {
            startActivity(new Intent(SalesPremiumInfoActivity.this, HomeActivity.class));
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // currentViewId keeps the layout chosen at creation; with the no-connection layout, the
        // controller runs again on each return.
        if (currentViewId == R.layout.no_connection){
            networkController(currentViewId);
        }
        else {

            UserModel model = UserPreference.getInstance().readUser();
            // While the maximum step is still 1, a new instance of this same screen takes the
            // place of the current one.
            if (model.getMaxPackageNumber() >= model.getPackageNumber() && model.getMaxPackageNumber() == 1) {
                startActivity(new Intent(SalesPremiumInfoActivity.this, SalesPremiumInfoActivity.class));
                finish();
            }
        }
    }
    /**
     * Returns this activity as the context passed to the first list's adapter.
     */
    protected Context getContext(){
        return SalesPremiumInfoActivity.this;

    }




}
