/*
 * Shows the inner list of the teacher row in SpeakingPackageAdapter. Each row pairs a text with an
 * icon chosen by a key from a second list at the same position. The text list sets the row count,
 * so the icon list must have at least as many entries.
 */
package com.zenlario.learnenglish.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;

import java.util.ArrayList;
import java.util.List;

public class SpeakingPackageTeacherAdapter extends RecyclerView.Adapter {

    private List<String> speaking_package_with_teacher_txt = new ArrayList<>();
    /**
     * Icon keys read by row position. Only three keys are recognised, compared without regard to
     * case.
     */
    private List<String> icon_name_with_teacher = new ArrayList<>();

    SpeakingPackageTeacherAdapter(List<String> speaking_package_with_teacher_txt, List<String> icon_name_with_teacher){
        this.speaking_package_with_teacher_txt = speaking_package_with_teacher_txt;
        this.icon_name_with_teacher = icon_name_with_teacher;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.speaking_package_teacher_recyclerview_item, parent, false);
        return new ViewHolderWithTeacher(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderWithTeacher holderWithTeacher = (ViewHolderWithTeacher) holder;

        holderWithTeacher.teacher_txt.setText(speaking_package_with_teacher_txt.get(position));
        // Keys match ignoring case, e.g. "World_Icon" shows the earth image. An unknown key sets
        // no image, so a recycled row keeps the image it showed before.
        if (icon_name_with_teacher.get(position).equalsIgnoreCase("world_icon")){
            holderWithTeacher.teacher_img.setImageResource(R.drawable.planet_earth);
        } else if (icon_name_with_teacher.get(position).equalsIgnoreCase("planet_icon")){
            holderWithTeacher.teacher_img.setImageResource(R.drawable.venus);
        } else if (icon_name_with_teacher.get(position).equalsIgnoreCase("galaxy_icon")){
            holderWithTeacher.teacher_img.setImageResource(R.drawable.milky_way);
        }

    }

    @Override
    public int getItemCount() {
        return speaking_package_with_teacher_txt.size();
    }

    class ViewHolderWithTeacher extends RecyclerView.ViewHolder {
        ImageView teacher_img;
        TextView teacher_txt;
        public ViewHolderWithTeacher(View itemView) {
            super(itemView);
            teacher_img = itemView.findViewById(R.id.speaking_package_teacher_img);
            teacher_txt = itemView.findViewById(R.id.speaking_package_teacher_txt);
        }
    }

}
