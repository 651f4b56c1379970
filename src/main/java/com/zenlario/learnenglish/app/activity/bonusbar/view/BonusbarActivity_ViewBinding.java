/*
 * Binds the single RecyclerView of BonusbarActivity, taken from the window's decor view unless
 * another root is given, and nulls it on unbind. The lookup is required, so a missing id throws,
 * and calling unbind twice throws IllegalStateException.
 */
package com.zenlario.learnenglish.app.activity.bonusbar.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class BonusbarActivity_ViewBinding implements Unbinder {
  private BonusbarActivity target;

  public BonusbarActivity_ViewBinding(BonusbarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BonusbarActivity_ViewBinding(BonusbarActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.baseactivity_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BonusbarActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
