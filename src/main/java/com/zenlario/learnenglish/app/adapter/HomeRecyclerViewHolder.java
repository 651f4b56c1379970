/*
 * View holder for one home screen list item. The constructor looks up every child view once from
 * home_screen_recycler_item, so HomeScreenRecyclerAdapter can set titles, counts, images, the
 * watched marker and the quiz progress ring on each bind without repeating the lookups.
 */
package com.zenlario.learnenglish.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

class HomeRecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private, so the adapter in the same package reads these fields directly.
     */
    RecyclerTabLayout tab;
    TextView title;
    TextView views;
    TextView duration;
    ImageView imageView;
    ImageView imageViewWatched;
    CircularProgressBar circularProgressBar;
    TextView circularBarTextView;
    CardView cardView;

    HomeRecyclerViewHolder(View itemView) {
        super(itemView);
        tab = itemView.findViewById(R.id.home_screen_recycler_tab_layout);
        cardView = itemView.findViewById(R.id.home_screen_recycler_item);
        title = itemView.findViewById(R.id.home_recycler_item_title);
        imageView = itemView.findViewById(R.id.home_recycler_item_imageview);
        views = itemView.findViewById(R.id.home_recycler_item_views);
        duration = itemView.findViewById(R.id.home_recycler_item_duration);
        imageViewWatched = itemView.findViewById(R.id.home_screen_video_isWatched);
        // The adapter shows or hides the progress bar and its counter text, depending on whether a
        // quiz result exists for the item.
        circularProgressBar = itemView.findViewById(R.id.home_screen_circle_bar);
        circularBarTextView = itemView.findViewById(R.id.home_screen_circular_counter_text);
    }
}
