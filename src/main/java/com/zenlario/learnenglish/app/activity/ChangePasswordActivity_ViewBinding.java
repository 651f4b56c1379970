/*
 * Binds ChangePasswordActivity's five view fields. The constructor looks up each id in the given
 * root, or in the activity's decor view, and assigns it with a type check that fails on a missing
 * or mistyped view. unbind nulls the fields and clears the target, so it works only once.
 */
package com.zenlario.learnenglish.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the whole window's view tree as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.editTextOldPassword = Utils.findRequiredViewAsType(source, R.id.edittext_old_password, "field 'editTextOldPassword'", EditText.class);
    target.editTextNewPassword = Utils.findRequiredViewAsType(source, R.id.edittext_new_password, "field 'editTextNewPassword'", EditText.class);
    target.imgViewShowPassword = Utils.findRequiredViewAsType(source, R.id.imageview_sifreyi_goster, "field 'imgViewShowPassword'", ImageView.class);
    target.btnChangePassword = Utils.findRequiredViewAsType(source, R.id.btn_change_password, "field 'btnChangePassword'", Button.class);
    target.textViewGoBack = Utils.findRequiredViewAsType(source, R.id.textview_go_back, "field 'textViewGoBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextOldPassword = null;
    target.editTextNewPassword = null;
    target.imgViewShowPassword = null;
    target.btnChangePassword = null;
    target.textViewGoBack = null;
  }
}
