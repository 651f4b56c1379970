/*
 * Shows bonus rows in a RecyclerView, with calls in a fixed order. initViews builds the
 * BonusBarPresenterImpl first and only then sends the gamification request. The reply goes to
 * gamificationModelListener, which hands it straight to that presenter's onSuccess. The rows then
 * come back through showBonusRows.
 */
package com.zenlario.learnenglish.app.activity.bonusbar.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.Gamification.Presenter.GamificationPresenterImp;
import com.zenlario.learnenglish.app.activity.Gamification.View.GamificationView;
import com.zenlario.learnenglish.app.activity.bonusbar.Presenter.BonusBarPresenterImpl;
import com.zenlario.learnenglish.app.adapter.BonusbarRecyclerItemAdapter;
import com.zenlario.learnenglish.app.json.responsemodel.GamificationResponseModel;

import java.util.List;

/**
 * Shows the bonus rows in baseactivity_recyclerview: the kind of bonus ("kindOfBonus") and the
 * count of true answers ("trueAnswerCount") come with the intent, the gamification answer of the
 * server lets BonusBarPresenterImpl build the rows.
 */
public class BonusbarActivity extends BaseActivity implements BonusbarView, GamificationView {

    @BindView(R.id.baseactivity_recyclerview)
    RecyclerView recyclerView;

    BonusBarPresenterImpl bonusBarPresenter;

    @Override
    protected void initViews() {
        // getIntExtra falls back to 0 when no trueAnswerCount was sent; a missing kindOfBonus
        // arrives as null.
        bonusBarPresenter = new BonusBarPresenterImpl(this, getIntent().getStringExtra("kindOfBonus"),
                getIntent().getIntExtra("trueAnswerCount", 0));
        // The gamification presenter is not kept; this activity, as its GamificationView, receives
        // the reply.
        new GamificationPresenterImp(this).requestGamificationItems();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.bonusbar_recyclerview;
    }

    @Override
    public void gamificationModelListener(GamificationResponseModel gamificationResponseModel) {
        bonusBarPresenter.onSuccess(gamificationResponseModel);
    }

    @Override
    public void showBonusRows(List<String> bonusTexts, List<String> icon_name) {
        // The layout manager and adapter are set only when rows arrive, so the list stays empty
        // until then.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BonusbarRecyclerItemAdapter(this, bonusTexts, icon_name));
    }
}
