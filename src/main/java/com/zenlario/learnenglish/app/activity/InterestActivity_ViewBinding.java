/*
 * Binds InterestActivity's view fields by id and clears them again, in the form ButterKnife
 * expects for a binding class. Each lookup goes through findRequiredViewAsType, which fails with
 * the quoted field description when a view is missing or has another type. Unbinding may happen
 * only once.
 */
package com.zenlario.learnenglish.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class InterestActivity_ViewBinding implements Unbinder {
  private InterestActivity target;

  public InterestActivity_ViewBinding(InterestActivity target) {
    // Without an explicit source, views are searched from the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InterestActivity_ViewBinding(InterestActivity target, View source) {
    this.target = target;

    target.title_text = Utils.findRequiredViewAsType(source, R.id.interest_screen_title_text, "field 'title_text'", TextView.class);
    target.desc_text = Utils.findRequiredViewAsType(source, R.id.interest_screen_desc_text, "field 'desc_text'", TextView.class);
    target.devam_et = Utils.findRequiredViewAsType(source, R.id.interest_screen_devam_et, "field 'devam_et'", Button.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.interest_screen_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InterestActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_text = null;
    target.desc_text = null;
    target.devam_et = null;
    target.recyclerView = null;
    target.desc = null;
  }
}
