/*
 * Builds the profile screen as a RecyclerView adapter over a list of typed profile entries plus
 * one ProfileResponseModel holding the user's totals. getItemViewType reads each entry's type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the entry
 * to its concrete response class and fills the row from it and from the shared totals. Five row
 * kinds exist: user info, weekly calendar, advice, circular progress rings and a weekly bar chart.
 * The user-info row's clicks go to an Interaction set through setListener, while the advice row
 * opens the premium sales screen itself through the stored Context.
 */
package com.zenlario.learnenglish.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.component.listener.OneShotClickListener;
import com.zenlario.learnenglish.app.json.responsemodel.AdviceResponse;
import com.zenlario.learnenglish.app.json.responsemodel.GraphicResponse;
import com.zenlario.learnenglish.app.json.responsemodel.ProfileResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.UserApplicationLoginTime;
import com.zenlario.learnenglish.app.json.responsemodel.UserInfoResponse;
import com.zenlario.learnenglish.app.json.responsemodel.WeeklyCalendarResponse;
import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.LegendRenderer;
import com.jjoe64.graphview.helper.StaticLabelsFormatter;
import com.jjoe64.graphview.series.BarGraphSeries;
import com.jjoe64.graphview.series.DataPoint;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.List;

/**
 * Row kinds follow the entries, so the list's order is the screen's order; an entry whose type is
 * USERINFO, WEAKLYCALENDAR, ADVICE or GRAPHIC must be of the matching response class, because
 * binding casts it without a check.
 */
public class ProfileMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to resolve colour resources in several rows, to get the analytics instance and to start
     * the premium sales activity.
     */
    private Context context;
    /**
     * Held by reference as passed to the constructor; getItemCount and getItemViewType both read
     * it live, so changes to this list are seen by the next layout pass.
     */
    private List<UserProfileGroupListModel> userProfileGroupListModel;
    /**
     * Stays null until setListener is called; the user-info lambdas read it only when a click
     * happens, so the listener may be set after binding as long as it is set before the first tap.
     */
    private Interaction clickListener;
    /**
     * Shared source for coin, level, ring percentages and the seven-day chart; every row kind
     * except the weekly calendar and advice text reads from it.
     */
    private final ProfileResponseModel profileResponse;

    public ProfileMainAdapter(List<UserProfileGroupListModel> userProfileGroupListModel, ProfileResponseModel profileResponse, Context context) {
        this.userProfileGroupListModel = userProfileGroupListModel;
        this.profileResponse = profileResponse;
        this.context = context;
    }

    /**
     * The same int drives both onCreateViewHolder's switch and onBindViewHolder's switch, which is
     * what keeps a holder's class and its entry's class in step for a given position.
     */
    @Override
    public int getItemViewType(int position) {
        return userProfileGroupListModel.get(position).getType();
    }

    /**
     * Replaces any earlier listener; rows bound before the call use the new one too, since their
     * lambdas look up the field at click time.
     */
    public void setListener(Interaction clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both locals start null, so a view type matching none of the five cases returns null from
        // this method.
        View v = null;
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case UserProfileGroupListModel.USERINFO: // user info
                // Inflating with the parent but attachToRoot false gives the row the parent's
                // layout params while leaving it to RecyclerView to attach the view.
                v = inflater.inflate(R.layout.userprofile_recyclerviewitem_userinfo, parent, false);
                viewHolder = new ProfileMainAdapter.UserInfoViewHolder(v);
                break;
            case UserProfileGroupListModel.WEAKLYCALENDAR: // weekly calendar
                v = inflater.inflate(R.layout.userprofile_recyclerviewitem_weeklycalendar, parent, false);
                viewHolder = new ProfileMainAdapter.WeeklyCalendarViewHolder(v);
                break;
            case UserProfileGroupListModel.ADVICE: // advice
                v = inflater.inflate(R.layout.userprofile_recyclerviewitem_advice, parent, false);
                viewHolder = new ProfileMainAdapter.AdviceViewHolder(v);
                break;
            case UserProfileGroupListModel.CIRCULARPROGRESS: // circular progress bars
                v = inflater.inflate(R.layout.userprofile_recyclerviewitem_progressbars, parent, false);
                viewHolder = new ProfileMainAdapter.CircularProgressBars(v);
                break;
            case UserProfileGroupListModel.GRAPHIC: // graphic
                v = inflater.inflate(R.layout.userprofile_recyclerviewitem_graphic, parent, false);
                viewHolder = new ProfileMainAdapter.GraphViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type is set by RecyclerView from getItemViewType for this
        // position, so each cast below matches the holder created for that type.
        switch (holder.getItemViewType()) {
            case UserProfileGroupListModel.USERINFO: // user info
                ProfileMainAdapter.UserInfoViewHolder userInfoViewHolder = ((ProfileMainAdapter.UserInfoViewHolder) holder);
                UserInfoResponse userInfoResponse = ((UserInfoResponse) userProfileGroupListModel.get(position));
               // A null name leaves the text view as it was; an empty name or exactly one space
               // shows the fallback label, while other blank strings such as two spaces are shown
               // as they are.
               if (userInfoResponse.getUserFullName()!=null) {
                   if (userInfoResponse.getUserFullName().equalsIgnoreCase(" ") || userInfoResponse.getUserFullName().isEmpty()) {
                       userInfoViewHolder.fullname.setText("Zenlario User");
                   } else
                       userInfoViewHolder.fullname.setText(userInfoResponse.getUserFullName());
               }
                // Concatenating with an empty string makes a String; passing the bare number to
                // setText would make Android treat it as a string resource id.
                userInfoViewHolder.coin_text.setText(profileResponse.getCoin()+"");
                userInfoViewHolder.star_level.setText(profileResponse.getUserCurrentLevel()+"");
                // The bar is filled with the remaining share of the level: a fraction of 0.257
                // becomes 25.7, is truncated to 25, and the bar shows 75.
                userInfoViewHolder.progressBar.setProgress(100-(int)(profileResponse.getPercentoflevel()*100));
                // display text for the user's level
                String level_text = (userInfoResponse.getLevel().equalsIgnoreCase("")) ? profileResponse.getUserResultLevel().getMessage() : (userInfoResponse.getLevel().equalsIgnoreCase("beginner")) ? "Başlangıç" : (userInfoResponse.getLevel().equalsIgnoreCase("Beginner")) ? "Başlangıç" : (userInfoResponse.getLevel().equalsIgnoreCase("Intermediate")) ? "Orta Seviye" : (userInfoResponse.getLevel().equalsIgnoreCase("Advance")) ? "İleri Seviye" : (userInfoResponse.getLevel().equalsIgnoreCase("Advanced")) ? "İleri Seviye" : " " ;


                // An empty level string takes the message from the profile's result level;
                // otherwise comparisons ignore case, so the beginner pair and the Advance/Advanced
                // pair each map to one Turkish label, and any other value shows a single space.
                userInfoViewHolder.level.setText(level_text);

               // Picasso loads the photo asynchronously, shows the animated placeholder while
               // loading and the default mipmap if loading fails; targeting the same image view
               // again replaces the request made for it on an earlier bind.
               Picasso.get()
                        .load(userInfoResponse.getUserProfilePhotoImageUrl())
                        .placeholder(R.drawable.progress_animation).error(R.mipmap.default_image)
                        .into(userInfoViewHolder.profilePhoto);

                // Both click handlers go through the adapter's listener field, so the activity
                // owning the listener decides what editing the name or tapping the photo does.
                userInfoViewHolder.editUserName.setOnClickListener(v -> clickListener.onInteraction());
                userInfoViewHolder.profilePhoto.setOnClickListener(v -> clickListener.onProfileImageClick());
                break;
            case UserProfileGroupListModel.WEAKLYCALENDAR: // weekly calendar
                ProfileMainAdapter.WeeklyCalendarViewHolder weeklycalendarViewHolder = ((ProfileMainAdapter.WeeklyCalendarViewHolder) holder);
                WeeklyCalendarResponse weeklyCalendarResponse = ((WeeklyCalendarResponse) userProfileGroupListModel.get(position));
                List<UserApplicationLoginTime> days = weeklyCalendarResponse.getWeekInfoList();
                // A fresh inner adapter is built on every bind and replaces the nested list's
                // previous one; the day list is handed over as the entry returns it.
                ProfileWeeklyCalenderAdapter adapter = new ProfileWeeklyCalenderAdapter(days);
                weeklycalendarViewHolder.recyclerView.setAdapter(adapter);
                break;
            case UserProfileGroupListModel.ADVICE: // advice
                AdviceViewHolder adviceViewHolder = ((AdviceViewHolder) holder);
                AdviceResponse adviceResponse = ((AdviceResponse) userProfileGroupListModel.get(position));
                adviceViewHolder.advice.setText(adviceResponse.getAdvice());
                // Every advice row shares the single listener object defined at the end of the
                // class rather than creating a new one per bind.
                adviceViewHolder.checkOutPremiumTxt.setOnClickListener(gopremiumSaleActivity);
                break;
            case UserProfileGroupListModel.CIRCULARPROGRESS: // circular progress bars
                ProfileMainAdapter.CircularProgressBars circularProgressBars = ((ProfileMainAdapter.CircularProgressBars) holder);
                // The ring row carries a sub-type; a value matching none of the three cases below
                // leaves the holder's views as a previous bind left them.
                int infoType = ((userProfileGroupListModel).get(position)).getCirucularType();
                switch (infoType) {
                    case UserProfileGroupListModel.CIRCULARPROGRESS_TESTPERFORMANCE: // test score
                        // Correct share of resolved questions, truncated toward zero and prefixed
                        // with a percent sign: 45 correct out of 60 resolved gives 0.75, then 75,
                        // shown as "%75".
                        circularProgressBars.rightNumber.setText("%"+((int)(((float) profileResponse.getTotalTrueAnsweredQuestions()/ (float)profileResponse.getTotalResolvedVideoQuestionsCount())*100)));
                        Log.d("yuzde:",profileResponse.getTotalTrueAnsweredQuestions()+"/"+profileResponse.getTotalResolvedVideoQuestionsCount()+"");
                        circularProgressBars.leftNumber.setText(profileResponse.getTotalResolvedVideoQuestionsCount().toString());
                        circularProgressBars.leftNumber.setTextColor(ContextCompat.getColor(context, R.color.circularprogress_sari));
                        circularProgressBars.rightNumber.setTextColor(ContextCompat.getColor(context, R.color.circularprogress_turuncu));
                        circularProgressBars.leftlabel.setTextColor(ContextCompat.getColor(context,R.color.circularprogress_sari));
                        circularProgressBars.rightlabel.setTextColor(ContextCompat.getColor(context,R.color.circularprogress_turuncu));
                        // Both ring values are truncated to whole numbers before being stored as
                        // float, so the right ring matches the shown text; 60 resolved out of 200
                        // questions puts the left ring at 30.
                        float correctAnswerPercent = (int) (((float) profileResponse.getTotalTrueAnsweredQuestions() / (float) profileResponse.getTotalResolvedVideoQuestionsCount()) * 100);
                        float resolvedQuestionPercent = (int) (((float) profileResponse.getTotalResolvedVideoQuestionsCount() / (float) profileResponse.getTotalQuestionNumber()) * 100);

                        // Right ring shows the correct-answer share and left ring the
                        // resolved-question share, each animated over 2000 milliseconds.
                        circularProgressBars.circularProgressBarRight.setProgressWithAnimation(correctAnswerPercent, 2000);
                        circularProgressBars.circularProgressBarRight.setColor(ContextCompat.getColor(context, R.color.circularprogress_turuncu));
                        circularProgressBars.circularProgressBarLeft.setProgressWithAnimation(resolvedQuestionPercent, 2000);
                        circularProgressBars.circularProgressBarLeft.setColor(ContextCompat.getColor(context, R.color.circularprogress_sari));
                        circularProgressBars.title.setText("Test Performans Skorum");
                        circularProgressBars.leftlabel.setText("soru");
                        circularProgressBars.rightlabel.setText("doğru\ncevap");
                        break;
                    case UserProfileGroupListModel.CIRCULARPROGRESS_WATCHINGANDLISTENING: // watched videos and learned words
                        // The right side shows the inserted-word total but its ring is the spoken
                        // share of it: 30 spoken of 120 inserted fills it to 25; the left ring is
                        // watched over served videos, so 12 of 48 also gives 25.
                        circularProgressBars.rightNumber.setText(profileResponse.getTotalNumberofInsertedWords().toString());
                        circularProgressBars.leftNumber.setText(profileResponse.getTotalWatchedVideoCount().toString());
                        circularProgressBars.leftNumber.setTextColor(ContextCompat.getColor(context, R.color.circularprogress_mor));
                        circularProgressBars.rightNumber.setTextColor(ContextCompat.getColor(context, R.color.circularprogress_suyesili));
                        circularProgressBars.leftlabel.setTextColor(ContextCompat.getColor(context, R.color.circularprogress_mor));
                        circularProgressBars.rightlabel.setTextColor(ContextCompat.getColor(context, R.color.circularprogress_suyesili));
                        float spokenWordPercent = (int) (((float) profileResponse.getTotalSpokenWordCount() / (float) profileResponse.getTotalNumberofInsertedWords()) * 100);
                        float watchedVideoPercent = (int) (((float) profileResponse.getTotalWatchedVideoCount() / (float) profileResponse.getTotalNumberofVideoServes()) * 100);

                        circularProgressBars.circularProgressBarRight.setProgressWithAnimation(spokenWordPercent, 2000);
                        circularProgressBars.circularProgressBarRight.setColor(ContextCompat.getColor(context, R.color.circularprogress_suyesili));
                        circularProgressBars.circularProgressBarLeft.setProgressWithAnimation(watchedVideoPercent, 2000);
                        circularProgressBars.circularProgressBarLeft.setColor(ContextCompat.getColor(context, R.color.circularprogress_mor));
                        circularProgressBars.leftlabel.setText("video");
                        circularProgressBars.rightlabel.setText("kelime");
                        break;
                    case UserProfileGroupListModel.CIRCULARPROGRESS_TIMING: // time spent and progress
                        String title="saat";
                        NumberFormat nf = NumberFormat.getInstance();
                        nf.setMaximumFractionDigits(1);
                        // The total is narrowed to int before widening to long; the division below
                        // treats it as seconds, as the minute and hour comments show.
                        long number = profileResponse.getTotalTimeUserSpendsInApplication().intValue();
                        // Under an hour the count is whole minutes, truncated, e.g. 2700 gives 45
                        // with the minute label; from 3600 on it is hours with at most one decimal
                        // in the default locale, e.g. 5400 gives 1.5 and 4000 gives 1.1.
                        if(number<3600){
                            circularProgressBars.leftNumber.setText((int)(number/60f)+""); //number of minutes
                            title="dakika";
                        }else{
                            circularProgressBars.leftNumber.setText(nf.format(number/3600f) +""); //number of hours

                        }
                        circularProgressBars.leftNumber.setTextColor(ContextCompat.getColor(context, R.color.circularprogress_yavruagzi));
                        circularProgressBars.rightNumber.setTextColor(ContextCompat.getColor(context, R.color.circularprogress_mavi));

                        // Overall progress counts each video as four questions: with 10 watched,
                        // 20 resolved, 50 served and 100 questions, (40 + 20) / (200 + 100) is
                        // 0.2.
                        float progress = (((float) profileResponse.getTotalWatchedVideoCount() * 4) + ((float) profileResponse.getTotalResolvedVideoQuestionsCount()))/(((float) profileResponse.getTotalNumberofVideoServes() * 4) + ((float) profileResponse.getTotalQuestionNumber()));

                        progress *=100;
                        // Only the text is truncated; the ring gets the untruncated float, so 20.7
                        // shows as "%20" while the ring stops at 20.7.
                        circularProgressBars.rightNumber.setText("%"+((int)progress)+"");
                        circularProgressBars.circularProgressBarRight.setProgressWithAnimation(progress, 2000);
                        circularProgressBars.circularProgressBarRight.setColor(ContextCompat.getColor(context, R.color.circularprogress_mavi));
                        // Time spent has no upper bound to compare against, so the left ring is
                        // always drawn full.
                        circularProgressBars.circularProgressBarLeft.setProgressWithAnimation(100, 2000);
                        circularProgressBars.circularProgressBarLeft.setColor(ContextCompat.getColor(context, R.color.circularprogress_yavruagzi));
                        circularProgressBars.title.setText("Çalıştığım Süre ve İlerleme Raporum");
                        circularProgressBars.leftlabel.setText(title);
                        circularProgressBars.leftlabel.setTextColor(ContextCompat.getColor(context,R.color.circularprogress_yavruagzi));

                        circularProgressBars.rightlabel.setText("tamamlandı");
                        circularProgressBars.rightlabel.setTextColor(ContextCompat.getColor(context,R.color.circularprogress_mavi));


                        break;
                }

                break;
            case UserProfileGroupListModel.GRAPHIC: // graphic
                ProfileMainAdapter.GraphViewHolder graphViewHolder = ((ProfileMainAdapter.GraphViewHolder) holder);
                GraphicResponse graphicResponse = ((GraphicResponse) userProfileGroupListModel.get(position));
                graphViewHolder.title.setText(graphicResponse.getGraph());
                // Seven days of watched-video counts sit at x = 2, 4, ..., 14, with a zero point
                // at x = 0 ahead of them; reading indexes 0 to 6 needs the last-week list to hold
                // at least seven entries.
                BarGraphSeries<DataPoint> series= new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(2.0, profileResponse.getUserDetailInLasWeek().get(0).getUserWatchedVideoCount()),
                        new DataPoint(4.0, profileResponse.getUserDetailInLasWeek().get(1).getUserWatchedVideoCount()),
                        new DataPoint(6.0, profileResponse.getUserDetailInLasWeek().get(2).getUserWatchedVideoCount()),
                        new DataPoint(8.0, profileResponse.getUserDetailInLasWeek().get(3).getUserWatchedVideoCount()),
                        new DataPoint(10.0, profileResponse.getUserDetailInLasWeek().get(4).getUserWatchedVideoCount()),
                        new DataPoint(12.0, profileResponse.getUserDetailInLasWeek().get(5).getUserWatchedVideoCount()),
                        new DataPoint(14.0, profileResponse.getUserDetailInLasWeek().get(6).getUserWatchedVideoCount())
                });
                // A recycled holder still holds the series of its earlier bind; they are removed
                // before this bind's three are added.
                graphViewHolder.graph_item.removeAllSeries();
                graphViewHolder.graph_item.addSeries(series);
                // Solved-question counts use the same x positions as the video series so each
                // day's bars share one slot.
                BarGraphSeries<DataPoint>  series2= new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(2.0, profileResponse.getUserDetailInLasWeek().get(0).getUserSolvedQuestionsCount()),
                        new DataPoint(4.0, profileResponse.getUserDetailInLasWeek().get(1).getUserSolvedQuestionsCount()),
                        new DataPoint(6.0, profileResponse.getUserDetailInLasWeek().get(2).getUserSolvedQuestionsCount()),
                        new DataPoint(8.0, profileResponse.getUserDetailInLasWeek().get(3).getUserSolvedQuestionsCount()),
                        new DataPoint(10.0, profileResponse.getUserDetailInLasWeek().get(4).getUserSolvedQuestionsCount()),
                        new DataPoint(12.0, profileResponse.getUserDetailInLasWeek().get(5).getUserSolvedQuestionsCount()),
                        new DataPoint(14.0, profileResponse.getUserDetailInLasWeek().get(6).getUserSolvedQuestionsCount())
                });
                graphViewHolder.graph_item.addSeries(series2);
                // Learned-word counts, again at the same seven x positions.
                BarGraphSeries<DataPoint>  series3= new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(2.0, profileResponse.getUserDetailInLasWeek().get(0).getUserLearnedWordCount()),
                        new DataPoint(4.0, profileResponse.getUserDetailInLasWeek().get(1).getUserLearnedWordCount()),
                        new DataPoint(6.0, profileResponse.getUserDetailInLasWeek().get(2).getUserLearnedWordCount()),
                        new DataPoint(8.0, profileResponse.getUserDetailInLasWeek().get(3).getUserLearnedWordCount()),
                        new DataPoint(10.0, profileResponse.getUserDetailInLasWeek().get(4).getUserLearnedWordCount()),
                        new DataPoint(12.0, profileResponse.getUserDetailInLasWeek().get(5).getUserLearnedWordCount()),
                        new DataPoint(14.0, profileResponse.getUserDetailInLasWeek().get(6).getUserLearnedWordCount())
                });
                // Fixing the x range to 0..16 keeps a blank slot on each side of the seven day
                // positions instead of letting the graph fit the bounds to the data.
                graphViewHolder.graph_item.getViewport().setMinX(0);
                graphViewHolder.graph_item.getViewport().setMaxX(16);
                graphViewHolder.graph_item.getViewport().setXAxisBoundsManual(true);
                graphViewHolder.graph_item.addSeries(series3);
                series2.setSpacing(20);
                series3.setSpacing(20);
                // The three series reuse the colours of the ring rows: yellow for videos, the
                // coral tone for questions and blue for words.
                series.setColor(ContextCompat.getColor(context,R.color.circularprogress_sari));
                series2.setColor(ContextCompat.getColor(context,R.color.circularprogress_yavruagzi));
                series3.setColor(ContextCompat.getColor(context,R.color.circularprogress_mavi));
                // Date strings of the seven days, in the same order as the chart's data points,
                // used as axis labels.
                String []dayLabels = {
                        profileResponse.getUserDetailInLasWeek().get(0).getUserProccessDate(),
                        profileResponse.getUserDetailInLasWeek().get(1).getUserProccessDate(),
                        profileResponse.getUserDetailInLasWeek().get(2).getUserProccessDate(),
                        profileResponse.getUserDetailInLasWeek().get(3).getUserProccessDate(),
                        profileResponse.getUserDetailInLasWeek().get(4).getUserProccessDate(),
                        profileResponse.getUserDetailInLasWeek().get(5).getUserProccessDate(),
                        profileResponse.getUserDetailInLasWeek().get(6).getUserProccessDate()

                };
                // Logs the first two date labels joined together.
                Log.d("DevLog1",dayLabels[0]+dayLabels[1]);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphViewHolder.graph_item);
                graphViewHolder.graph_item.getGridLabelRenderer().setNumHorizontalLabels(7);
                // The blank first and single-space last labels pad the seven dates, so the chart's
                // two empty ends carry no date.
                staticLabelsFormatter.setHorizontalLabels(new String[] {"",dayLabels[0],dayLabels[1],dayLabels[2],dayLabels[3],dayLabels[4],dayLabels[5],dayLabels[6]," "});
                graphViewHolder.graph_item.getGridLabelRenderer().setHorizontalLabelsVisible(true);
                graphViewHolder.graph_item.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                // The legend sits at the top in white, and its text is each series' title set
                // below.
                graphViewHolder.graph_item.getLegendRenderer().setVisible(true);
                graphViewHolder.graph_item.getLegendRenderer().setAlign(LegendRenderer.LegendAlign.TOP);
                graphViewHolder.graph_item.getLegendRenderer().setTextColor(ContextCompat.getColor(context,R.color.white));
                graphViewHolder.graph_item.getLegendRenderer().setTextSize(25f);
                // Java evaluates this left to right, so the seven counts are added as numbers
                // before the text is appended: counts 1, 2, 0, 3, 0, 0, 4 give "10 video izlendi."
                series.setTitle(profileResponse.getUserDetailInLasWeek().get(0).getUserWatchedVideoCount()+
                        profileResponse.getUserDetailInLasWeek().get(1).getUserWatchedVideoCount()+
                        profileResponse.getUserDetailInLasWeek().get(2).getUserWatchedVideoCount()+
                        profileResponse.getUserDetailInLasWeek().get(3).getUserWatchedVideoCount()+
                        profileResponse.getUserDetailInLasWeek().get(4).getUserWatchedVideoCount()+
                        profileResponse.getUserDetailInLasWeek().get(5).getUserWatchedVideoCount()+
                        profileResponse.getUserDetailInLasWeek().get(6).getUserWatchedVideoCount() + " video izlendi.");

                // Same summing as the video title, applied to solved questions, giving the weekly
                // total followed by its label.
                series2.setTitle(profileResponse.getUserDetailInLasWeek().get(0).getUserSolvedQuestionsCount()+
                        profileResponse.getUserDetailInLasWeek().get(1).getUserSolvedQuestionsCount()+
                        profileResponse.getUserDetailInLasWeek().get(2).getUserSolvedQuestionsCount()+
                        profileResponse.getUserDetailInLasWeek().get(3).getUserSolvedQuestionsCount()+
                        profileResponse.getUserDetailInLasWeek().get(4).getUserSolvedQuestionsCount()+
                        profileResponse.getUserDetailInLasWeek().get(5).getUserSolvedQuestionsCount()+
                        profileResponse.getUserDetailInLasWeek().get(6).getUserSolvedQuestionsCount() + " soru çözüldü.");

                // Same summing for learned words; the three titles together give weekly totals in
                // the legend.
                series3.setTitle(profileResponse.getUserDetailInLasWeek().get(0).getUserLearnedWordCount()+
                        profileResponse.getUserDetailInLasWeek().get(1).getUserLearnedWordCount()+
                        profileResponse.getUserDetailInLasWeek().get(2).getUserLearnedWordCount()+
                        profileResponse.getUserDetailInLasWeek().get(3).getUserLearnedWordCount()+
                        profileResponse.getUserDetailInLasWeek().get(4).getUserLearnedWordCount()+
                        profileResponse.getUserDetailInLasWeek().get(5).getUserLearnedWordCount()+
                        profileResponse.getUserDetailInLasWeek().get(6).getUserLearnedWordCount() + " kelime öğrenildi.");

                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry; no header or footer rows are added.
        return userProfileGroupListModel.size();
    }
    /**
     * Each holder looks up its views once when created, so binding only sets data on the stored
     * references.
     */
    class UserInfoViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profilePhoto;
        TextView fullname;
        TextView level;
        TextView star_level;
        ImageView editUserName;
        ProgressBar progressBar;
        TextView coin_text;

        UserInfoViewHolder(View v) {
            super(v);
            profilePhoto = v.findViewById(R.id.userprofile_recyclerview_userinfo_imageview);
            fullname = v.findViewById(R.id.userprofile_recyclerview_userinfo_textview_name);
            level = v.findViewById(R.id.userprofile_recyclerview_userinfo_textview_levellabel);
            star_level = v.findViewById(R.id.star_level_text);
            editUserName = v.findViewById(R.id.change_profile_NameAndSurname);
            progressBar = v.findViewById(R.id.profile_progressbar);
            coin_text = v.findViewById(R.id.coin_text);
        }
    }
    /**
     * Holds only the nested list; its adapter is replaced on each bind.
     */
    class WeeklyCalendarViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        WeeklyCalendarViewHolder(View v) {
            super(v);
            recyclerView = v.findViewById(R.id.userprofil_recyclerviewitem_weeklycalendar_recyclerview);
        }
    }
    /**
     * The advice text and the link that opens the premium sales screen.
     */
    class AdviceViewHolder extends RecyclerView.ViewHolder {
        TextView advice;
        TextView checkOutPremiumTxt;
        AdviceViewHolder(View v) {
            super(v);
            advice= v.findViewById(R.id.userprofile_recyclerviewitem_advice_textadvice);
            checkOutPremiumTxt = v.findViewById(R.id.userprofile_recyclerviewitem_checkout_premium_txt);
        }
    }
    /**
     * Shared by all three ring sub-types; the bind switch decides which colours, numbers and
     * labels these views get.
     */
    class CircularProgressBars extends RecyclerView.ViewHolder {
        CircularProgressBar circularProgressBarRight, circularProgressBarLeft;
         TextView leftlabel, rightlabel, leftNumber, rightNumber, title;
        CircularProgressBars(View v) {
            super(v);
            circularProgressBarRight = v.findViewById(R.id.userprofil_recyclerviewitem_progressbars_rightprogress);
            circularProgressBarLeft = v.findViewById(R.id.userprofil_recyclerviewitem_progressbars_leftprogress);

            leftlabel = v.findViewById(R.id.userprofil_recyclerviewitem_progressbars_leftlabel);
            rightlabel = v.findViewById(R.id.userprofil_recyclerviewitem_progressbars_rightlabel);

            leftNumber = v.findViewById(R.id.userprofil_recyclerviewitem_progressbars_leftnumber);
            rightNumber = v.findViewById(R.id.userprofil_recyclerviewitem_progressbars_rightnumber);
            title = v.findViewById(R.id.userprofil_recyclerviewitem_progressbars_title);
        }
    }
    /**
     * Chart view plus the title text filled from the graphic entry.
     */
    class GraphViewHolder extends RecyclerView.ViewHolder {
        GraphView graph_item;
        TextView title;
        GraphViewHolder(View v) {
            super(v);
            graph_item = v.findViewById(R.id.userprofil_recyclerviewitem_graph);
            title = v.findViewById(R.id.text);
        }
    }
    /**
     * Callbacks for the user-info row: onInteraction for the edit-name icon and
     * onProfileImageClick for the profile photo.
     */
    public interface Interaction {
        void onInteraction();
        void onProfileImageClick();
    }
    /**
     * Created when the adapter is constructed and reused by every advice row; it reads the context
     * field at click time.
     */
    private OneShotClickListener gopremiumSaleActivity = new OneShotClickListener(100L) {

        @Override
        public void onOneShotClick(View v) {
            // Logs the analytics event with an empty bundle before opening the screen, so the
            // event is recorded even if the start fails afterwards.
            FirebaseAnalytics.getInstance(context).logEvent("Sales_Prem_Info_From_Profile",new Bundle());
            context.startActivity(new Intent(context, SalesPremiumInfoActivity.class));
        }
    };
}
