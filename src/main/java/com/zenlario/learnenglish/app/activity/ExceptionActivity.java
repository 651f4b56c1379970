/*
 * Screen with two buttons: reload opens HomeActivity and closes this screen, and exit just closes
 * it.
 */
package com.zenlario.learnenglish.app.activity;

import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlario.learnenglish.app.R;

public class ExceptionActivity extends BaseActivity {

    @BindView(R.id.activity_exception_button_reload_app)
    Button btnApp;
    @BindView(R.id.activity_exception_button_exit)
    Button btnExit;

    @Override
    protected void initViews() {
        // BaseActivity.onCreate has already bound this layout; binding again reassigns the same
        // views.
        ButterKnife.bind(this);

        btnApp.setOnClickListener(v ->{
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });

        btnExit.setOnClickListener(v ->{
            finish();
        });

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_exception;
    }
}
