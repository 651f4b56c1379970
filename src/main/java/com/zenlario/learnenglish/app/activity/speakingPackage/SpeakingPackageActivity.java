/*
 * Lists the speaking packages in a RecyclerView, or shows the no-connection layout when offline.
 * getLayoutResourceId picks the layout and stores it in currentViewId. onStart then either calls
 * networkController or fills three string lists from resources and fixed icon names. It builds
 * four group models from a new SpeakingPackageResponseModel and hands them, with the lists, to
 * SpeakingPackageAdapter. The back arrow and the system back key both open
 * SalesPremiumInfoActivity and finish this screen.
 */
package com.zenlario.learnenglish.app.activity.speakingPackage;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.adapter.SpeakingPackageAdapter;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.json.responsemodel.SpeakingPackageResponseModel;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.abstracts.SpeakingPackageGroupListModel;

import java.util.ArrayList;
import java.util.List;

public class SpeakingPackageActivity extends BaseActivity {
    /**
     * Set only in getLayoutResourceId; onStart compares it with the no-connection layout to know
     * which views exist.
     */
    int currentViewId;
    ConnectionDetector cd;
    RecyclerView recyclerView;
    /**
     * Row texts passed to the adapter; kept as fields and cleared in onStart so each start refills
     * them rather than appending.
     */
    private List<String> speaking_package_with_crown_txt = new ArrayList<>();
    private List<String> speaking_package_with_teacher_txt = new ArrayList<>();
    private List<String> icon_name_with_teacher = new ArrayList<>();
    AppCompatImageView back_box;

    @Override
    protected int getLayoutResourceId() {
        cd = new ConnectionDetector(SpeakingPackageActivity.this);
        if (cd.isConnected()) {
            currentViewId = R.layout.activity_speaking_package;
            return R.layout.activity_speaking_package;
        } else {
            currentViewId = R.layout.no_connection;
            return R.layout.no_connection;

        }
    }

    /**
     * Left empty: all view setup happens in onStart, so it reruns whenever the screen becomes
     * visible again.
     */
    @Override
    protected void initViews() {
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already closes this screen; starting SalesPremiumInfoActivity
        // afterwards puts the premium info screen on top, whatever lies below in the stack.
        super.onBackPressed();
        Intent intent = new Intent(SpeakingPackageActivity.this, SalesPremiumInfoActivity.class);
        startActivity(intent);
        finish();
    }

    OneShotClickListener back_box_listener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            Intent intent = new Intent(SpeakingPackageActivity.this, SalesPremiumInfoActivity.class);
            startActivity(intent);
            finish();
        }
    };



    @Override
    protected void onStart() {
        super.onStart();
        if (currentViewId == R.layout.no_connection) {
            networkController(currentViewId);
        } else {
            recyclerView = findViewById(R.id.speaking_package_recyclerviewP6);
            SpeakingPackageResponseModel speakingPackageResponseModel = new SpeakingPackageResponseModel();
            back_box = findViewById(R.id.speaking_package_screen_back_imageView);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // Clearing before adding keeps each list at its fixed size across repeated onStart
            // calls; without it, a second start would give the adapter 6 icon names instead of 3.
            icon_name_with_teacher.clear();
            speaking_package_with_crown_txt.clear();
            speaking_package_with_teacher_txt.clear();
            icon_name_with_teacher.add("world_icon");
            icon_name_with_teacher.add("planet_icon");
            icon_name_with_teacher.add("galaxy_icon");
            back_box.setOnClickListener(back_box_listener);


            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText1));
            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText2));
            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText3));
            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText4));
            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText5));
            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText7));
            speaking_package_with_crown_txt.add(getResources().getString(R.string.speakingPckagerActivityCrownText8));

            speaking_package_with_teacher_txt.add(getResources().getString(R.string.speakingPckagerActivityTeacherText1));
            speaking_package_with_teacher_txt.add(getResources().getString(R.string.speakingPckagerActivityTeacherText2));
            speaking_package_with_teacher_txt.add(getResources().getString(R.string.speakingPckagerActivityTeacherText3));

            // The adapter receives four group models in a fixed order: first text, crown group,
            // teacher group, then the button group.
            List<SpeakingPackageGroupListModel> speakingPackageGroupListModels = new ArrayList<>();
            speakingPackageGroupListModels.add(speakingPackageResponseModel.getFirstTextInfo());
            speakingPackageGroupListModels.add(speakingPackageResponseModel.getWithCrownInfo());
            speakingPackageGroupListModels.add(speakingPackageResponseModel.getWithTeacherInfo());
            speakingPackageGroupListModels.add(speakingPackageResponseModel.getBtnInfo());
            SpeakingPackageAdapter speakingPackageAdapter = new SpeakingPackageAdapter(speakingPackageGroupListModels, this,
                    speaking_package_with_crown_txt, speaking_package_with_teacher_txt ,icon_name_with_teacher);
            // A new layout manager and adapter are attached on every start, replacing the previous
            // ones.
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(speakingPackageAdapter);

        }
    }
}
