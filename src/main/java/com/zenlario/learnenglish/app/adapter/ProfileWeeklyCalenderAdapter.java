/*
 * Shows a seven-day login calendar in a RecyclerView, with today as the last cell. The constructor
 * labels the seven login records Monday-first with short day names, rotates them so today ends the
 * list, and counts the run of consecutive logins that ends today. Binding then shows a tick or an
 * error icon for each day, and on the last cell swaps the icon for a badge that shows that run.
 * The constructor needs at least seven records, with Monday's at index 0, or the index lookups
 * throw.
 */
package com.zenlario.learnenglish.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.json.responsemodel.UserApplicationLoginTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProfileWeeklyCalenderAdapter extends RecyclerView.Adapter {

    /**
     * Holds the rotated list built in the constructor; it is a new list, but its elements are the
     * caller's record objects.
     */
    private List<UserApplicationLoginTime> weekInfos;
    /**
     * Length of the login run ending today; it is computed once in the constructor and does not
     * change afterwards.
     */
    private int count =0 ;

    ProfileWeeklyCalenderAdapter(List<UserApplicationLoginTime> weekInfos) {

        Calendar calendar = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK is 1 for Sunday through 7 for Saturday; todayIndex becomes today's
        // index in a Monday-first week, e.g. Wednesday (4) gives 2 and Sunday (1) gives 6.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        int todayIndex = 0;
        if (day == Calendar.SUNDAY) {
            todayIndex = 6;
        } else {
            todayIndex = day - 2;
        }

        // The labels are set by index before the rotation, so each label stays with its record
        // after reordering, and setDay changes the caller's objects.
        weekInfos.get(0).setDay("Pzt");
        weekInfos.get(1).setDay("Sal");
        weekInfos.get(2).setDay("Car");
        weekInfos.get(3).setDay("Per");
        weekInfos.get(4).setDay("Cum");
        weekInfos.get(5).setDay("Cts");
        weekInfos.get(6).setDay("Paz");


        // Rotate the week so that today is the last item
        List<UserApplicationLoginTime> list = new ArrayList<>();
        // Items after today come first, then Monday through today, so today ends last; with todayIndex
        // = 2 the order is Thu..Sun, Mon, Tue, Wed.
        for (int i = todayIndex + 1; i < weekInfos.size(); i++){
            list.add(weekInfos.get(i));
        }
        for (int i = 0; i <= todayIndex; i++){
            list.add(weekInfos.get(i));
        }

        this.weekInfos = list;

        // Count consecutive login days ending today
        for (int i = this.weekInfos.size() -1; i >= 0 ; i--){
            // Walks back from today and stops at the first missed day. For example, with Mon
            // missed and Tue and Wed logged, a Wednesday list ends [.., Mon no, Tue yes, Wed yes]
            // and gives 2; if today is missed the count is 0.
            if(this.weekInfos.get(i).getIsLogin()){
                count ++;
            }else {
                break;
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.userprofile_recyclerviewitem_weeklycalendar_recycleritem, parent, false);
        return new ViewHolderWeeklyCalendar(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderWeeklyCalendar viewHolderWeeklyCalendar = (ViewHolderWeeklyCalendar) holder;
        viewHolderWeeklyCalendar.dayName.setText(weekInfos.get(position).getDay());
        if (weekInfos.get(position).getIsLogin()) {
            viewHolderWeeklyCalendar.imageView.setImageResource(R.drawable.ic_tick);
        } else {
            viewHolderWeeklyCalendar.imageView.setImageResource(R.drawable.ic_error_weeklycal);
        }
        // The last position is always today. Its badge icon replaces the tick or error icon set
        // just above, so today's own login state is not shown by the icon.
        if (position == weekInfos.size() - 1) {
            viewHolderWeeklyCalendar.imageView.setImageResource(R.drawable.ic_weekcalender_daycount);
            // Concatenating with an empty string passes text. Passing the bare int to setText
            // would make it be read as a string resource id.
            viewHolderWeeklyCalendar.dayCount.setText(""+count);
            viewHolderWeeklyCalendar.dayCount.setVisibility(View.VISIBLE);

        } else {
            // Views are recycled, so this branch hides the count and the last-item branch shows
            // it again.
            viewHolderWeeklyCalendar.dayCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return weekInfos.size();
    }

    /**
     * Looks up the day label, the status icon and the count badge once per holder, so binding does
     * not search the view tree again.
     */
    class ViewHolderWeeklyCalendar extends RecyclerView.ViewHolder {
        TextView dayName, dayCount;
        AppCompatImageView imageView;

        ViewHolderWeeklyCalendar(View itemView) {
            super(itemView);
            dayName = itemView.findViewById(R.id.userprofile_recyclerview_weeklycalendar_recycleritem_day);
            imageView = itemView.findViewById(R.id.userprofile_recyclerview_weeklycalendar_recycleritem_image);
            dayCount = itemView.findViewById(R.id.userprofile_recyclerview_weeklycalendar_recycleritem_daycount);
        }
    }
}
