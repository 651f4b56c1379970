/*
 * Caches the title text view of a group row so binding can set the title without a lookup each
 * time.
 */
package com.zenlario.learnenglish.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;

class VocabularyTitleViewHolder extends RecyclerView.ViewHolder {

    TextView textView;


    VocabularyTitleViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.vocabulary_activity_recyclerview_group_title_textview);

    }
}
