/*
 * Holds the views of one interest row: the clickable container that carries the tap listener and
 * the holder tag, the label, the category image whose alpha marks selection, and the tick image.
 */
package com.zenlario.learnenglish.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;

class SideRecyclerViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout relativeLayout;
    TextView tv_desc;
    ImageView categoryImage;
    ImageView tik;

    SideRecyclerViewHolder(View itemView) {
        super(itemView);

        relativeLayout = itemView.findViewById(R.id.rLayoutImage);
        tv_desc = itemView.findViewById(R.id.text);
        categoryImage = itemView.findViewById(R.id.imageView1);
        tik = itemView.findViewById(R.id.interest_row_tick_image);

        relativeLayout.setClickable(true);
    }

}
