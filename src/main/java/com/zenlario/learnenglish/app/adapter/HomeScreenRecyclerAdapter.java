/*
 * RecyclerView adapter for a home screen video list held in parallel lists indexed by position.
 * imageName sets the item count, so imageLink, views, duration, isWatched and videoId must be at
 * least that long. Each bind fills the text and thumbnail, then looks up a quiz result in
 * welcomeQuizListResultModels by the item's video id and draws it as a coloured progress ring. A
 * tap hands the whole homeScreen list and the bound video id to the category click listener. A
 * private helper builds a snackbar that hosts a BonusbarRecyclerItemAdapter list.
 */
package com.zenlario.learnenglish.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.json.responsemodel.VideoDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.WelcomeQuizListResultModel;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class HomeScreenRecyclerAdapter extends RecyclerView.Adapter<HomeRecyclerViewHolder> {

    private Context context;
    private Activity activity;
    private HomeScreenViewPagerAdapter.HomeScreenCategoryClickListener clickListener;
    private List<VideoDescResponse> homeScreen;
    private List<String> imageLink = new ArrayList<>();
    private List<String> imageName = new ArrayList<>();
    private List<Integer> videoId = new ArrayList<>();
    private List<Integer> views = new ArrayList<>();
    private List<String> duration = new ArrayList<>();
    private List<Boolean> isWatched = new ArrayList<>();
    /**
     * Filled only by showSnackBarBottomForAddWordsToList, which appends one entry per call, so the
     * bonus list grows across calls.
     */
    private List<String> bonusTexts = new ArrayList<>();
    private List<String> icon_name = new ArrayList<>();
    private Map<Integer, WelcomeQuizListResultModel> welcomeQuizListResultModels = new HashMap<>();


    /**
     * categoryId is accepted but not stored.
     */
    HomeScreenRecyclerAdapter(Context context, Activity activity, List<VideoDescResponse> homeScreen, List<String> imageLink,
                              List<String> imageName, List<Integer> videoId, List<String> duration, List<Integer> views,
                              HomeScreenViewPagerAdapter.HomeScreenCategoryClickListener clickListener, int categoryId,
                              List<Boolean> isWatched, Map<Integer, WelcomeQuizListResultModel> welcomeQuizListResultModels) {
        this.context = context;
        this.activity = activity;
        this.imageLink = imageLink;
        this.imageName = imageName;
        this.clickListener = clickListener;
        this.homeScreen = homeScreen;
        this.videoId = videoId;
        this.views = views;
        this.duration = duration;
        this.isWatched = isWatched;
        this.welcomeQuizListResultModels = welcomeQuizListResultModels;


    }

    @Override
    public HomeRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.home_screen_recycler_item, parent, false);
        return new HomeRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeRecyclerViewHolder holder, int position) {
        holder.title.setText(imageName.get(position));
        // String.format uses the default locale, so the digits of the view count follow the device
        // locale.
        holder.views.setText(String.format("Views: %d", views.get(position)));
        holder.duration.setText(String.format("Duration: %s", duration.get(position)));

        // Without a link the default image is shown and the watched marker is hidden.
        if (imageLink.get(position) == null || imageLink.get(position).equalsIgnoreCase("")) {

            Picasso.get().load(R.mipmap.default_image).into(holder.imageView);
            holder.imageViewWatched.setVisibility(View.GONE);
        } else {

            Picasso.get()
                    .load(imageLink.get(position))
                    .placeholder(R.drawable.progress_animation)
                    .error(R.mipmap.default_image)
                    .into(holder.imageView);

            // A reused holder may show an earlier item, so the marker is set either way.
            holder.imageViewWatched.setVisibility(isWatched.get(position) ? View.VISIBLE : View.GONE);
        }

        // Keys are video ids, not positions. A video without an entry gets the ring and counter
        // hidden below, which also clears a recycled holder.
        if(welcomeQuizListResultModels.get(videoId.get(position))!=null) {
            holder.circularProgressBar.setVisibility(View.VISIBLE);
            holder.circularBarTextView.setVisibility(View.VISIBLE);
            // The result is read as "correct/total". For example, "3/4" gives 3*100/4 = 75 and a
            // yellow ring, and "1/3" gives 33 by integer division and a light orange ring. A
            // result without a slash, a non-numeric part or a zero total throws.
            final String[] quizScore=welcomeQuizListResultModels.get(videoId.get(position)).getResult().split("/");
            final int quizCount=Integer.parseInt(quizScore[0].trim());
            final int testCount=Integer.parseInt(quizScore[1].trim());
            int total=(quizCount*100)/testCount;
            // A score of 0 is drawn as 10 so the ring still shows a red segment, while the counter
            // text keeps the original "0/n".
            if(total==0)
            {
                total=10;
            }
            holder.circularProgressBar.setProgressWithAnimation(total, 2000);

            // Colour bands by percentage: up to 25 red, up to 50 light orange, up to 75 yellow,
            // above 75 green. The listener is cast to HomeActivity to obtain a Context, so it must
            // be that activity.
            if(total<=25)
                holder.circularProgressBar.setColor(ContextCompat.getColor((HomeActivity) clickListener, R.color.red));
            else if (total<=50) {

                holder.circularProgressBar.setColor(ContextCompat.getColor((HomeActivity) clickListener, R.color.lightorange));
            }
            else if(total<=75) {
                holder.circularProgressBar.setColor(ContextCompat.getColor((HomeActivity) clickListener, R.color.yellow));
            }
            else
                holder.circularProgressBar.setColor(ContextCompat.getColor((HomeActivity) clickListener, R.color.green));


            holder.circularBarTextView.setText(welcomeQuizListResultModels.get(videoId.get(position)).getResult());
        }
        else  {
            holder.circularProgressBar.setVisibility(View.INVISIBLE);
            holder.circularBarTextView.setVisibility(View.INVISIBLE);
        }

        // The position is captured at bind time, so the click reports the video id that sat at
        // that index of videoId when the holder was bound.
        final int adapterPosition = holder.getAdapterPosition();
        holder.cardView.setOnClickListener(v -> clickListener.homeScreenCategoryClickListener(homeScreen, videoId.get(adapterPosition)));
    }

    @Override
    public int getItemCount() {
        // Because imageName alone sets the count, every other list read in onBindViewHolder needs
        // an entry at each of these positions.
        return imageName.size();
    }

    /**
     * Shows a centred, transparent snackbar for 3500 ms. Its own text is hidden and its content is
     * a bonus-bar RecyclerView inserted at index 0.
     */
    private void showSnackBarBottomForAddWordsToList() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View contentView = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(contentView, "", 3500);
        snackbar.getView().setBackgroundResource(R.color.Transparent);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        // The content view's layout params are cast to LinearLayout.LayoutParams, so its parent
        // must be a LinearLayout or this throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = Gravity.CENTER;
        snackbarLayout.setLayoutParams(params);
        TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        View bonusBarLayout = layoutInflater.inflate(R.layout.bonusbar_recyclerview, null);
        textView.setVisibility(View.INVISIBLE);
        RecyclerView recyclerView = bonusBarLayout.findViewById(R.id.invite_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        bonusTexts.add("İngilizce öğrenmek için listenizdeki bir videoya tıklayın!");
        // The single space matches none of the bonus adapter's icon names, so the row keeps the
        // image from its layout.
        icon_name.add(" ");
        BonusbarRecyclerItemAdapter bonusbarRecyclerItemAdapter = new BonusbarRecyclerItemAdapter(context, bonusTexts, icon_name);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(bonusbarRecyclerItemAdapter);
        textView.setMaxLines(7);
        snackbarLayout.addView(bonusBarLayout, 0);
        snackbar.show();
    }
}
