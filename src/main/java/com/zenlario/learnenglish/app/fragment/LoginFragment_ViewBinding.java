/*
 * ButterKnife binding for LoginFragment. The constructor fills the fragment's five annotated view
 * fields from the inflated layout and routes login button clicks to clickListener, and unbind
 * clears those fields and the listener. The fragment calls unbind from onDestroyView, after which
 * its view fields are null.
 */
package com.zenlario.learnenglish.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View view2131231196;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.login_fragment_phone_edittext, "field 'editTextPhone'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.login_fragment_mail_edittext, "field 'editTextEmail'", EditText.class);
    // One lookup serves both the field and the click method, and castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.login_fragment_login_button, "field 'buttonlogin' and method 'clickListener'");
    target.buttonlogin = Utils.castView(view, R.id.login_fragment_login_button, "field 'buttonlogin'", Button.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.login_fragment_password_edittext, "field 'editTextPassword'", EditText.class);
    target.countriesImageView = Utils.findRequiredViewAsType(source, R.id.login_fragment_countrylist, "field 'countriesImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the fragment's views are still
    // cleared.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextPhone = null;
    target.editTextEmail = null;
    target.buttonlogin = null;
    target.editTextPassword = null;
    target.countriesImageView = null;

    view2131231196.setOnClickListener(null);
    view2131231196 = null;
  }
}
