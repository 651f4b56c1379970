/*
 * ButterKnife binding for ForgotPasswordFragment, created by ButterKnife.bind, which holds the
 * target and the send button so that unbind can detach the listener.
 */
package com.zenlario.learnenglish.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

/**
 * Connects the send button to buttonSendClick and removes that link again on unbind.
 */
public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View view2131231009;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the send button; the string names the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.forgotpassword_fragment_send_button, "method 'buttonSendClick'");
    view2131231009 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before it
    // forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSendClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231009.setOnClickListener(null);
    view2131231009 = null;
  }
}
