/*
 * Feeds a ViewPager with one page per featured video followed by a sales page. When the stored
 * user is flagged for a rating prompt, it shows a single rating page instead. getCount and
 * instantiateItem both read that flag from UserPreference, so they always agree. Each final prompt
 * answer clears the flag, saves the user and calls notifyDataSetChanged; because getItemPosition
 * returns POSITION_NONE, the pager then rebuilds every page in the normal layout. Video image taps
 * go to the supplied listener with the position and list, and sales page taps open the premium
 * info screen and log an analytics event.
 */
package com.zenlario.learnenglish.app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.json.responsemodel.VideoDescResponse;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ProminentPagerAdapter extends PagerAdapter {

    /**
     * The dot indicator is hidden while the single rating page shows and made visible again once
     * the prompt is answered.
     */
    private CircleIndicator circleIndicator;
    private Context context;
    private List<VideoDescResponse> prominent;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Receives video taps. It is also checked against HomeActivity so a feedback answer can reach
     * that activity.
     */
    private ProminentPagerAdapter.ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void prominentPagerItem(View view, int position, List<VideoDescResponse> videoDescResponseList);
    }

    public ProminentPagerAdapter(Context context, ProminentPagerAdapter.ItemClickListener itemClickListener,
            List<VideoDescResponse> prominent, CircleIndicator circleIndicator) {
        this.circleIndicator = circleIndicator;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.prominent = prominent;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public int getCount() {
        // Example: three featured items give four pages, with positions 0 to 2 for videos and 3
        // for the sales page. With the flag set, the pager has exactly one page.
        if (UserPreference.getInstance().readUser().isRatedTime()) {
            return 1;
        } else {
            return prominent.size() + 1;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager treat every existing page as gone after notifyDataSetChanged, so each
        // page is instantiated again. Without this, a rating page already made would stay after
        // the flag is cleared.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        // The flag is read again here rather than kept in a field, so it matches what getCount
        // returned for the current data set.
        if (UserPreference.getInstance().readUser().isRatedTime()) {
            View newView = LayoutInflater.from(context).inflate(R.layout.home_screen_rate_layout, container, false);
            // A single page needs no dots, so the indicator is hidden until one of the answer
            // handlers shows it again.
            circleIndicator.setVisibility(View.INVISIBLE);
            rateOnClickListener(newView, new RateScreenViewHolder(newView));


            container.addView(newView);
            return newView;
        } else {
            // The page after the last prominent item is the sales page.
            if (position >= prominent.size()) {
                View sales_view = LayoutInflater.from(context).inflate(R.layout.premium_sale_viewpager_item, container, false);
                TextView prim_sales_txt = sales_view.findViewById(R.id.premium_viewpager_item_txt);
                prim_sales_txt.setOnClickListener(premiumInfoListener);
                ImageView prim_sales_img = sales_view.findViewById(R.id.premium_sales_viewpager_img);
                prim_sales_img.setOnClickListener(premiumInfoListener);

                // A view keeps only one click listener, so this replaces the listener set on the
                // text above. The text now opens the screen directly, while the image still goes
                // through premiumInfoListener.
                prim_sales_txt.setOnClickListener(view -> {
                    context.startActivity(new Intent(context, SalesPremiumInfoActivity.class));
                    FirebaseAnalytics.getInstance(context).logEvent("Sales_Prem_Info_From_R_Video", new Bundle());
                });

                container.addView(sales_view);
                return sales_view;
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.pager_item, container, false);
                ImageView imageView = view.findViewById(R.id.pager_item_imageview);
                TextView textView = view.findViewById(R.id.pager_item_textview);
                textView.setText(prominent.get(position).getTitle());
                // A null or empty image address falls back to the bundled default image. Otherwise
                // Picasso loads the address, showing the progress drawable while loading and the
                // default image if loading fails.
                if (prominent.get(position).getImage() == null || (prominent.get(position).getImage().equalsIgnoreCase(""))) {
                    Picasso.get().load(R.mipmap.default_image).into(imageView);
                } else {
                    Picasso.get().load(prominent.get(position).getImage()).placeholder(R.drawable.progress_animation).error(R.mipmap.default_image).into(imageView);
                }
                // Here position is always below prominent.size(), so it indexes the same item in
                // the list handed to the listener.
                imageView.setOnClickListener(v -> itemClickListener.prominentPagerItem(v, position, prominent));
                container.addView(view);
                return view;

            }
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View that instantiateItem added and returned, which isViewFromObject
        // matches by identity.
        container.removeView((View) object);
    }


    /**
     * This field is initialised before the constructor body runs, but it only reads context when
     * clicked, by which time the constructor has set it.
     */
    OneShotClickListener premiumInfoListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            context.startActivity(new Intent(context, SalesPremiumInfoActivity.class));
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.logEvent("Sales_Prem_Info_From_R_Video", new Bundle());
        }
    };

    /**
     * Holds the rating page's three stages: a like question, a store rating question with stars,
     * and a feedback question. Each stage has its own text and a yes and no button.
     */
    private class RateScreenViewHolder {
        ImageView imageViewStars;
        TextView likeTextView, rateTextView, feedbackTextView;
        Button likeButtonYes, rateButtonYes, feedbackButtonYes,
                likeButtonNo, rateButtonNo, feedbackButtonNo;

        RateScreenViewHolder(View rootView) {
            imageViewStars = rootView.findViewById(R.id.home_screen_rate_stars);
            likeTextView = rootView.findViewById(R.id.home_screen_rate_like_text_view);
            rateTextView = rootView.findViewById(R.id.home_screen_rate_rate_text_view);
            feedbackTextView = rootView.findViewById(R.id.home_screen_rate_feedback_text_view);
            likeButtonYes = rootView.findViewById(R.id.home_screen_rate_button_like_yes);
            rateButtonYes = rootView.findViewById(R.id.home_screen_rate_button_rate_yes);
            feedbackButtonYes = rootView.findViewById(R.id.home_screen_rate_button_feedback_yes);

            likeButtonNo = rootView.findViewById(R.id.home_screen_rate_button_like_no);
            rateButtonNo = rootView.findViewById(R.id.home_screen_rate_button_rate_no);
            feedbackButtonNo = rootView.findViewById(R.id.home_screen_rate_button_feedback_no);
        }
    }

    /**
     * A yes on the like question moves to the store rating stage, and a no moves to the feedback
     * stage. Each answer in those two stages ends the prompt.
     */
    private void rateOnClickListener(View view, RateScreenViewHolder rateScreenViewHolder) {
        view.setClickable(false);
        rateScreenViewHolder.likeButtonYes.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("Stsfction_Prompt_Btn_Yes", bundle);

            // Stages are switched only by visibility on the same inflated page, so no new page is
            // created between questions.
            rateScreenViewHolder.likeButtonYes.setVisibility(View.GONE);
            rateScreenViewHolder.likeButtonNo.setVisibility(View.GONE);
            rateScreenViewHolder.likeTextView.setVisibility(View.GONE);

            rateScreenViewHolder.rateButtonYes.setVisibility(View.VISIBLE);
            rateScreenViewHolder.rateButtonNo.setVisibility(View.VISIBLE);
            rateScreenViewHolder.rateTextView.setVisibility(View.VISIBLE);
            rateScreenViewHolder.imageViewStars.setVisibility(View.VISIBLE);
        });

        rateScreenViewHolder.likeButtonNo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("Stsfction_Prompt_Btn_No", bundle);

            rateScreenViewHolder.likeButtonYes.setVisibility(View.GONE);
            rateScreenViewHolder.likeButtonNo.setVisibility(View.GONE);
            rateScreenViewHolder.likeTextView.setVisibility(View.GONE);

            rateScreenViewHolder.feedbackButtonYes.setVisibility(View.VISIBLE);
            rateScreenViewHolder.feedbackButtonNo.setVisibility(View.VISIBLE);
            rateScreenViewHolder.feedbackTextView.setVisibility(View.VISIBLE);
        });

        rateScreenViewHolder.feedbackButtonYes.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("Feedback_Prompt_Btn_Yes", bundle);

            // The flag must be saved as false before notifyDataSetChanged, or the rebuild would
            // read it as still set and show the rating page again.
            UserModel user = UserPreference.getInstance().readUser();
            user.setRatedTime(false);
            UserPreference.getInstance().setUserPreference(user);

            circleIndicator.setVisibility(View.VISIBLE);
            notifyDataSetChanged();

            // Feedback is sent only when the listener is a HomeActivity; with any other listener
            // this answer just closes the prompt.
            if (itemClickListener instanceof HomeActivity) {
                HomeActivity activity = (HomeActivity) itemClickListener;
                activity.sendFeedback();
            }
        });


        rateScreenViewHolder.feedbackButtonNo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("Feedback_Prompt_Btn_No", bundle);

            UserModel user = UserPreference.getInstance().readUser();
            user.setRatedTime(false);
            UserPreference.getInstance().setUserPreference(user);

            circleIndicator.setVisibility(View.VISIBLE);
            notifyDataSetChanged();
        });

        rateScreenViewHolder.rateButtonYes.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("StoreRate_Prompt_Btn_Yes", bundle);

            UserModel user = UserPreference.getInstance().readUser();
            user.setRatedTime(false);
            UserPreference.getInstance().setUserPreference(user);

            circleIndicator.setVisibility(View.VISIBLE);
            notifyDataSetChanged();
            // The pager is refreshed before the store is opened, so the normal pages are in place
            // when the user comes back.
            launchMarket();

        });

        rateScreenViewHolder.rateButtonNo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent("StoreRate_Prompt_Btn_No", bundle);

            UserModel user = UserPreference.getInstance().readUser();
            user.setRatedTime(false);
            UserPreference.getInstance().setUserPreference(user);

            circleIndicator.setVisibility(View.VISIBLE);
            notifyDataSetChanged();
        });
    }


    private void launchMarket() {
        // Builds the store listing address from this app's package name. Because it is an https
        // link, a browser can also open it.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.context, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
        }
    }

}
