/*
 * Binds the registration activity's views and its one click handler to the layout. The
 * constructors look up each required view by resource id and assign it to the activity's fields,
 * and unbind clears them again. The one-argument constructor searches the window's decor view,
 * while the two-argument one accepts any root view. Only one unbind call succeeds after
 * construction, because a second call throws.
 */
package com.zenlario.learnenglish.app.activity.NewRegister.view;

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

public class RegisterViaPhoneAndMailActivity_ViewBinding implements Unbinder {
  private RegisterViaPhoneAndMailActivity target;

  /**
   * Keeps the custom Facebook button's view so unbind can still detach its click listener after
   * the activity's field has been set to null.
   */
  private View view7f08025a;

  public RegisterViaPhoneAndMailActivity_ViewBinding(RegisterViaPhoneAndMailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterViaPhoneAndMailActivity_ViewBinding(final RegisterViaPhoneAndMailActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.register_activity_phone_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.register_activity_tablayout, "field 'tabLayout'", TabLayout.class);
    target.textViewContracts = Utils.findRequiredViewAsType(source, R.id.register_activity_agreementandprivacy, "field 'textViewContracts'", TextView.class);
    target.textViewBottomBar = Utils.findRequiredViewAsType(source, R.id.register_activity_bottombar_textview, "field 'textViewBottomBar'", TextView.class);
    target.facebookLoginButton = Utils.findRequiredViewAsType(source, R.id.register_activity_facebook_login, "field 'facebookLoginButton'", LoginButton.class);
    // The same view backs a field and the click handler, so it is first fetched untyped, then cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.register_activity_facebook_custom_login, "field 'facebookCustomLoginButton' and method 'clickListener'");
    target.facebookCustomLoginButton = Utils.castView(view, R.id.register_activity_facebook_custom_login, "field 'facebookCustomLoginButton'", Button.class);
    view7f08025a = view;
    // Forwards clicks to the activity's clickListener, and ButterKnife's debouncing listener
    // suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterViaPhoneAndMailActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of silently setting the
    // fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.textViewContracts = null;
    target.textViewBottomBar = null;
    target.facebookLoginButton = null;
    target.facebookCustomLoginButton = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
  }
}
