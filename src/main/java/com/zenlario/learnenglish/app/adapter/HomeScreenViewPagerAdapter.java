/*
 * Turns a list of tab labels and a shared list of videos into swipeable pages, each holding a
 * vertical RecyclerView with the videos of one category. addAll must supply the labels before the
 * pager asks for pages, because getCount, getPageTitle and instantiateItem all read them. For each
 * page, instantiateItem maps the tab label to a category id, filters the videos by that id and by
 * the user's watched/unwatched preferences, and hands the filtered data to a
 * HomeScreenRecyclerAdapter. The inflated page view is also the page key, which is why destroyItem
 * and isViewFromObject work on the view itself.
 */
package com.zenlario.learnenglish.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.json.responsemodel.UserCategoryResponse;
import com.zenlario.learnenglish.app.json.responsemodel.VideoDescResponse;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeScreenViewPagerAdapter extends PagerAdapter {
    /**
     * Handed unchanged to every page's HomeScreenRecyclerAdapter; it receives the full video list
     * together with one video id.
     */
    public interface HomeScreenCategoryClickListener {
        void homeScreenCategoryClickListener(List<VideoDescResponse> homeScreenVideoList, int videoId);
    }
    private Context context;
    private Activity activity;
    private List<VideoDescResponse> homeScreen;
    private List<UserCategoryResponse> userCategory;
    private HomeScreenCategoryClickListener clickListener;
    /**
     * Shared by all pages: instantiateItem overwrites it when a tab label matches a category
     * label, so a page whose label matches nothing filters by the last id found, or by 1 if none
     * has matched yet.
     */
    private int categoryId=1;

    public HomeScreenViewPagerAdapter(Context context, Activity activity,List<VideoDescResponse> homeScreen,List<UserCategoryResponse> category,HomeScreenCategoryClickListener clickListener) {
        this.context = context;
        this.activity = activity;
        this.clickListener=clickListener;
        this.homeScreen=homeScreen;
        this.userCategory=category;


    }

    /**
     * Builds parallel lists in which index n of each list describes the same filtered video, then
     * wires them into a new recycler adapter for this page.
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        List<String> titleArrayList;
        List<String> imageArrayList;
        List<Integer> videoIdArrayList;
        List<String > durationArrayList;
        List<Boolean> viewArrayList;
        List<Integer> viewCountArrayList;
        Map quizListsDescMap;
        imageArrayList = new ArrayList<>();
        titleArrayList = new ArrayList<>();
        videoIdArrayList=new ArrayList<>();
        durationArrayList=new ArrayList<>();
        viewCountArrayList=new ArrayList<>();
        viewArrayList=new ArrayList<>();
        quizListsDescMap=new HashMap<>();
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.layout_page, container, false);
        final RecyclerView recyclerView = view.findViewById(R.id.fragment_screen__recyclerView);

        // Case-insensitive label match, and the first match wins; position indexes mItems
        // directly, so it must be below mItems.size().
        for(int i=0;i<userCategory.size();i++){
           if(mItems.get(position).equalsIgnoreCase(userCategory.get(i).getLabel())){
               categoryId=userCategory.get(i).getId();
               break;
           }
       }

       // The preferences are read fresh for every page, so a page built after a preference change
       // uses the new flags.
       UserModel userModel= UserPreference.getInstance().readUser();
        imageArrayList.clear();
        titleArrayList.clear();
        durationArrayList.clear();
        viewCountArrayList.clear();
        viewArrayList.clear();
        quizListsDescMap.clear();


       for(int i=0;i<homeScreen.size();i++){

           if(homeScreen.get(i).getCategoryId()==categoryId){
               Log.d("TAGs", "instantiateItem: ");
               // Both flags on keeps every video in the category, only "unwatched" keeps videos
               // with isView false, only "watched" keeps those with isView true, and neither flag
               // keeps none.
               if((userModel.isShowingWatchedVideos() && userModel.isShowingUnWatchedVideos()) || (userModel.isShowingUnWatchedVideos() && !homeScreen.get(i).isView()) || (userModel.isShowingWatchedVideos() && homeScreen.get(i).isView()) ){

                   imageArrayList.add(homeScreen.get(i).getImage());
                   titleArrayList.add(homeScreen.get(i).getTitle());
                   videoIdArrayList.add(homeScreen.get(i).getId());
                   durationArrayList.add(homeScreen.get(i).getDuration());
                   viewCountArrayList.add(homeScreen.get(i).getView());
                   viewArrayList.add(homeScreen.get(i).isView());
                   // Only the first quiz of a video is kept, keyed by video id; videos without
                   // quizzes get no key in the map.
                   if(homeScreen.get(i).getQuizLists().size()>0){
                       quizListsDescMap.put(homeScreen.get(i).getId(),homeScreen.get(i).getQuizLists().get(0));
                   }

               }

           }
       }




        HomeScreenRecyclerAdapter adapter=new HomeScreenRecyclerAdapter(context, activity, homeScreen, imageArrayList, titleArrayList, videoIdArrayList, durationArrayList,viewCountArrayList, clickListener, categoryId, viewArrayList, quizListsDescMap);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The returned view is the key the pager later hands to isViewFromObject and destroyItem.
        container.addView(view);
        return view;

    }



    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Zero until addAll has been called, so the pager shows no pages before then.
        return mItems.size();
    }

    @Override
    public String getPageTitle(int position) {

        return getValueAt(position);
    }

    private List<String> mItems = new ArrayList<>();
    /**
     * The labels are copied into a new list, so later changes to the caller's list do not change
     * the tabs.
     */
    public void addAll(List<String> items) {
        mItems = new ArrayList<>(items);

    }
    /**
     * The index wraps with modulo: with 3 labels, position 4 gives index 1; with no labels it
     * returns null.
     */
    String getValueAt(@IntRange(from = 0) int position) {
        if (mItems.size() == 0) {
            return null;
        }
        return mItems.get(position % mItems.size());
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key is the page view returned by instantiateItem, so comparing identity is enough.
        return view == object;
    }

}
