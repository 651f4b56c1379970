/*
 * Fills the three ImageView fields of a SpeakingDashboardActivity from a view tree and clears them
 * again on unbind. Each instance can be unbound only once.
 */
package com.zenlario.learnenglish.app.activity.speakingdashboard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class SpeakingDashboardActivity_ViewBinding implements Unbinder {
  private SpeakingDashboardActivity target;

  public SpeakingDashboardActivity_ViewBinding(SpeakingDashboardActivity target) {
    // Uses the window's decor view as the root, so the three views must already be inflated into
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SpeakingDashboardActivity_ViewBinding(SpeakingDashboardActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id, or a view that is not an ImageView, makes the helper throw,
    // and the quoted field name appears in its message.
    target.speaking_dashboard_book_img = Utils.findRequiredViewAsType(source, R.id.speaking_dashboard_book_img, "field 'speaking_dashboard_book_img'", ImageView.class);
    target.speaking_dashboard_pc_img = Utils.findRequiredViewAsType(source, R.id.speaking_dashboard_pc_img, "field 'speaking_dashboard_pc_img'", ImageView.class);
    target.speaking_dashboard_calendar_img = Utils.findRequiredViewAsType(source, R.id.speaking_dashboard_calendar_img, "field 'speaking_dashboard_calendar_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpeakingDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speaking_dashboard_book_img = null;
    target.speaking_dashboard_pc_img = null;
    target.speaking_dashboard_calendar_img = null;
  }
}
