/*
 * Holds one row's image, text, tick image and image layout, looked up once when the holder is
 * made. It makes the image layout clickable, so the layout takes touches whatever its XML sets.
 */
package com.zenlario.learnenglish.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;

class RecyclerViewHolder extends RecyclerView.ViewHolder {

    ImageView categoryImage, tik;
    TextView tv_desc;
    RelativeLayout relativeLayout;

    RecyclerViewHolder(View view) {
        super(view);
        relativeLayout = view.findViewById(R.id.rLayoutImage);
        tv_desc = view.findViewById(R.id.text);
        categoryImage = view.findViewById(R.id.imageView1);
        tik = view.findViewById(R.id.interest_row_tick_image);

        relativeLayout.setClickable(true);
    }
}
