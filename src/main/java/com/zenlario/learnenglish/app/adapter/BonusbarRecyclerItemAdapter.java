/*
 * Recycler adapter for the bonus bar: each row shows a text from bonusTexts and an icon chosen by
 * the matching entry of icon_name. Each view holder plays a flip-in animation on its text, icon
 * and background as soon as it is created, then flips them out 3000 ms later. Rows therefore
 * appear and disappear on their own, with no further call from the caller.
 */
package com.zenlario.learnenglish.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenlario.learnenglish.app.R;

import java.util.ArrayList;
import java.util.List;

public class BonusbarRecyclerItemAdapter extends RecyclerView.Adapter<BonusbarRecyclerItemAdapter.BonusbarViewHolders> {

    private Context context;
    private List<String> bonusTexts = new ArrayList<>();
    private List<String> icon_name=new ArrayList<>();


    public BonusbarRecyclerItemAdapter(Context context, List<String> bonusTexts, List<String> icon_name) {
        this.context = context;
        // The caller's lists are kept, not copied; icon_name must be at least as long as bonusTexts,
        // which alone sets the item count.
        this.bonusTexts = bonusTexts;
        this.icon_name=icon_name;
    }

    @Override
    public BonusbarViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = layoutInflater.inflate(R.layout.bonusbar_recyclerview_item, parent, false);
        return new BonusbarViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(BonusbarViewHolders holder, int position) {
        holder.bonus_experience_txt.setText(bonusTexts.get(position));

        // Names match case-insensitively. Anything other than STAR, TROPHY, CROWN or COIN, such as
        // a single space, sets no image and leaves whatever the holder already shows. A null entry
        // throws NullPointerException.
        if(icon_name.get(position).equalsIgnoreCase("STAR"))
        {
            holder.bonus_img.setImageResource(R.drawable.favorite);
        }
        else if(icon_name.get(position).equalsIgnoreCase("TROPHY"))
        {
            holder.bonus_img.setImageResource(R.drawable.trophy);
        }
        else if(icon_name.get(position).equalsIgnoreCase("CROWN"))
        {
            holder.bonus_img.setImageResource(R.drawable.crown);
        }
        else if(icon_name.get(position).equalsIgnoreCase("COIN"))
        {
            holder.bonus_img.setImageResource(R.drawable.coins);
        }


    }

    @Override
    public int getItemCount() {
        return this.bonusTexts.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    class BonusbarViewHolders extends RecyclerView.ViewHolder {

        TextView bonus_experience_txt;
        /**
         * bonus_background_img is only animated here and is never given an image.
         */
        ImageView bonus_img , bonus_background_img;


        BonusbarViewHolders(View itemView) {
            super(itemView);

            bonus_img=itemView.findViewById(R.id.invite_icon);
            bonus_experience_txt=itemView.findViewById(R.id.invite_bottom_title_textView);
            bonus_background_img=itemView.findViewById(R.id.invite_background_img);

            // The animations run in the constructor, so they play once per holder creation rather
            // than on each bind. A recycled holder rebound to a new item does not replay them.
            YoYo.with(Techniques.FlipInX)
                    .duration(700)
                    .repeat(0)
                    .playOn(bonus_experience_txt);
            YoYo.with(Techniques.FlipInX)
                    .duration(700)
                    .repeat(0)
                    .playOn(bonus_img);
            YoYo.with(Techniques.FlipInX)
                    .duration(700)
                    .repeat(0)
                    .playOn(bonus_background_img);
            // After 3000 ms the three views flip out over 700 ms, so a holder stays visible for
            // about three seconds after its flip-in starts. The Handler posts to the looper of the
            // thread that creates the holder.
            new Handler().postDelayed(() -> {
                YoYo.with(Techniques.FlipOutX)
                        .duration(700)
                        .repeat(0)
                        .playOn(bonus_experience_txt);
                YoYo.with(Techniques.FlipOutX)
                        .duration(700)
                        .repeat(0)
                        .playOn(bonus_img);
                YoYo.with(Techniques.FlipOutX)
                        .duration(700)
                        .repeat(0)
                        .playOn(bonus_background_img);
            }, 3000);
        }
    }
}
