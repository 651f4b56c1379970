/*
 * Draws a divider drawable under every visible RecyclerView child except the last. getItemOffsets
 * reserves a gap of the drawable's intrinsic height below each item, and onDraw paints the
 * drawable into that gap, inset from both sides. A single drawable is given new bounds and drawn
 * once for each child.
 */
package com.zenlario.learnenglish.app.activity.Vocabulary.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class InsetDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public InsetDividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this gap, the last one included, so the divider is drawn into empty
        // space instead of over the next row.
        outRect.bottom = mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider sits 30 pixels inside the padding on each side. For example, with width 1080
        // and no padding it spans x from 30 to 1050.
        int left = parent.getPaddingLeft() + 30;
        int right = parent.getWidth() - parent.getPaddingRight() - 30;
        int childCount = parent.getChildCount();
        // no divider below the last child
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin puts the divider in the gap reserved by getItemOffsets,
            // which lies below the child's margin.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
