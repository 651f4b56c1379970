/*
 * Connects ConfirmationCodeViaPhoneAndEmailActivity's annotated fields and click handler to its
 * layout, and undoes that link in unbind. The constructor looks up each required view by id and
 * fails if one is absent or of the wrong type. It then assigns the three fields and gives the four
 * clickable views a listener that forwards to textClickMethod. The extra view fields keep those
 * clickable views so unbind can remove their listeners later.
 */
package com.zenlario.learnenglish.app.activity.NewConfirmation.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class ConfirmationCodeViaPhoneAndEmailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null afterwards marks the bindings as released.
     */
    private ConfirmationCodeViaPhoneAndEmailActivity target;

    private View view7f0800a4;
    private View view7f0800a2;
    private View view7f0800a7;
    private View view7f0800a3;

    public ConfirmationCodeViaPhoneAndEmailActivity_ViewBinding(ConfirmationCodeViaPhoneAndEmailActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmationCodeViaPhoneAndEmailActivity_ViewBinding(final ConfirmationCodeViaPhoneAndEmailActivity target, View source) {
        this.target = target;

        View view;
        target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.confirmationcode_acitivty_info, "field 'textViewInfo'", TextView.class);
        // The confirm button needs only one lookup, which serves both as the buttonConfirm field
        // and as a click target.
        view = Utils.findRequiredView(source, R.id.confirmationcode_activity_conf_button, "field 'buttonConfirm' and method 'textClickMethod'");
        target.buttonConfirm = Utils.castView(view, R.id.confirmationcode_activity_conf_button, "field 'buttonConfirm'", Button.class);
        view7f0800a4 = view;
        // Debounced listener: taps arriving in quick succession are ignored after the first before
        // textClickMethod sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textClickMethod(p0);
            }
        });
        target.editTextConf = Utils.findRequiredViewAsType(source, R.id.confirmationcode_activity_conf_edittext, "field 'editTextConf'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirmationcode_activity_back_textview, "method 'textClickMethod'");
        view7f0800a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textClickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmationcode_activity_resendconfcode, "method 'textClickMethod'");
        view7f0800a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textClickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmationcode_activity_bottom_textview, "method 'textClickMethod'");
        view7f0800a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textClickMethod(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmationCodeViaPhoneAndEmailActivity target = this.target;
        // A second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewInfo = null;
        target.buttonConfirm = null;
        target.editTextConf = null;

        // Listeners are removed so the views no longer call into the released activity.
        view7f0800a4.setOnClickListener(null);
        view7f0800a4 = null;
        view7f0800a2.setOnClickListener(null);
        view7f0800a2 = null;
        view7f0800a7.setOnClickListener(null);
        view7f0800a7 = null;
        view7f0800a3.setOnClickListener(null);
        view7f0800a3 = null;
    }
}
