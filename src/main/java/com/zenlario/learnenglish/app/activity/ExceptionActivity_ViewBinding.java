/*
 * Binds ExceptionActivity's reload and exit buttons by id from the given root or the decor view,
 * failing if either is missing or of another type. unbind nulls both fields and clears the target.
 */
package com.zenlario.learnenglish.app.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class ExceptionActivity_ViewBinding implements Unbinder {
  private ExceptionActivity target;

  @UiThread
  public ExceptionActivity_ViewBinding(ExceptionActivity target) {
    // Uses the whole window's view tree as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionActivity_ViewBinding(ExceptionActivity target, View source) {
    this.target = target;

    target.btnApp = Utils.findRequiredViewAsType(source, R.id.activity_exception_button_reload_app, "field 'btnApp'", Button.class);
    target.btnExit = Utils.findRequiredViewAsType(source, R.id.activity_exception_button_exit, "field 'btnExit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionActivity target = this.target;
    // Clearing the target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnApp = null;
    target.btnExit = null;
  }
}
