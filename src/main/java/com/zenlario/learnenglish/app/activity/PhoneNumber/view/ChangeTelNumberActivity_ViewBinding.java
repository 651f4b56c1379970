/*
 * Binds the two buttons of the phone-number screen to the activity's @BindView fields by resource
 * id, and unbind sets those fields back to null. The one-argument constructor uses the window's
 * decor view as the search root.
 */
package com.zenlario.learnenglish.app.activity.PhoneNumber.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class ChangeTelNumberActivity_ViewBinding implements Unbinder {
  private ChangeTelNumberActivity target;

  public ChangeTelNumberActivity_ViewBinding(ChangeTelNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeTelNumberActivity_ViewBinding(ChangeTelNumberActivity target, View source) {
    this.target = target;

    target.change_phone_btn = Utils.findRequiredViewAsType(source, R.id.btn_change_telno, "field 'change_phone_btn'", Button.class);
    target.change_phone_btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_change_telno_delete, "field 'change_phone_btn_delete'", Button.class);
  }

  @Override
  public void unbind() {
    ChangeTelNumberActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.change_phone_btn = null;
    target.change_phone_btn_delete = null;
  }
}
