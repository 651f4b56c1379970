/*
 * Shows selectable category tiles and gathers the user's chosen interests. Tapping a tile adds the
 * category to a map keyed by category id or removes it from that map, dims the tile, shows a tick
 * mark on it, and switches the continue button between active and passive. The continue handler,
 * which is attached to the button on the first tile tap, checks the connection and saves the
 * selected ids and categories to the stored preferences. It then logs one analytics event per
 * category and asks the host, through the listener, to finish. onBindViewHolder redraws each tile
 * from the same map, so the selection survives view recycling.
 */
package com.zenlario.learnenglish.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterestRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    // Region Ui

    private OneShotClickListener devamEtClickListener = new OneShotClickListener(1000) {
        @Override
        public void onOneShotClick(View v) {
            // With no connection only a toast is shown; nothing is saved and the host is not
            // finished.
            if (!connectionDetector.isConnected()) {
                Toast.makeText(context, "Lütfen Bağlantınızı Kontrol Ediniz.", Toast.LENGTH_SHORT).show();
            } else {
                // An empty selection makes the tap do nothing, so at least one category must be
                // chosen.
                if (categoryDescResponseModelMap.size() != 0) {
                    categoryDescResponseModels.clear();
                    // The list is rebuilt from the map's values, so its order follows the HashMap
                    // and not the order in which the tiles were tapped.
                    categoryDescResponseModels.addAll(categoryDescResponseModelMap.values());
                    // User reload
                    UserModel userModel = UserPreference.getInstance().readUser();
                    userModel.setInterest(new ArrayList<>(categoryDescResponseModelMap.keySet()));
                    UserPreference.getInstance().setUserPreference(userModel);
                    UserPreference.getInstance().setCategoryDesc(categoryDescResponseModels);
                    // One event per selected category, each carrying that category's label; three
                    // selected tiles give three events.
                    for(int i=0;i<categoryDescResponseModels.size();i++) {
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString("tıklanan_kategori", categoryDescResponseModels.get(i).getLabel());
                        mFirebaseAnalytics.logEvent("Category_Select_OK_Btn", bundle);
                    }
                    recyclerAdapterClickListener.finishActivity();
                }
            }
        }
    };

    private OneShotClickListener imageClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            RecyclerViewHolder holder = (RecyclerViewHolder) v.getTag();
            // The holder comes from the tag set in onCreateViewHolder, so the tap maps to the
            // current adapter position even after recycling.
            int pos = holder.getAdapterPosition();
            // The check, the insert and the removal all use the model id, the map's key.
            if (!categoryDescResponseModelMap.containsKey(modelList.get(pos).getId())) {
                categoryDescResponseModelMap.put(modelList.get(pos).getId(), modelList.get(pos));
            } else {
                categoryDescResponseModelMap.remove(modelList.get(pos).getId());
            }
            // The map has already been toggled, so alpha 1 here means the tile was unselected
            // before this tap and has just been added to the map.
            if (holder.categoryImage.getAlpha() == 1) {
                button.setBackgroundResource(R.drawable.radius_interest_next_button_active);
                holder.categoryImage.setAlpha(0.1f);
                holder.tik.setVisibility(View.VISIBLE);
                if (categoryDescResponseModelMap.size() != 0) {

                    button.setClickable(true);
                }

            } else {
                holder.categoryImage.setAlpha(1f);
                holder.tik.setVisibility(View.GONE);
                // The button turns passive and stops taking clicks only when the last selection
                // has been removed.
                if (categoryDescResponseModelMap.size() == 0) {
                    button.setBackgroundResource(R.drawable.radius_interest_next_button_passive);
                    button.setClickable(false);

                }
                holder.relativeLayout.setClickable(true);
            }
            // The continue handler is attached here on every tap, so the button has no handler of
            // this adapter until the first tile tap.
            button.setOnClickListener(devamEtClickListener);
        }

        // endregion Ui
    };

    // region Variable
    private Context context;
    private ConnectionDetector connectionDetector;
    private List<CategoryDescResponseModel> modelList;
    private Button button;
    private List<CategoryDescResponseModel> categoryDescResponseModels = new ArrayList<>();
    /**
     * The current selection; keying by id keeps one entry per category however often a tile is
     * tapped.
     */
    private Map<Integer, CategoryDescResponseModel> categoryDescResponseModelMap = new HashMap<>();
    // region Constructor
    public InterestRecyclerAdapter(Context context, List<CategoryDescResponseModel> modelList, Button button, int choice, InterestRecyclerAdapterClickListener listener  ) {
        this.context = context;
        this.button = button;
        this.modelList = modelList;
        this.recyclerAdapterClickListener = listener;
        connectionDetector = new ConnectionDetector(context);
        if(categoryDescResponseModels.size()!=0){
            for(CategoryDescResponseModel responseModel: categoryDescResponseModels){
                categoryDescResponseModelMap.put(responseModel.getId(), responseModel);
            }
        }
    }
    private InterestRecyclerAdapterClickListener recyclerAdapterClickListener;

    // endregion

    // region Callback
    public interface InterestRecyclerAdapterClickListener {
        void finishActivity();
    }

    // endregion

    // region Callback
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is stored as the row's tag so the shared click listener can find the row's
        // position from the clicked view.
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.interest_row, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        viewHolder.relativeLayout.setOnClickListener(imageClickListener);
        viewHolder.relativeLayout.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Recycled rows keep the old alpha and tick mark, so both are set here from the map on every
     * bind.
     */
    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // Looks the item up by its model id, the same key the click handler uses.
        holder.relativeLayout.setSelected(categoryDescResponseModelMap.containsKey(modelList.get(position).getId()));
        if (categoryDescResponseModelMap.containsKey(modelList.get(position).getId())) {
            holder.categoryImage.setAlpha(0.1f);
            holder.tik.setVisibility(View.VISIBLE);
        } else {
            holder.tik.setVisibility(View.GONE);
            holder.categoryImage.setAlpha(1f);
        }
        holder.tv_desc.setText(modelList.get(position).getLabel());
        // A null or empty image address shows the bundled default image; otherwise a progress
        // placeholder is shown while the image loads, and the default image is used if loading
        // fails.
        if (modelList.get(position).getImage() == null || modelList.get(position).getImage().equalsIgnoreCase("")) {
            Picasso.get().load(R.mipmap.default_image).into(holder.categoryImage);
        } else {
            Picasso.get()
                    .load(modelList.get(position).getImage())
                    .placeholder(R.drawable.progress_animation)
                    .error(R.mipmap.default_image)
                    .into(holder.categoryImage);
        }
    }
}
