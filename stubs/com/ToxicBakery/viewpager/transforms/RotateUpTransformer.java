// Stand-in for the ViewPagerTransforms RotateUpTransformer (not served for androidx): pages swing
// about the middle of their top edge, tilting up and away as they leave.
package com.ToxicBakery.viewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RotateUpTransformer implements ViewPager.PageTransformer {

    private static final float MAX_ROTATION = 15f;

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(0f);
        page.setRotation(-MAX_ROTATION * position);
    }
}
