/*
 * Binds the bank message text and the retry and back buttons of BillingErrorActivity, searching
 * the window's decor view unless another root is given, and nulls them on unbind. Every lookup is
 * required, so binding throws if any of the three ids is absent or has another view type.
 */
package com.zenlario.learnenglish.app.activity.billingerror;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class BillingErrorActivity_ViewBinding implements Unbinder {
  private BillingErrorActivity target;

  public BillingErrorActivity_ViewBinding(BillingErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillingErrorActivity_ViewBinding(BillingErrorActivity target, View source) {
    this.target = target;

    target.textViewMsgFromBank = Utils.findRequiredViewAsType(source, R.id.textview_billing_error_bank_msg, "field 'textViewMsgFromBank'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_billing_error_retry, "field 'btnRetry'", Button.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_billing_error_back, "field 'btnBack'", Button.class);
  }

  @Override
  public void unbind() {
    BillingErrorActivity target = this.target;
    // Unbinding twice throws; target is nulled first so the activity is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMsgFromBank = null;
    target.btnRetry = null;
    target.btnBack = null;
  }
}
