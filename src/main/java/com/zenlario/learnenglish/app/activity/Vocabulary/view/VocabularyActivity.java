/*
 * Shows the user's saved word list and lets them hide learned words, mark selected words as
 * learned or red-flagged, or delete them. The presenter loads the list with the user's token and
 * reports back through getVocabularies, getVocabulariesResult, getUpdateResult and
 * getDeleteResult. Two lists are kept: the adapter's list of what is on screen, and
 * vocabularyGroupListItems, the full list from which hidden learned items are put back at the
 * positions stored in hideItemList. The pencil icon opens an edit mode with checkboxes and
 * rearranged toolbar icons, and reOrganizeVocabularyScreenAndAdapter closes it.
 */
package com.zenlario.learnenglish.app.activity.Vocabulary.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.Vocabulary.presenter.VocabularyPresenterImp;
import com.zenlario.learnenglish.app.adapter.VocabularyAdapter;
import com.zenlario.learnenglish.app.json.responsemodel.VocabularyResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabularyDeleteSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabularyUpdateSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.abstracts.VocabularyGroupListItem;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.victor.loading.newton.NewtonCradleLoading;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Implements VocabularyView so that the presenter, which is created with this activity, can
 * deliver load, update and delete outcomes.
 */
public class VocabularyActivity extends AppCompatActivity implements VocabularyView {

    @BindView(R.id.vocabulary_activity_recycler_view)
    RecyclerView vocabularyRecyclerView;
    @BindView(R.id.vocabulary_activity_tik_imageview)
    ImageView imageViewTik;
    @BindView(R.id.vocabulary_activity_flag_imageview)
    ImageView imageViewFlag;
    @BindView(R.id.vocabulary_activity_see_imageview)
    ImageView imageViewSee;
    public @BindView(R.id.vocabulary_activity_pencil_imageview)
    ImageView imageViewPencil;
    @BindView(R.id.vocabulary_activity_delete_imageview)
    ImageView imageViewDelete;
    @BindView(R.id.vocabulary_back_imageView)
    ImageView imageViewBackButton;
    /**
     * This is the flag value sent for a red-flagged word. The tick button sends 1, which is the
     * value removeLearnedItemsWithAnimation treats as learned.
     */
    private final int REDFLAG = 2;
    private VocabularyAdapter vocabularyAdapter;
    // positions of the learned items currently hidden from the list
    private List<Integer> hideItemList;
    private UserModel userModel;
    /**
     * Full list that still includes learned items hidden from the adapter. addLearnedToList reads
     * hidden items back from it by their old positions.
     */
    private List<VocabularyGroupListItem> vocabularyGroupListItems;
    private VocabularyPresenterImp vocabularyPresenterImp;
    public @BindView(R.id.vocabulary_activity_header_title)
    TextView headerTitle;
    /**
     * Loader created by showProgress. It is set to null once getVocabularies or onPause has
     * handled it, so later calls skip the dismissal.
     */
    private Dialog dialog;
    @BindView(R.id.vocabulary_activity_customtoolbar_constrait_layout)
    ConstraintLayout toolBarItemsConstraintLayout;
    /**
     * Toolbar layout for edit mode. It is cloned from the inflated toolbar and rebuilt each time
     * the pencil opens edit mode.
     */
    private ConstraintSet applyConstraintSet;
    /**
     * Toolbar layout as inflated. reOrganizeVocabularyScreenAndAdapter applies it to leave edit
     * mode.
     */
    private ConstraintSet resetConstraintSet;
    @BindView(R.id.guideline11)
    Guideline guideline;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary);
        ButterKnife.bind(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("Word_List_Screen_View", bundle);

        // Both sets are cloned right after binding, before any click can change the toolbar, so
        // they capture its inflated layout.
        applyConstraintSet = new ConstraintSet();
        resetConstraintSet = new ConstraintSet();
        resetConstraintSet.clone(toolBarItemsConstraintLayout);
        applyConstraintSet.clone(toolBarItemsConstraintLayout);
        // The loader cannot be cancelled. It stays until getVocabularies or getVocabulariesResult
        // dismisses it, or until the activity pauses.
        showProgress();
        userModel = UserPreference.getInstance().readUser();
        hideItemList = new ArrayList<>();
        vocabularyPresenterImp = new VocabularyPresenterImp(this);
        // The request starts before the adapter exists; getVocabularies fills the list created
        // below.
        vocabularyPresenterImp.requestVocabularies(userModel.getToken());
        vocabularyGroupListItems = new ArrayList<>();
        vocabularyAdapter = new VocabularyAdapter(vocabularyGroupListItems, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        vocabularyRecyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Removals and reinsertions caused by hiding and showing learned words each animate over
        // one second.
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        vocabularyRecyclerView.setItemAnimator(itemAnimator);
        vocabularyRecyclerView.setAdapter(vocabularyAdapter);
        // The see icon's tag holds the hide state: "seeAll" means learned words are shown, and
        // "seeUnLearned" means they are hidden.
        imageViewSee.setTag("seeAll");
        imageViewPencil.setOnClickListener(clickListener);
        imageViewFlag.setOnClickListener(clickListener);
        imageViewDelete.setOnClickListener(clickListener);
        imageViewTik.setOnClickListener(clickListener);
        imageViewBackButton.setOnClickListener(clickListener);
        imageViewSee.setOnClickListener(clickListener);

        userModel = UserPreference.getInstance().readUser();
        // The walkthrough runs only on the first visit. The flag is stored at once, so leaving the
        // screen midway still keeps it from showing again.
        if (!userModel.isVisitVocabularyBefore()) {
            showCase();
            userModel.setVisitVocabularyBefore(true);
            UserPreference.getInstance().setUserPreference(userModel);
        }
    }

    /**
     * Puts each hidden learned item back at its recorded position, taking the item from the full
     * list. Positions are sorted ascending so every earlier item is back before a later one goes
     * in. Example: with full list A B C D and B and D hidden, hideItemList holds 3, 1, which sorts
     * to 1, 3. B goes in at 1, giving A B C, then D at 3, giving A B C D. The list is then
     * cleared, so a second call adds nothing.
     */
    public void addLearnedToList() {
        if (hideItemList.size() > 0) {
            // Null entries compare as equal, so they keep their relative order.
            Collections.sort(hideItemList, (Integer t1, Integer t2) -> t1 != null && t2 != null ? t1.compareTo(t2) : 0);
            for (int i = 0; i < hideItemList.size(); i++) {
                vocabularyAdapter.getVocabularyGroupListItemList().
                        add(hideItemList.get(i), vocabularyGroupListItems.get(hideItemList.get(i)));
                vocabularyAdapter.notifyItemInserted(hideItemList.get(i));
            }
            hideItemList.clear();
        }
    }

    /**
     * Hides learned words, meaning items of type 1 whose flag is "1", by removing them from the
     * adapter's list and recording each index. Walking from the end means a removal never shifts
     * the index of an item still to be visited, so each recorded i is that item's index in the
     * list passed in. A copy of that list becomes the new full list, so reinsertion can still find
     * the hidden items.
     */
    public void removeLearnedItemsWithAnimation(List<VocabularyGroupListItem> vocabularyGroupListItemList) {
        List<VocabularyGroupListItem> fullList = new ArrayList<>(vocabularyGroupListItemList);
        hideItemList.clear();
        for (int i = vocabularyGroupListItemList.size() - 1; i >= 0; i--) {
            VocabularyGroupListItem vocabularyGroupListItem = vocabularyGroupListItemList.get(i);
            if (vocabularyGroupListItem.getType() == 1) {
                if (((VocabularyResponseModel) vocabularyGroupListItem).getFlag().equalsIgnoreCase("1")) {
                    vocabularyAdapter.getVocabularyGroupListItemList().remove(vocabularyGroupListItem);
                    ((VocabularyResponseModel) fullList.get(fullList.indexOf(vocabularyGroupListItem))).setSelected(false);
                    vocabularyAdapter.notifyItemRemoved(i);
                    hideItemList.add(i);
                }
            }
        }
        this.vocabularyGroupListItems = fullList;
    }

    /**
     * Writes the flag to every selected word in the adapter's list, refreshes those rows, and
     * sends one update request holding all their words. If nothing is selected it shows a prompt
     * and returns false, so callers keep edit mode open. Local flags change before the server
     * answers, and getUpdateResult only shows a message about the outcome.
     */
    boolean updateFlag(int flag) {
        List<VocabularyGroupListItem> vocabularyGroupListItems = vocabularyAdapter.getVocabularyGroupListItemList();
        List<VocabularyUpdateSendModel> vocabularyUpdateSendModels = new ArrayList<>();
        for (int i = 0; i < vocabularyGroupListItems.size(); i++) {
            VocabularyGroupListItem vocabularyGroupListItem = vocabularyGroupListItems.get(i);
            if (vocabularyGroupListItem.getType() == 1) {
                VocabularyResponseModel vocabulary = ((VocabularyResponseModel) vocabularyGroupListItem);
                if (vocabulary.isSelected()) {
                    vocabulary.setFlag(String.valueOf(flag));
                    vocabularyGroupListItems.set(vocabularyGroupListItems.indexOf(vocabularyGroupListItem), vocabularyGroupListItem);
                    vocabularyAdapter.notifyItemChanged(i);
                    vocabularyUpdateSendModels.add(new VocabularyUpdateSendModel(vocabulary.getWord(), String.valueOf(flag)));
                }
            }
        }
        if (vocabularyUpdateSendModels.size() != 0) {
            vocabularyPresenterImp.updateVocabularies(userModel.getToken(), vocabularyUpdateSendModels);
            return true;
        } else {
            Toast.makeText(this, R.string.vocabulary_selecetwords, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public VocabularyPresenterImp getVocabularyPresenterImp() {
        return this.vocabularyPresenterImp;
    }

    /**
     * Leaves edit mode in these steps: it hides the checkboxes, animates the toolbar back to the
     * layout cloned in onCreate, deselects every word, resets the see icon to show all, and
     * restores the title and selected count. It then reinserts hidden learned words. It runs after
     * a delete request, after a flag update is sent, and when the pencil is tapped in edit mode.
     */
    public void reOrganizeVocabularyScreenAndAdapter() {
        this.vocabularyAdapter.updateVisibilityOfCheckBoxes(false);
        TransitionManager.beginDelayedTransition(toolBarItemsConstraintLayout);
        resetConstraintSet.applyTo(toolBarItemsConstraintLayout);
        List<VocabularyGroupListItem> vocabularyGroupListItems = this.vocabularyAdapter.getVocabularyGroupListItemList();
        for (VocabularyGroupListItem vocabularyGroupListItem : vocabularyGroupListItems) {
            if (vocabularyGroupListItem.getType() == 1) {
                ((VocabularyResponseModel) vocabularyGroupListItem).setSelected(false);
                vocabularyAdapter.notifyItemChanged(vocabularyGroupListItems.indexOf(vocabularyGroupListItem));
            }
        }
        imageViewSee.setImageResource(R.drawable.ic_view);
        imageViewSee.setTag("seeAll");
        this.vocabularyAdapter.setSelectedItemCount(0);
        headerTitle.setText(R.string.vocabulary_screen_toolbar_mywordlist);
        // The see state was just reset to "seeAll", so the hidden learned words must return to
        // match it.
        addLearnedToList();
    }

    /**
     * Creates a new loader on each call and keeps it in dialog. The cradle animation starts before
     * the dialog is shown, and the dialog cannot be cancelled.
     */
    public void showProgress() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.page_loader);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NewtonCradleLoading newtonCradleLoading = dialog.findViewById(R.id.newton_loading);
        newtonCradleLoading.start();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Full-screen error screen that cannot be cancelled. The only way out is the retry area, which
     * restarts this activity with its original intent and finishes the current one, so loading
     * begins again in onCreate.
     */
    public void showErrorDialog() {
        Dialog error = new Dialog(this);
        error.requestWindowFeature(Window.FEATURE_NO_TITLE);
        error.setContentView(R.layout.error_layout);
        error.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        error.setCancelable(false);
        error.show();
        RelativeLayout retryLayout = error.findViewById(R.id.sayfayi_yenile_layout);
        retryLayout.setOnClickListener(view -> {
            error.dismiss();
            startActivity(getIntent());
            finish();
        });
    }

    @Override
    public void getUpdateResult(String result, boolean error) {
        // On failure, the presenter's result text is shown as it is.
        if (error) {
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        } else {
            // On success, the result carries the flag value sent; "2" picks the red-flag message,
            // anything else the learned message.
            if (result.equalsIgnoreCase(String.valueOf(REDFLAG))) {
                Toast.makeText(this, getString(R.string.vocabulary_activity_update_with_redflag_message), Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(this, R.string.vocabulary_activity_update_with_greentik_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getDeleteResult(String result, boolean error) {
        if (error)
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        else {
            Toast.makeText(this, R.string.vocabulary_activity_delete_with_message, Toast.LENGTH_SHORT).show();
            // After a successful delete the full list follows the adapter's current list.
            this.vocabularyGroupListItems = vocabularyAdapter.getVocabularyGroupListItemList();
        }
    }

    @Override
    public void getVocabularies(List<VocabularyGroupListItem> vocabularyGroupListItems) {
        this.vocabularyGroupListItems.clear();
        this.vocabularyGroupListItems.addAll(vocabularyGroupListItems);
        vocabularyAdapter.setVocabularyGroupListItemList(vocabularyGroupListItems);
        vocabularyAdapter.notifyDataSetChanged();
        // Dismisses the loader only if it is still showing, then clears the reference so onPause
        // skips it.
        if (this.dialog != null) {
            if (this.dialog.isShowing())
                this.dialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public void getVocabulariesResult(String result) {
        // Any load failure leads to the error screen, and the result text is not shown.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        showErrorDialog();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen is started explicitly and this activity
        // is finished.
        super.onBackPressed();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once the loader is dropped on pause, a list that arrives later still reaches the
        // adapter, and there is no loader left to dismiss.
        if (this.dialog != null) {
            if (this.dialog.isShowing())
                this.dialog.dismiss();
        }
        this.dialog = null;
    }


    /**
     * Handles taps on the toolbar icons by view id, with one listener shared by all six icons.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                // Removes every selected word from the screen and from the full list, then sends
                // one delete request for all of them.
                case R.id.vocabulary_activity_delete_imageview:
                    List<VocabularyGroupListItem> vocabularyGroupListItemList = vocabularyAdapter.getVocabularyGroupListItemList();
                    List<VocabularyDeleteSendModel> vocabularyDeleteSendModelList = new ArrayList<>();
                    // The walk runs from the end so removing item i does not shift the indexes
                    // still to be visited, which keeps notifyItemRemoved(i) aligned with each
                    // removal.
                    for (int i = vocabularyGroupListItemList.size() - 1; i >= 0; i--) {
                        VocabularyGroupListItem vocabularyGroupListItem = vocabularyGroupListItemList.get(i);
                        if (vocabularyGroupListItem.getType() == 1) {
                            VocabularyResponseModel word = ((VocabularyResponseModel) vocabularyGroupListItem);
                            if (word.isSelected()) {
                                // Items leave the adapter's list and the full list before the
                                // server answers; getDeleteResult does not put them back on failure.
                                vocabularyGroupListItemList.remove(vocabularyGroupListItem);
                                vocabularyGroupListItems.remove(vocabularyGroupListItem);
                                vocabularyAdapter.notifyItemRemoved(i);
                                VocabularyDeleteSendModel vocabularyDeleteSendModel = new VocabularyDeleteSendModel();
                                vocabularyDeleteSendModel.setWord(word.getWord());
                                vocabularyDeleteSendModelList.add(vocabularyDeleteSendModel);
                            }
                        }
                    }
                    // With nothing selected, only a prompt is shown and edit mode stays open.
                    if (vocabularyDeleteSendModelList.size() != 0) {
                        vocabularyPresenterImp.deleteVocabularies(VocabularyActivity.this.userModel.getToken(), vocabularyDeleteSendModelList);
                        // The stored hidden positions no longer match the shortened lists, so they
                        // are discarded before reOrganizeVocabularyScreenAndAdapter would reinsert
                        // from them.
                        hideItemList.clear();
                        if (imageViewSee.getTag().equals("seeUnLearned")) {
                            imageViewSee.setImageResource(R.drawable.ic_view);
                            imageViewSee.setTag("seeAll");
                        }
                        reOrganizeVocabularyScreenAndAdapter();
                    } else
                        Toast.makeText(VocabularyActivity.this, R.string.vocabulary_selecetwords, Toast.LENGTH_SHORT).show();
                    break;
                case R.id.vocabulary_activity_flag_imageview:
                    // Red-flags the selected words. Edit mode closes only if an update was sent.
                    if (updateFlag(REDFLAG))
                        reOrganizeVocabularyScreenAndAdapter();
                    break;

                case R.id.vocabulary_activity_pencil_imageview:
                    // The delete icon's visibility shows whether edit mode is open. If it is
                    // invisible, edit mode is closed, so this branch opens it.
                    if (imageViewDelete.getVisibility() == View.INVISIBLE) {
                        AutoTransition autoTransition = new AutoTransition();
                        imageViewDelete.setVisibility(View.VISIBLE);
                        imageViewFlag.setVisibility(View.VISIBLE);
                        imageViewTik.setVisibility(View.VISIBLE);
                        imageViewSee.setVisibility(View.GONE);
                        autoTransition.setDuration(450);
                        TransitionManager.beginDelayedTransition(toolBarItemsConstraintLayout, autoTransition);
                        // The action icons' constraints are cleared and rebuilt: each is centred
                        // vertically and linked to its neighbours. They are then chained delete,
                        // flag, tick, pencil from the guideline to the parent's end, with 30-pixel
                        // margins at the outer ends. The see icon is set to GONE.
                        applyConstraintSet.clear(imageViewFlag.getId());
                        applyConstraintSet.clear(imageViewTik.getId());
                        applyConstraintSet.clear(imageViewDelete.getId());
                        applyConstraintSet.clear(imageViewSee.getId());
                        applyConstraintSet.centerVertically(imageViewPencil.getId(), ConstraintLayout.LayoutParams.PARENT_ID);
                        applyConstraintSet.centerVertically(imageViewFlag.getId(), ConstraintLayout.LayoutParams.PARENT_ID);
                        applyConstraintSet.centerVertically(imageViewTik.getId(), ConstraintLayout.LayoutParams.PARENT_ID);
                        applyConstraintSet.centerVertically(imageViewDelete.getId(), ConstraintLayout.LayoutParams.PARENT_ID);
                        applyConstraintSet.connect(imageViewPencil.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 30);
                        applyConstraintSet.connect(imageViewPencil.getId(), ConstraintSet.START, imageViewFlag.getId(), ConstraintSet.END, 0);
                        applyConstraintSet.connect(imageViewFlag.getId(), ConstraintSet.END, imageViewPencil.getId(), ConstraintSet.START, 0);
                        applyConstraintSet.connect(imageViewFlag.getId(), ConstraintSet.START, imageViewTik.getId(), ConstraintSet.END, 0);
                        applyConstraintSet.connect(imageViewTik.getId(), ConstraintSet.END, imageViewFlag.getId(), ConstraintSet.START, 0);
                        applyConstraintSet.connect(imageViewTik.getId(), ConstraintSet.START, imageViewDelete.getId(), ConstraintSet.END, 0);
                        applyConstraintSet.connect(imageViewDelete.getId(), ConstraintSet.END, imageViewTik.getId(), ConstraintSet.START, 0);
                        applyConstraintSet.connect(imageViewDelete.getId(), ConstraintSet.START, guideline.getId(), ConstraintSet.START, 30);
                        applyConstraintSet.constrainWidth(imageViewPencil.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        applyConstraintSet.constrainWidth(imageViewFlag.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        applyConstraintSet.constrainWidth(imageViewTik.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        applyConstraintSet.constrainWidth(imageViewDelete.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        applyConstraintSet.constrainWidth(imageViewPencil.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        applyConstraintSet.constrainHeight(imageViewFlag.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        applyConstraintSet.constrainHeight(imageViewTik.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        applyConstraintSet.constrainHeight(imageViewDelete.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        // CHAIN_SPREAD_INSIDE pins the first and last icons to the chain ends and
                        // spreads the leftover space between the icons.
                        applyConstraintSet.createHorizontalChain(guideline.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, new int[]{imageViewDelete.getId(), imageViewFlag.getId(), imageViewTik.getId(), imageViewPencil.getId()}, null, ConstraintSet.CHAIN_SPREAD_INSIDE);
                        applyConstraintSet.applyTo(toolBarItemsConstraintLayout);
                        vocabularyAdapter.updateVisibilityOfCheckBoxes(true);
                        vocabularyAdapter.notifyDataSetChanged();
                        // The header changes to the adapter's selected count followed by the
                        // words-selected text.
                        headerTitle.setText(" " + vocabularyAdapter.getSelectedItemCount() + " " + getString(R.string.vocabulary_actvity_header_wordselected));
                        // Learned words that were hidden before edit mode are shown again so they
                        // can be selected.
                        addLearnedToList();
                    } else {
                        reOrganizeVocabularyScreenAndAdapter();
                    }
                    break;
                case R.id.vocabulary_activity_see_imageview:
                    // Hiding passes the full list so that positions are recorded against it, and
                    // showing reinserts from that same list.
                    if (imageViewSee.getTag().equals("seeAll")) {
                        imageViewSee.setImageResource(R.drawable.ic_hide_view);
                        removeLearnedItemsWithAnimation(vocabularyGroupListItems);
                        imageViewSee.setTag("seeUnLearned");
                    } else {
                        imageViewSee.setImageResource(R.drawable.ic_view);
                        imageViewSee.setTag("seeAll");
                        addLearnedToList();
                    }
                    break;
                case R.id.vocabulary_back_imageView:
                    // Opens the home screen and finishes this activity, in the same way as
                    // onBackPressed.
                    Intent intent = new Intent(VocabularyActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                case R.id.vocabulary_activity_tik_imageview:
                    // Logs the learned event, then gives the selected words flag 1, the value that
                    // hiding treats as learned.
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent("Word_List_Word_Learned", bundle);
                    if (updateFlag(1))
                        reOrganizeVocabularyScreenAndAdapter();
                    break;
            }
        }
    };

    /**
     * First-visit walkthrough. It shows a prompt on the pencil icon, and once the user presses
     * inside or outside its focal area, a second prompt on the see icon. The second prompt's
     * listener does nothing, so the sequence ends there.
     */
    private void showCase() {
        new MaterialTapTargetPrompt.Builder(VocabularyActivity.this)
                .setTarget(findViewById(R.id.vocabulary_activity_pencil_imageview))
                .setFocalColour(Color.TRANSPARENT)
                .setBackgroundColour(getResources().getColor(R.color.onboarding_first_colorBlue))
                .setPrimaryText("Düzenle")
                .setSecondaryText("Buraya tıklayarak kelimelerinizi öğrendiğinize ve çalışmanız gerektiğine dair notlar alabilir, dilediğiniz kelimeyi listenizden çıkarabilirsiniz.")
                .setPromptStateChangeListener((prompt, state) -> {
                    // once the first prompt is tapped, show the second one
                    if (state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                        new MaterialTapTargetPrompt.Builder(VocabularyActivity.this)
                                .setTarget(findViewById(R.id.vocabulary_activity_see_imageview))
                                .setFocalColour(Color.TRANSPARENT)
                                .setBackgroundColour(getResources().getColor(R.color.onboarding_first_colorBlue))
                                .setPrimaryText("Gizle")
                                .setSecondaryText("Buraya tıklayarak öğrendiğiniz kelimeleri gizleyebilir ve yalnızca öğrenmek istediklerinize odaklanabilirsiniz.")
                                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                                    @Override
                                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {
                                    }
                                })
                                .show();
                    }
                })
                .show();
    }

}
