/*
 * Shows a RecyclerView list that mixes group title rows and vocabulary rows, picking the layout
 * and view holder by the type each list item reports. A vocabulary row shows the word and its
 * meaning, a flag icon, a speech button, a selection checkbox and a divider. The adapter keeps a
 * running count of checked rows. Its checkbox listener updates that count and writes it into the
 * host activity's header, so the context passed in must be a VocabularyActivity. Replacing the
 * list resets the count to zero, and the checkbox visibility flag is read only when rows are
 * bound.
 */
package com.zenlario.learnenglish.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.Vocabulary.view.VocabularyActivity;
import com.zenlario.learnenglish.app.json.responsemodel.TitleItemOfVocabulary;
import com.zenlario.learnenglish.app.json.responsemodel.VocabularyResponseModel;
import com.zenlario.learnenglish.app.util.abstracts.VocabularyGroupListItem;

import java.util.List;

public class VocabularyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VocabularyGroupListItem> vocabularyGroupListItemList;
    /**
     * Read in onBindViewHolder, so a change shows only on rows bound after it.
     */
    private boolean isCheckBoxesVisible;
    private Context context;
    /**
     * Moved up or down by one on each checkbox toggle and never recomputed from the items'
     * selected flags.
     */
    private int selectedItemCount;


    public VocabularyAdapter(List<VocabularyGroupListItem> vocabularyGroupListItemList, Context context) {
        this.vocabularyGroupListItemList = vocabularyGroupListItemList;
        this.isCheckBoxesVisible = false;
        this.context = context;
        this.selectedItemCount = 0;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        // Each view type has its own layout and holder class, and onBindViewHolder casts the
        // holder by the same type.
        switch (viewType) {

            case VocabularyGroupListItem.TYPE_TITLE:
                view = inflater.inflate(R.layout.vocabulary_activity_recyclerview_group_title, parent, false);
                viewHolder = new VocabularyTitleViewHolder(view);
                break;

            case VocabularyGroupListItem.TYPE_VOCABULARY:
               view = inflater.inflate(R.layout.vocabulary_activity_recycler_item, parent, false);
               viewHolder = new VocabularyViewHolder(view);
                break;
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case VocabularyGroupListItem.TYPE_TITLE:
                // The cast relies on every item reporting TYPE_TITLE being a
                // TitleItemOfVocabulary.
                TitleItemOfVocabulary item = (TitleItemOfVocabulary) vocabularyGroupListItemList.get(position);
                VocabularyTitleViewHolder vocabularyTitleViewHolder = (VocabularyTitleViewHolder) holder;
                vocabularyTitleViewHolder.textView.setText(item.getTitle());
                break;

            case VocabularyGroupListItem.TYPE_VOCABULARY:
                final VocabularyResponseModel vocabularyResponseModel = (VocabularyResponseModel) vocabularyGroupListItemList.get(position);
                final VocabularyViewHolder vocabularyYourWordViewHolder = (VocabularyViewHolder) holder;
                // Word and meaning sit in adjacent text views, so the row reads as "word: meaning,
                // ".
                String mean = vocabularyResponseModel.getMean() + ", ";
                vocabularyYourWordViewHolder.textViewMean.setText(mean);
                vocabularyYourWordViewHolder.textViewWord.setText(vocabularyResponseModel.getWord() + ": ");


                // A flag of "1" shows a green tick and "2" a red flag. Any other value sets a
                // white colour resource as the image, which blanks the icon.
                if (vocabularyResponseModel.getFlag().equalsIgnoreCase("1")) {
                    vocabularyYourWordViewHolder.flagImageView.setImageResource(R.drawable.ic_vocabulary_green_tik);
                } else if (vocabularyResponseModel.getFlag().equalsIgnoreCase("2")) {
                    vocabularyYourWordViewHolder.flagImageView.setImageResource(R.drawable.ic_vocabulary_red_flag);
                } else {
                    vocabularyYourWordViewHolder.flagImageView.setImageResource(R.color.white);
                }

                // The old listener is removed first so that restoring a recycled row's checked
                // state does not fire the previous row's listener and shift the count.
                vocabularyYourWordViewHolder.wordChechBox.setOnCheckedChangeListener(null);
                vocabularyYourWordViewHolder.wordChechBox.setChecked(vocabularyResponseModel.isSelected());
                // With 2 rows checked, checking a third sets the count to 3 and the header to "3 "
                // plus the selected-words text. The state is then stored on the model so later
                // rebinds restore it.
                vocabularyYourWordViewHolder.wordChechBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        setSelectedItemCount(getSelectedItemCount() + 1);
                    } else {
                        setSelectedItemCount(getSelectedItemCount() - 1);
                    }
                    ((VocabularyActivity)context).headerTitle.setText(getSelectedItemCount()+" "+context.getString(R.string.vocabulary_actvity_header_wordselected));
                    vocabularyResponseModel.setSelected(isChecked);
                });
                if (isCheckBoxesVisible) {
                    vocabularyYourWordViewHolder.wordChechBox.setVisibility(View.VISIBLE);
                } else {
                    vocabularyYourWordViewHolder.wordChechBox.setVisibility(View.GONE);
                }
                // Speaks this row's word through the activity's presenter.
                vocabularyYourWordViewHolder.imageViewTextToSpeech.setOnClickListener(v -> ((VocabularyActivity)context).getVocabularyPresenterImp().textToSpeech(vocabularyResponseModel.getWord()));


                // Hide the divider when the next row starts a new group
                if (position != vocabularyGroupListItemList.size() -1) {

                    if (vocabularyGroupListItemList.get(position + 1).getType() == VocabularyGroupListItem.TYPE_TITLE) {
                        vocabularyYourWordViewHolder.view.setVisibility(View.INVISIBLE);
                    } else {
                        vocabularyYourWordViewHolder.view.setVisibility(View.VISIBLE);
                    }

                } else {
                    // The last row has no next item to test, so its divider stays visible.
                    vocabularyYourWordViewHolder.view.setVisibility(View.VISIBLE);
                }
                // A long press first selects the row, if it isn't already selected, through a
                // checkbox click. That click runs the listener above, so the count and header
                // update. The press then triggers the activity's pencil button.
                vocabularyYourWordViewHolder.constraintLayout.setOnLongClickListener(v -> {

                    if (!vocabularyResponseModel.isSelected()) {
                        vocabularyYourWordViewHolder.wordChechBox.performClick();
                    }

                    ((VocabularyActivity)context).imageViewPencil.performClick();
                    
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                });


                break;

        }


    }


    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, and onCreateViewHolder switches on it.
        return vocabularyGroupListItemList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return vocabularyGroupListItemList.size();
    }

    /**
     * Sets the count to zero without changing the new items' selected flags or calling any notify
     * method.
     */
    public void setVocabularyGroupListItemList(List<VocabularyGroupListItem> vocabularyGroupListItemList) {
        this.vocabularyGroupListItemList = vocabularyGroupListItemList;
        setSelectedItemCount(0);

    }

    public List<VocabularyGroupListItem> getVocabularyGroupListItemList() {
        return vocabularyGroupListItemList;
    }


    public int getSelectedItemCount() {
        return selectedItemCount;
    }

    public void setSelectedItemCount(int selectedItemCount) {
        this.selectedItemCount = selectedItemCount;

    }

    /**
     * Stores the flag and resets the header to the word-list title. Rows pick up the new
     * visibility only when they are rebound.
     */
    public void updateVisibilityOfCheckBoxes(boolean isVisible) {
        isCheckBoxesVisible = isVisible;
        ((VocabularyActivity)context).headerTitle.setText(R.string.vocabulary_screen_toolbar_mywordlist);
    }


}
