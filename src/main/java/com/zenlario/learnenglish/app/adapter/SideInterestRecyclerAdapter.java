/*
 * Lets the user pick and unpick interest categories in a list of rows, then sends the picks to the
 * server. The constructor fills a map of picks keyed by category id from the stored category list.
 * Each bind and tap reads and changes that map, so a row's look follows the map, not the holder. A
 * tap adds or removes the row's id and flips the row's image alpha and tick. The shared button's
 * listener saves the picked ids to the user record and the picked models to storage, then posts
 * them; only a non-null, non-error response calls finishActivity on the listener.
 */
package com.zenlario.learnenglish.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.SideInterestResponseModel;
import com.zenlario.learnenglish.app.json.retrofitinterface.SideInterestInterface;
import com.zenlario.learnenglish.app.json.sendmodel.InterestAndLevelModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SideInterestRecyclerAdapter extends RecyclerView.Adapter<SideRecyclerViewHolder>{

    private static final String LOG_TAG = "InterestRe Adapter";

    private Context context;
    private List<CategoryDescResponseModel> modelList;
    private SideInterestAdapterClickListener sideInterestAdapterClickListener;
    /**
     * Working list that starts as the stored picks. On confirm it is cleared and refilled from the
     * map's values, then written back to storage.
     */
    private List<CategoryDescResponseModel> categoryDescResponseModels = new ArrayList<>();
    /**
     * Stored picks as read at construction. This class only returns them through
     * getCategoryDescResponseModelsOld and never changes them.
     */
    private List<CategoryDescResponseModel> categoryDescResponseModelsOld = new ArrayList<>();

    private ConnectionDetector connectionDetector;
    /**
     * Picks are keyed by category id. Binding and toggling look up the id of the item at the
     * position.
     */
    private Map<Integer, CategoryDescResponseModel> categoryDescResponseModelMap = new HashMap<>();
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Confirm button shared by all rows. Its clickability and background are driven by whether the
     * map holds any pick.
     */
    private RelativeLayout button;

    /**
     * If the stored list repeats an id, the model read last for that id is the one kept. The
     * button starts clickable only when at least one pick is stored, e.g. two stored categories
     * give a map of size 2 and a clickable button.
     */
    public SideInterestRecyclerAdapter(Context context, List<CategoryDescResponseModel> modelList, RelativeLayout button, int id, SideInterestAdapterClickListener sideInterestAdapterClickListener) {
        this.context = context;
        this.modelList = modelList;
        this.button = button;
        this.sideInterestAdapterClickListener = sideInterestAdapterClickListener;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        categoryDescResponseModelsOld = UserPreference.getInstance().readCategoryDesc();
        categoryDescResponseModels = UserPreference.getInstance().readCategoryDesc();

        if (categoryDescResponseModels.size() != 0){
            for (CategoryDescResponseModel categoryDescResponseModel : categoryDescResponseModels){
                categoryDescResponseModelMap.put(categoryDescResponseModel.getId(), categoryDescResponseModel);
            }
        }

        if (categoryDescResponseModelMap.size() > 0){
            this.button.setClickable(true);
        } else {
            this.button.setClickable(false);
        }

        connectionDetector = new ConnectionDetector(context);

    }

    @NonNull
    @Override
    public SideRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = layoutInflater.inflate(R.layout.side_interest_row,parent,false);
        SideRecyclerViewHolder viewHolder = new SideRecyclerViewHolder(v);
        // One listener instance serves every row. The holder is stored as the view's tag so the
        // click handler can find the holder and its current position.
        viewHolder.relativeLayout.setOnClickListener(imageClickListener);
        viewHolder.relativeLayout.setTag(viewHolder);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SideRecyclerViewHolder holder, int position) {

        // Selection is read from the map by the item's id, so a recycled holder is reset for its
        // new item. Picked rows get alpha 0.1 and a visible tick; others get full alpha and no
        // tick.
        holder.relativeLayout.setSelected(categoryDescResponseModelMap.containsKey(modelList.get(position).getId()));

        if (categoryDescResponseModelMap.containsKey(modelList.get(position).getId())){
            holder.categoryImage.setAlpha((float) 0.1);
            holder.tik.setVisibility(View.VISIBLE);
        } else {
            holder.tik.setVisibility(View.GONE);
            holder.categoryImage.setAlpha((float) 1.0);
        }

        holder.tv_desc.setText(modelList.get(position).getLabel());

        // A null or empty image URL loads the bundled default image. A URL that fails to load also
        // falls back to that image through error().
        if (modelList.get(position).getImage() != null && !modelList.get(position).getImage().equalsIgnoreCase("")) {
            Picasso.get()
                    .load(modelList.get(position).getImage())
                    .placeholder(R.drawable.progress_animation)
                    .error(R.mipmap.default_image)
                    .into(holder.categoryImage);
        }else {
            Picasso.get()
                    .load(R.mipmap.default_image)
                    .placeholder(R.drawable.progress_animation)
                    .into(holder.categoryImage);
        }

        // The confirm listener is set here, on each bind, so the button only gets it once some row
        // has been bound.
        button.setOnClickListener(devamEtClickListener);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    private OneShotClickListener imageClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {

            SideRecyclerViewHolder viewHolder = (SideRecyclerViewHolder) v.getTag();
            int position = viewHolder.getAdapterPosition();

            // The check, the insert and the removal all use getId(), the map's key.
            if (!categoryDescResponseModelMap.containsKey(modelList.get(position).getId())){
                // Adding stores the whole model, not just the id, so confirm can save full models.
                // Adding also logs the label to analytics; removing logs nothing.
                categoryDescResponseModelMap.put(modelList.get(position).getId(), modelList.get(position));

                Bundle bundle = new Bundle();
                bundle.putString("selected_category", modelList.get(position).getLabel());
                firebaseAnalytics.logEvent("Category_Change_Btn", bundle);

            }else {
                categoryDescResponseModelMap.remove(modelList.get(position).getId());
            }

            // The image's current alpha, not the map, picks which way the look flips; bind keeps
            // the two in step. Example: an unpicked row at alpha 1.0 is added to the map, dims to
            // 0.1, shows the tick, and turns the button active and clickable.
            if (viewHolder.categoryImage.getAlpha() == 1.0){
                button.setBackgroundResource(R.drawable.radius_interest_next_button_active);
                viewHolder.categoryImage.setAlpha((float) 0.1);
                viewHolder.tik.setVisibility(View.VISIBLE);
                if (categoryDescResponseModelMap.size() != 0){
                    button.setClickable(true);
                }
            } else {
                // On removal the row returns to full alpha with no tick. The button's background
                // turns passive only when the map becomes empty.
                viewHolder.categoryImage.setAlpha((float) 1.0);
                viewHolder.tik.setVisibility(View.GONE);
                if (categoryDescResponseModelMap.size() == 0){
                    button.setBackgroundResource(R.drawable.radius_interest_next_button_passive);
                }
                viewHolder.relativeLayout.setClickable(true);
            }
        }
    };

    private OneShotClickListener devamEtClickListener = new OneShotClickListener(1000) {
        @Override
        public void onOneShotClick(View v) {

            // With no connection, only a toast is shown; nothing is saved or sent.
            if(!connectionDetector.isConnected()){
                Toast.makeText(context,  "Lütfen Bağlantınızı Kontrol Ediniz.", Toast.LENGTH_SHORT).show();
            } else {

                // With an empty map, the tap does nothing, so zero picks are never confirmed.
                if (categoryDescResponseModelMap.size() != 0){

                    // Refilling from the map makes storage hold exactly the picked models, in the
                    // map's iteration order.
                    categoryDescResponseModels.clear();
                    categoryDescResponseModels.addAll(categoryDescResponseModelMap.values());

                    UserModel userModel = UserPreference.getInstance().readUser();

                    // The user's interest list becomes the picked ids. It is saved locally before
                    // the request is made, so storage changes even if the call later fails.
                    userModel.setInterest(new ArrayList<>(categoryDescResponseModelMap.keySet()));

                    UserPreference.getInstance().setUserPreference(userModel);
                    // Sets the category id and description.
                    UserPreference.getInstance().setCategoryDesc(categoryDescResponseModels);

                    // Token and level are read from the same user record that was just saved.
                    interestAndLevelService(userModel.getToken(), userModel.getLevel(), userModel.getInterest());

                    // Logs one analytics event per picked category, each carrying that category's
                    // label.
                    for (int i = 0; i < categoryDescResponseModels.size(); i++) {
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString("tıklanan_kategori", categoryDescResponseModels.get(i).getLabel());
                        mFirebaseAnalytics.logEvent("Category_Side_Select_OK_Btn", bundle);
                    }

                }

            }
        }
    };

    public interface SideInterestAdapterClickListener{
        void finishActivity();
    }

    /**
     * Posts the token, level and id list asynchronously. If the body is null or flagged as an
     * error, the error number is logged; a network failure only prints the stack trace. In both
     * cases the screen stays open.
     */
    private void interestAndLevelService(String token, String level, List<Integer> categoryIdList){

        Retrofit retrofit = ApiClient.getClient();
        SideInterestInterface sideInterestInterface = retrofit.create(SideInterestInterface.class);
        Call<SideInterestResponseModel> responseBodyCall = sideInterestInterface.setSideInterestRequest(new InterestAndLevelModel(token, level, categoryIdList));

        responseBodyCall.enqueue(new Callback<SideInterestResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<SideInterestResponseModel> call, @NonNull Response<SideInterestResponseModel> response) {
                if (response.body() != null && !response.body().isError()) {
                    sideInterestAdapterClickListener.finishActivity();
                } else {
                    Log.e(LOG_TAG, "Response is null or different error. " + (response.body() != null ? response.body().getErrorNumber() : null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SideInterestResponseModel> call, @NonNull Throwable t) {
                t.printStackTrace();
            }
        });

    }

    public List<CategoryDescResponseModel> getCategoryDescResponseModelsOld() {
        return categoryDescResponseModelsOld;
    }

}
