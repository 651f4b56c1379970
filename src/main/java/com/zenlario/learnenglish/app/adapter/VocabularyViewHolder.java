/*
 * Caches the child views of one vocabulary row, looked up once when the view is inflated, so each
 * later bind of the recycled row reuses them.
 */
package com.zenlario.learnenglish.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;

class VocabularyViewHolder extends RecyclerView.ViewHolder {

    TextView textViewMean, textViewWord;
    CheckBox wordChechBox;
    ImageView imageViewTextToSpeech;
    /**
     * The row divider, hidden when the next item is a group title.
     */
    View view;
    /**
     * The row's root layout, which carries the long-press listener.
     */
    ConstraintLayout constraintLayout;
    ImageView flagImageView;
    VocabularyViewHolder(View itemView) {
        super(itemView);
        textViewMean = itemView.findViewById(R.id.vocabulary_activity_recycler_item_mean);
        textViewWord = itemView.findViewById(R.id.vocabulary_activity_recycler_item_word);
        // Shows a tick, a red flag or nothing, depending on the item's flag value.
        flagImageView = itemView.findViewById(R.id.vocabulary_activity_recycler_item_flag);
        wordChechBox = itemView.findViewById(R.id.vocabulary_activity_recycler_item_checkbox);
        imageViewTextToSpeech = itemView.findViewById(R.id.vocabulary_activity_recycler_item_textToSpeech);
        view = itemView.findViewById(R.id.vocabulary_activity_recycler_divider);
        constraintLayout = itemView.findViewById(R.id.vocabulary_activity_recycler_item_layout);

    }
}
