/*
 * Binds UserProfileActivity's views by id. The constructor finds the back image and the
 * RecyclerView under a root view, stores them in the activity's fields, and makes a click on the
 * back image call clickListener. unbind reverses this by clearing both fields and the click
 * listener, and it can run only once.
 */
package com.zenlario.learnenglish.app.activity.Profile.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  private View view2131231598;

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // With no root given, the window's decor view is searched, so this must run after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, and the description text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.userprofile_back_imageView, "field 'userprofile_back' and method 'clickListener'");
    target.userprofile_back = Utils.castView(view, R.id.userprofile_back_imageView, "field 'userprofile_back'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    view2131231598 = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls clickListener
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickListener(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.userprofile_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userprofile_back = null;
    target.recyclerView = null;

    view2131231598.setOnClickListener(null);
    view2131231598 = null;
  }
}
