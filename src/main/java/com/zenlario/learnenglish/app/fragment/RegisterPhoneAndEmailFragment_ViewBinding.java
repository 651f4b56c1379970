/*
 * Wires the register button and the country flag in the fragment's layout to buttonRegisterClick
 * through debouncing click listeners, and removes both listeners on unbind. The constructor fails
 * through Utils.findRequiredView if either view is missing. view2131231330 and view2131231327 hold
 * the two views so unbind can reach them.
 */
package com.zenlario.learnenglish.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class RegisterPhoneAndEmailFragment_ViewBinding implements Unbinder {
    private RegisterPhoneAndEmailFragment target;

    private View view2131231330;
    private View view2131231327;

    public RegisterPhoneAndEmailFragment_ViewBinding(final RegisterPhoneAndEmailFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.register_phone_and_email_fragment_register_button, "method 'buttonRegisterClick'");
        view2131231330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonRegisterClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_phone_and_email_fragment_countries, "method 'buttonRegisterClick'");
        view2131231327 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonRegisterClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterPhoneAndEmailFragment target = this.target;
        // Clearing target marks the binding as released, so a second unbind fails here before
        // touching views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131231330.setOnClickListener(null);
        view2131231330 = null;
        view2131231327.setOnClickListener(null);
        view2131231327 = null;
    }
}
