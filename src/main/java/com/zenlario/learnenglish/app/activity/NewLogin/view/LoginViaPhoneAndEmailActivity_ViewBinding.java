/*
 * Connects the activity's annotated fields to views found by id under a root view. It also routes
 * clicks on the custom Facebook button and the forgot-password text to the activity's
 * clickListener. The constructor does all lookups at once and fails if a required view is missing
 * or of the wrong type. unbind undoes this work and may run only once.
 */
package com.zenlario.learnenglish.app.activity.NewLogin.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.tabs.TabLayout;

public class LoginViaPhoneAndEmailActivity_ViewBinding implements Unbinder {
  private LoginViaPhoneAndEmailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0801d6;

  private View view7f0801d8;

  public LoginViaPhoneAndEmailActivity_ViewBinding(LoginViaPhoneAndEmailActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginViaPhoneAndEmailActivity_ViewBinding(final LoginViaPhoneAndEmailActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewPagerLogin = Utils.findRequiredViewAsType(source, R.id.login_activity_viewpager, "field 'viewPagerLogin'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.login_activity_tablayout, "field 'tabLayout'", TabLayout.class);
    target.facebookLoginButton = Utils.findRequiredViewAsType(source, R.id.login_activity_facebook_login, "field 'facebookLoginButton'", LoginButton.class);
    // findRequiredView and castView are split here because the same view is also given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.login_activity_facebook_custom_login, "field 'facebookCustomLogin' and method 'clickListener'");
    target.facebookCustomLogin = Utils.castView(view, R.id.login_activity_facebook_custom_login, "field 'facebookCustomLogin'", Button.class);
    view7f0801d6 = view;
    // The listener passes the clicked view through, so clickListener can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
    target.textViewBottomBar = Utils.findRequiredViewAsType(source, R.id.login_activity_bottombar_textview, "field 'textViewBottomBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_activity_forgotpassword, "field 'textviewForgotPassword' and method 'clickListener'");
    target.textviewForgotPassword = Utils.castView(view, R.id.login_activity_forgotpassword, "field 'textviewForgotPassword'", TextView.class);
    view7f0801d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginViaPhoneAndEmailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerLogin = null;
    target.tabLayout = null;
    target.facebookLoginButton = null;
    target.facebookCustomLogin = null;
    target.textViewBottomBar = null;
    target.textviewForgotPassword = null;

    // Listeners are removed so the views no longer hold the activity through them.
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
    view7f0801d8.setOnClickListener(null);
    view7f0801d8 = null;
  }
}
