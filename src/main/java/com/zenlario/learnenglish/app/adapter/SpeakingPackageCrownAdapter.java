/*
 * Shows a vertical list of texts, each row with the same crown image; it serves as the inner list
 * of the crown row in SpeakingPackageAdapter. The row count equals the text list size, and each
 * row's position indexes that list directly.
 */
package com.zenlario.learnenglish.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw Adapter type, so onBindViewHolder receives a general holder and casts it, while
 * onCreateViewHolder can return the specific holder type.
 */
public class SpeakingPackageCrownAdapter extends RecyclerView.Adapter {

    private List<String> speaking_package_with_crown_txt = new ArrayList<>();

    SpeakingPackageCrownAdapter(List<String> speaking_package_with_crown_txt){
        this.speaking_package_with_crown_txt = speaking_package_with_crown_txt;
    }

    @NonNull
    @Override
    public ViewHolderWithCrown onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.speaking_package_crown_recyclerview_item, parent, false);
        return new ViewHolderWithCrown(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderWithCrown.
        ViewHolderWithCrown holderWithCrown = (ViewHolderWithCrown) holder;

        holderWithCrown.crown_txt.setText(speaking_package_with_crown_txt.get(position));
        holderWithCrown.crown_img.setImageResource(R.drawable.crown2);

    }

    @Override
    public int getItemCount() {
        return speaking_package_with_crown_txt.size();
    }

    class ViewHolderWithCrown extends RecyclerView.ViewHolder {
        ImageView crown_img;
        TextView crown_txt;
        public ViewHolderWithCrown(View itemView) {
            super(itemView);
            crown_img = itemView.findViewById(R.id.speaking_package_crown_img);
            crown_txt = itemView.findViewById(R.id.speaking_package_crown_txt);
        }
    }

}
