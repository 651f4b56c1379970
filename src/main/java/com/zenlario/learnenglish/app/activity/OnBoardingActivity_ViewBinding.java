/*
 * Binds and clears OnBoardingActivity's single ViewPager field. The one-argument constructor
 * searches the window's decor view, and unbind nulls the field and throws if it is called a second
 * time.
 */
package com.zenlario.learnenglish.app.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    this.target = target;

    // The lookup fails, naming the field, if the id is absent or the view found is not a
    // ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.onboarding_activity_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
