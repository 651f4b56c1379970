/*
 * Hosts the password-reset screen as two swipeable tabs, e-mail and phone, and opens on the tab
 * matching whatever contact detail the launching intent carried. The contact values read from the
 * intent stay available through the getters after initViews runs.
 */
package com.zenlario.learnenglish.app.activity.NewForgotPassword.view;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.NewLogin.view.LoginViaPhoneAndEmailActivity;
import com.zenlario.learnenglish.app.adapter.ForgotPasswordAdapter;
import com.zenlario.learnenglish.app.util.RegisterItemType;
import com.zenlario.learnenglish.app.util.model.RegisterPhoneAndEmailViewTypeModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewForgotPasswordActivity extends BaseActivity {


    @BindView(R.id.newforgotpassword_activity_phone_viewpager)
    ViewPager viewPager;
    @BindView(R.id.newforgotpassword_activity_tablayout)
    TabLayout tabLayout;

    private String phoneNumber;
    private String email;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_new_forgot_password;
    }

    @Override
    protected void initViews() {
        // Binding must come first: viewPager and tabLayout stay null until it runs.
        ButterKnife.bind(this);

        List<RegisterPhoneAndEmailViewTypeModel> listOfTypes = new ArrayList<>();

        // List order fixes the tab indices: e-mail is 0 and phone is 1, which the setCurrentItem
        // calls below rely on.
        listOfTypes.add(new RegisterPhoneAndEmailViewTypeModel(RegisterItemType.EmailEditTextType, RegisterItemType.EmailButtonType, "E-mail"));
        listOfTypes.add(new RegisterPhoneAndEmailViewTypeModel(RegisterItemType.PhoneEditTextType, RegisterItemType.PhoneButtonType, "Phone"));

        ForgotPasswordAdapter adapter = new ForgotPasswordAdapter(getSupportFragmentManager(), listOfTypes);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phonenumber");
        email = intent.getStringExtra("email");

        // A non-empty phone number wins over e-mail; an e-mail that is present but empty still
        // selects tab 0, which is the pager's starting tab anyway. With neither extra, the pager
        // stays on its first tab.
        if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("")) {
            viewPager.setCurrentItem(1);
        } else if (email != null) {
            viewPager.setCurrentItem(0);
        }

    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public void onBackPressed() {
        // Back always leads to the login screen, launched fresh, and this activity is closed.
        startActivity(new Intent(this, LoginViaPhoneAndEmailActivity.class));
        finish();
        super.onBackPressed();
    }
}
