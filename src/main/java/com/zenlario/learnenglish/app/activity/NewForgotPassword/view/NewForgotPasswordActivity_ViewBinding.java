/*
 * Connects the activity's viewPager and tabLayout fields to views in its layout by id, and clears
 * them again on unbind.
 */
package com.zenlario.learnenglish.app.activity.NewForgotPassword.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;
import com.google.android.material.tabs.TabLayout;

public class NewForgotPasswordActivity_ViewBinding implements Unbinder {
    private NewForgotPasswordActivity target;

    public NewForgotPasswordActivity_ViewBinding(NewForgotPasswordActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, which holds
        // the whole content tree.
        this(target, target.getWindow().getDecorView());
    }

    public NewForgotPasswordActivity_ViewBinding(NewForgotPasswordActivity target, View source) {
        this.target = target;

        // Fails when the id is absent or the view has another type, naming the field in the
        // message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.newforgotpassword_activity_phone_viewpager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.newforgotpassword_activity_tablayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        NewForgotPasswordActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
