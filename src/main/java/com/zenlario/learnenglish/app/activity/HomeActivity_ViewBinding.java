/*
 * Binds HomeActivity's seven view fields: the drawer, the two view pagers, the circle indicator,
 * the tab header, the recycler tab layout and a toolbar image. The constructor looks up each id in
 * the given root or the decor view, and a missing or mistyped view fails at that lookup. unbind
 * nulls every field and clears the target, so it can run only once.
 */
package com.zenlario.learnenglish.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

import me.relex.circleindicator.CircleIndicator;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the whole window's view tree as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.oneriler_viewpager = Utils.findRequiredViewAsType(source, R.id.home_screen_oneriler_viewpager, "field 'oneriler_viewpager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.home_screen_indicator, "field 'indicator'", CircleIndicator.class);
    target.category_viewPager = Utils.findRequiredViewAsType(source, R.id.home_screen_category_viewPager, "field 'category_viewPager'", ViewPager.class);
    target.tab_header = Utils.findRequiredViewAsType(source, R.id.home_screen_tab_header, "field 'tab_header'", LinearLayout.class);
    target.recycler_tab_layout = Utils.findRequiredViewAsType(source, R.id.home_screen_recycler_tab_layout, "field 'recycler_tab_layout'", RecyclerTabLayout.class);
    // The field deamondBtn is filled from the toolbar_level_imageView id, even though the names
    // differ.
    target.deamondBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_level_imageView, "field 'deamondBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.oneriler_viewpager = null;
    target.indicator = null;
    target.category_viewPager = null;
    target.tab_header = null;
    target.recycler_tab_layout = null;
    target.deamondBtn = null;
  }
}
