/*
 * Caches one package card's views and turns taps on the whole card into calls to a listener that
 * the adapter sets. Each call passes the row's current adapter position and whether the tap was a
 * long press.
 */
package com.zenlario.learnenglish.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.util.interfaces.SalesPremiumInfoItemClickListener;

class SalePremiumInfoViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener, View.OnLongClickListener {

    public TextView text;
    TextView title_text;
    ImageView packageImage;
    /**
     * The adapter sets this listener on each bind, before any tap can reach the card.
     */
    private SalesPremiumInfoItemClickListener itemClickListener;
    public ConstraintLayout layout;


    SalePremiumInfoViewHolder(View view) {
        super(view);
        packageImage = view.findViewById(R.id.sales_imageView_item);
        text = view.findViewById(R.id.sales_textview_item);
        title_text = view.findViewById(R.id.salespremiuminfo_top_title);
        layout = view.findViewById(R.id.salepremiuminfoitem_layout);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    void setItemClickListener(SalesPremiumInfoItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while an adapter
        // update is pending. In that case the adapter stores -1 as the selection.
        itemClickListener.onClick(v, getAdapterPosition(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        itemClickListener.onClick(v, getAdapterPosition(), true);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

}
