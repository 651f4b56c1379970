/*
 * Builds a screen of mixed rows from a list of group models. Each model's type value picks one of
 * four layouts: an intro text, a nested list of crown items, a nested list of teacher items with
 * icons, or a button text. getItemViewType passes the model's type to the switch in
 * onCreateViewHolder. onBindViewHolder fills only the two nested-list rows and leaves the text
 * rows as inflated. Tapping the button text starts the packages sales activity and finishes the
 * current one.
 */
package com.zenlario.learnenglish.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.SalesSpeakingPackages.view.SalesSpeakingPackagesActivity;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.util.abstracts.SpeakingPackageGroupListModel;

import java.util.ArrayList;
import java.util.List;

public class SpeakingPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> speaking_package_with_crown_txt = new ArrayList<>();
    private List<String> speaking_package_with_teacher_txt = new ArrayList<>();
    /**
     * Icon keys matched by position to the teacher texts; both lists go together to the teacher
     * adapter.
     */
    private List<String> icon_name = new ArrayList<>();

    /**
     * One entry per outer row; each entry's type value selects that row's layout.
     */
    private List<SpeakingPackageGroupListModel> speakingPackageGroupListModel = new ArrayList<>();
    private Context context;

    /**
     * The lists are kept as given, so every crown row and every teacher row shows the same
     * content.
     */
    public SpeakingPackageAdapter(List<SpeakingPackageGroupListModel> speakingPackageGroupListModel, Context context,
                                  List<String> speaking_package_with_crown_txt,
                                  List<String> speaking_package_with_teacher_txt,
                                  List<String> icon_name) {
        this.context = context;
        this.speaking_package_with_crown_txt = speaking_package_with_crown_txt;
        this.speaking_package_with_teacher_txt = speaking_package_with_teacher_txt;
        this.icon_name = icon_name;
        this.speakingPackageGroupListModel = speakingPackageGroupListModel;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each case matches a type constant from SpeakingPackageGroupListModel. Model types must
        // be one of these four, because any other value returns null instead of a holder.
        switch (viewType){
            case SpeakingPackageGroupListModel.SPEAKINGPACKAGEFIRSTTEXT:
                View first_layout = inflater.inflate(R.layout.speakng_package_first_txt, parent, false);
                return new FirstTextViewHolder(first_layout);

            case SpeakingPackageGroupListModel.ITEMWITHCROWN:
                View layout_crown_viewholder = inflater.inflate(R.layout.speaking_package_crown_recycler, parent, false);
                return new WithCrownViewHolder(layout_crown_viewholder);

            case SpeakingPackageGroupListModel.ITEMWITHTEACHER:
                View layout_teacher_viewholder = inflater.inflate(R.layout.speaking_package_teacher_recycler, parent, false);
                return new WithTeacherViewHolder(layout_teacher_viewholder);

            case SpeakingPackageGroupListModel.SPEAKINGPACKAGEBTN:
                View layout_last_txt = inflater.inflate(R.layout.speaking_package_show_txt, parent, false);
                return new BtnViewHolder(layout_last_txt);

            default: return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The crown and teacher rows get content. Their inner lists are rebuilt with a new layout
        // manager and adapter on each bind.
        if (holder.getItemViewType() == SpeakingPackageGroupListModel.ITEMWITHCROWN){
            WithCrownViewHolder crownViewHolder = (WithCrownViewHolder) holder;
            crownViewHolder.recyclerViewWithCrown.setLayoutManager(new LinearLayoutManager(context));
            crownViewHolder.recyclerViewWithCrown.setAdapter(new SpeakingPackageCrownAdapter(speaking_package_with_crown_txt));
        } else if (holder.getItemViewType() == SpeakingPackageGroupListModel.ITEMWITHTEACHER){
            WithTeacherViewHolder teacherViewHolder = (WithTeacherViewHolder) holder;
            teacherViewHolder.recyclerViewWithTeacher.setLayoutManager(new LinearLayoutManager(context));
            teacherViewHolder.recyclerViewWithTeacher.setAdapter(new SpeakingPackageTeacherAdapter(speaking_package_with_teacher_txt, icon_name));
        }
    }

    /**
     * The type comes straight from the model, so it must be one of the four constants handled in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return speakingPackageGroupListModel.get(position).getSpeakingPackageType();
    }

    @Override
    public int getItemCount() {
        return speakingPackageGroupListModel.size();
    }

    /**
     * Its text comes from the layout; bind never sets it.
     */
    class FirstTextViewHolder extends RecyclerView.ViewHolder {
        TextView firstText;
        public FirstTextViewHolder(View itemView) {
            super(itemView);
            firstText = itemView.findViewById(R.id.speaking_package_first_text);
        }
    }

    class WithCrownViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerViewWithCrown;
        public WithCrownViewHolder(View itemView) {
            super(itemView);
            recyclerViewWithCrown = itemView.findViewById(R.id.speaking_package_with_crown_recycler);
        }
    }

    class WithTeacherViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerViewWithTeacher;
        public WithTeacherViewHolder(View itemView) {
            super(itemView);
            recyclerViewWithTeacher = itemView.findViewById(R.id.speaking_package_with_teacher_recycler);
        }
    }

    class BtnViewHolder extends RecyclerView.ViewHolder {
        TextView txt;
        public BtnViewHolder(View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.speaking_package_show_packages_txt);
            // The listener is attached once, when the holder is built, so it stays in place when
            // the holder is recycled.
            txt.setOnClickListener(show_packages);
        }
    }

    /**
     * Casts context to Activity in order to finish it, so the adapter must be given an Activity
     * context. The new activity is requested before the current one finishes.
     */
    private OneShotClickListener show_packages = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            context.startActivity(new Intent(context, SalesSpeakingPackagesActivity.class));
            ((Activity)context).finish();
        }
    };





}
