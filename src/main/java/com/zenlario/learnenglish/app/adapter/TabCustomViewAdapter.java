/*
 * Draws the tabs of a RecyclerTabLayout bound to a ViewPager, whose adapter must be a
 * HomeScreenViewPagerAdapter because the constructor casts it. Tab count and titles come from that
 * pager adapter. Tapping a tab moves the pager to that page and logs an analytics event.
 */
package com.zenlario.learnenglish.app.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenlario.learnenglish.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

public class TabCustomViewAdapter extends RecyclerTabLayout.Adapter<TabCustomViewAdapter.ViewHolder> {

    private ViewPager viewPager;
    private HomeScreenViewPagerAdapter homeScreenViewPagerAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The pager's adapter is read once, here, so it must be set before this is built; a later
     * adapter change is not picked up.
     */
    public TabCustomViewAdapter(ViewPager viewPager) {
        super(viewPager);
        this.homeScreenViewPagerAdapter = (HomeScreenViewPagerAdapter) viewPager.getAdapter();
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_view_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(homeScreenViewPagerAdapter.getValueAt(position));
        // The lambda captures the position at bind time. The listener is replaced on each bind, so
        // a recycled tab switches to its new position.
        holder.layout.setOnClickListener(v -> {
            viewPager.setCurrentItem(position);

            // mViewPager is the pager passed to super in the constructor. The analytics instance
            // is fetched again on each tap.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mViewPager.getContext());
            Bundle bundle = new Bundle();
            bundle.putString("clicked_category_name", "");
            mFirebaseAnalytics.logEvent("Drawable_Category_Click", bundle);

        });
    }

    @Override
    public int getItemCount() {
        return homeScreenViewPagerAdapter.getCount();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;
        TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.custom_view_tab_title);
            layout = itemView.findViewById(R.id.custom_view_tab_linear_layout);
        }
    }
}
