package com.zenlario.learnenglish.app.activity.bonusbar.view;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;

/**
 * Shows the bonus rows in baseactivity_recyclerview.
 */
public class BonusbarActivity extends BaseActivity implements BonusbarView {

    @BindView(R.id.baseactivity_recyclerview)
    RecyclerView recyclerView;

    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.bonusbar_recyclerview;
    }
}
