// Stand-in for the ViewPagerTransforms CubeOutTransformer (not served for androidx): pages turn
// like the outside faces of a cube, each about its edge shared with the neighbouring page.
package com.ToxicBakery.viewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeOutTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
    }
}
