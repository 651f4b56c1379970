/*
 * Backs the onboarding pager, with one OnBoardingFragment per model in the list. Every fragment
 * gets its text resources, color, image and button text as arguments, plus the total number of
 * pages. Page count and content both come from the same list, so they stay in step.
 */
package com.zenlario.learnenglish.app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenlario.learnenglish.app.fragment.OnBoardingFragment;
import com.zenlario.learnenglish.app.util.model.OnBoardingModel;

import java.util.List;

public class OnBoardingSwipeAdapter extends FragmentStatePagerAdapter {

    private List<OnBoardingModel> onBoardingModelList;
    public OnBoardingSwipeAdapter(FragmentManager fm, List<OnBoardingModel> onBoardingModelList) {
        super(fm);
        this.onBoardingModelList=onBoardingModelList;
    }
    @Override
    public int getCount() {
        return onBoardingModelList.size();
    }


    @NonNull
    @Override
    public Fragment getItem(int i) {
        // A new fragment is built on every call, and its content comes from the arguments set
        // here.
        Fragment fragment=new OnBoardingFragment();
        Bundle args=new Bundle();
        args.putInt("longDescription",onBoardingModelList.get(i).getLongDescription());
        args.putInt("shortDescription",onBoardingModelList.get(i).getShortDescription());
        args.putInt("colorId",onBoardingModelList.get(i).getColorId());
        args.putInt("imageId",onBoardingModelList.get(i).getImageId());
        // Every page receives the list size, so a fragment can tell how many onboarding pages
        // there are.
        args.putInt("totalCount",onBoardingModelList.size());
        args.putString("buttonText",onBoardingModelList.get(i).getButtonText());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only delegates to the base adapter, which manages removing the page's fragment.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
