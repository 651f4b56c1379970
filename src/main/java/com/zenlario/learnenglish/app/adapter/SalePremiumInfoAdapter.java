/*
 * Lists premium package cards, taking each card's text, top title and icon key from parallel lists
 * at the same position. Only one card is selected at a time. A tap stores the tapped position and
 * redraws every row; the selected row is tinted, and the shared next button is styled and made
 * clickable or not depending on which card is chosen.
 */
package com.zenlario.learnenglish.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;

import java.util.ArrayList;
import java.util.List;

public class SalePremiumInfoAdapter extends RecyclerView.Adapter<SalePremiumInfoViewHolder> {

    private List<String> sales_title = new ArrayList<>();
    private List<String> sales_top_title = new ArrayList<>();
    private List<String> icon = new ArrayList<>();
    private Context context;
    /**
     * Selected position. It starts at 0, Java's default, so the first card starts selected; -1
     * means no selection.
     */
    private int whichclick;
    private TextView next_button;

    /**
     * The icon and top-title lists are read at every position below sales_title's size, so they
     * must be at least as long.
     */
    public SalePremiumInfoAdapter(List<String> sales_top_title1, Context context, List<String> list, List<String> icon, List<String> sales_top_title,
            TextView next_button) {
        this.next_button = next_button;
        this.context = context;
        this.sales_title = list;
        this.sales_top_title = sales_top_title;
        this.icon = icon;
    }

    @Override
    public SalePremiumInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.salespremiuminfo_package_item, parent, false);
        return new SalePremiumInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SalePremiumInfoViewHolder holder, int position) {

        holder.text.setText(sales_title.get(position));
        holder.title_text.setText(sales_top_title.get(position));

        // Icon keys are matched ignoring case, and any other key falls back to the star drawable.
        if (icon.get(position).equalsIgnoreCase("video_icon")) {
            holder.packageImage.setImageDrawable(context.getResources().getDrawable(R.drawable.videoicon));
        } else if (icon.get(position).equalsIgnoreCase("chat_icon")) {
            holder.packageImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_salespremiuminfo_chat));
        } else if (icon.get(position).equalsIgnoreCase("document_icon")) {
            holder.packageImage.setImageDrawable(context.getResources().getDrawable(R.drawable.documenticon));
        } else {
            holder.packageImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star));
        }

        // The listener is set again on every bind. The position comes from the holder at tap time,
        // so a recycled holder reports its current row, and long presses are ignored.
        holder.setItemClickListener((v, pos, isLongClick) -> {
            if (!isLongClick) {
                whichclick = pos;
                notifyDataSetChanged();
            }
        });
        // With no selection the next button is made unclickable. Nothing in this branch restores
        // it.
        if (whichclick == -1) {
            next_button.setClickable(false);
        }
        // Example: tapping the second card sets whichclick to 1, so that row gets the faint tint
        // and the button becomes the plain drawable, unclickable, with teal text. Tapping the
        // first card gives a solid row, the clicked drawable, white text and a clickable button.
        if (position == whichclick) {
            if (position == 0) {
                holder.layout.setBackgroundColor(Color.parseColor("#55c5d3"));
                next_button.setBackground(context.getResources().getDrawable(R.drawable.salespremiuminfo_button_clicked));
                next_button.setClickable(true);
                next_button.setTextColor(Color.parseColor("#ffffff"));
            }
            if (position == 1) {
                // parseColor reads eight hex digits as alpha first, so this is the same teal at a
                // low alpha, used as a light tint.
                holder.layout.setBackgroundColor(Color.parseColor("#1055c5d3"));
                next_button.setBackground(context.getResources().getDrawable(R.drawable.salespremiuminfo_button));
                next_button.setClickable(false);
                next_button.setTextColor(Color.parseColor("#55c5d3"));
            }
            if (position == 2) {
                holder.layout.setBackgroundColor(Color.parseColor("#1055c5d3"));
                next_button.setBackground(context.getResources().getDrawable(R.drawable.salespremiuminfo_button));
                next_button.setClickable(false);
                next_button.setTextColor(Color.parseColor("#55c5d3"));
            }
        } else {
            // Unselected rows are reset to a fully transparent background, since a recycled view
            // may still carry the tint of an earlier selection.
            holder.layout.setBackgroundColor(Color.parseColor("#00ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        return sales_title.size();
    }
}
