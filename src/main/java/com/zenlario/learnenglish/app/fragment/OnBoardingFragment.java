/*
 * Builds one onboarding page from its fragment arguments (texts, an image, a background color and
 * a button label) and drives the host activity's ViewPager from that page's controls. The pager is
 * looked up in the activity, not in the page, and each page view binds the CircleIndicator to it.
 * Next moves the pager one page on, or on the last page hands off to OnBoardingActivity.router()
 * and logs an analytics event. Skip always hands off and logs a different event.
 */
package com.zenlario.learnenglish.app.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.OnBoardingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import me.relex.circleindicator.CircleIndicator;

public class OnBoardingFragment extends Fragment {

    /**
     * One drawable per fragment instance, so each page's button keeps its own color and border.
     */
    GradientDrawable gradientDrawable = new GradientDrawable();
    private int totalCount;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = getArguments();

        final View view = inflater.inflate(R.layout.fragment_on_boarding, container, false);

        ViewHolder viewHolder = new ViewHolder(view);

        // Every page must be created with a Bundle holding these keys. The texts and image are
        // resource ids passed to setText and setImageResource. colorId is passed straight to
        // setColor and setBackgroundColor, so it must already be a color int.
        totalCount = bundle.getInt("totalCount");

        final int longDescriptionRId = bundle.getInt("longDescription");
        final int shortDescriptionRId = bundle.getInt("shortDescription");
        final int imageIdRId = bundle.getInt("imageId");
        final int colorRId = bundle.getInt("colorId");
        final String buttonText = bundle.getString("buttonText");


        // A rounded rectangle filled with the page color and a 6px white border, used as the Next
        // button background.
        gradientDrawable.setColor(colorRId);
        gradientDrawable.setCornerRadius(55);
        gradientDrawable.setStroke(6, Color.WHITE);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        viewHolder.textViewLongDescription.setText(longDescriptionRId);
        viewHolder.textViewShortDescription.setText(shortDescriptionRId);
        viewHolder.mainImage.setImageResource(imageIdRId);

        viewHolder.constraintLayoutBig.setBackgroundColor(colorRId);

        viewHolder.buttonNext.setBackground(gradientDrawable);


        // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and only adds the
        // underline.
        viewHolder.textViewSkip.setPaintFlags(viewHolder.textViewSkip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.buttonNext.setText(buttonText);


        CircleIndicator circleIndicator = view.findViewById(R.id.splash_screen_indicator);


        // Every page's onCreateView repeats this binding. The indicator follows the activity's
        // pager, not this page.
        circleIndicator.setViewPager(viewHolder.viewPager);


        viewHolder.buttonNext.setOnClickListener(v -> {
            // The page index is zero-based. With totalCount 3, item 2 gives 3 > 2 and finishes.
            // Item 1 gives 2 > 2, which is false, so the pager scrolls smoothly to item 2.
            if (viewHolder.viewPager.getCurrentItem() + 1 > totalCount - 1) {
                ((OnBoardingActivity)getActivity()).router();

                firebaseAnalytics.logEvent("Onboarding_Finish_Button",
                        new Bundle());

            } else {
                viewHolder.viewPager.setCurrentItem(viewHolder.viewPager.getCurrentItem() + 1, true);
            }
        });

        viewHolder.textViewSkip.setOnClickListener(v -> {
            ((OnBoardingActivity)getActivity()).router();

            firebaseAnalytics.logEvent("Onboarding_Jump_Button",
                    new Bundle());
        });

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Looks up the page's views once. viewPager comes from getActivity(), so this must run while
     * the fragment is attached and the activity layout holds the pager.
     */
    class ViewHolder {

        private TextView textViewLongDescription;

        private TextView textViewShortDescription;

        private Button buttonNext;

        private ViewPager viewPager;

        private TextView textViewSkip;

        private ImageView mainImage;

        private ConstraintLayout constraintLayoutBig;

        public ViewHolder(View view) {
            textViewShortDescription = view.findViewById(R.id.fragment_onboarding_shortdescrpition_textview);
            textViewLongDescription = view.findViewById(R.id.fragment_onboarding_longdescription);
            viewPager = getActivity().findViewById(R.id.onboarding_activity_viewpager);
            buttonNext = view.findViewById(R.id.fragment_onboarding_next_button);
            textViewSkip = view.findViewById(R.id.fragment_onboarding_skip_textview);
            constraintLayoutBig = view.findViewById(R.id.fragment_constraintBig);
            mainImage = view.findViewById(R.id.fragment_onboarding_imageview);


        }
    }
}
