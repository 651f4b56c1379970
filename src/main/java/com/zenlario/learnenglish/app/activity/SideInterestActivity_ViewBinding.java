/*
 * Copies the four views that SideInterestActivity marks with BindView out of its layout into the
 * activity's fields, and clears them again on unbind.
 */
package com.zenlario.learnenglish.app.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class SideInterestActivity_ViewBinding implements Unbinder {
  private SideInterestActivity target;

  public SideInterestActivity_ViewBinding(SideInterestActivity target) {
    // With no explicit root, binding uses the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SideInterestActivity_ViewBinding(SideInterestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type, and the quoted
    // field name goes into that error; that is why the activity binds only the interest layout.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.side_interest_screen_title_text, "field 'title_text'", TextView.class);
    target.desc_text = Utils.findRequiredViewAsType(source, R.id.side_interest_screen_desc_text, "field 'desc_text'", TextView.class);
    target.devam_et = Utils.findRequiredViewAsType(source, R.id.side_interest_screen_devam_et, "field 'devam_et'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.side_interest_screen_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SideInterestActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_text = null;
    target.desc_text = null;
    target.devam_et = null;
    target.recyclerView = null;
  }
}
