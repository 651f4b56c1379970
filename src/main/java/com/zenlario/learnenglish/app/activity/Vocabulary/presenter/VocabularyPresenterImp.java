/*
 * Connects VocabularyActivity to VocabularyModelImp. It wraps the token and item lists into
 * request models, starts the backend calls with itself as the listener, and forwards each result
 * to the activity. A fetched list is sorted newest first, split by age into up to five groups, and
 * flattened into one list in which each group's title item comes just before its words. Text for
 * speech is URL-encoded into a query string before the model plays it. The activity given at
 * construction serves both for string resources and for every callback.
 */
package com.zenlario.learnenglish.app.activity.Vocabulary.presenter;

import android.media.AudioManager;
import android.util.Log;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.Vocabulary.model.VocabularyModelImp;
import com.zenlario.learnenglish.app.activity.Vocabulary.model.VocabularyModelListener;
import com.zenlario.learnenglish.app.activity.Vocabulary.view.VocabularyActivity;
import com.zenlario.learnenglish.app.json.responsemodel.TitleItemOfVocabulary;
import com.zenlario.learnenglish.app.json.responsemodel.VocabularyResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesListDeleteSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesListUpdateSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabularyDeleteSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabularyUpdateSendModel;
import com.zenlario.learnenglish.app.util.abstracts.VocabularyGroupListItem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * presenter is a class which details of models
 * presenter eliminate the complex operation for the view(Activity)
 * and send it for view
 *
 */

public class VocabularyPresenterImp implements VocabularyPresenter, VocabularyModelListener {

    /**
     * Also used as the Context for getString and setVolumeControlStream.
     */
    private VocabularyActivity context;

    public VocabularyPresenterImp(VocabularyActivity context) {
        this.context = context;
    }


    @Override
    public void deleteVocabularies(String token, List<VocabularyDeleteSendModel> vocabularyDeleteSendModelList) {
       // making a list of VocabularyDeleteSendModel for sending to server for deleting vocabularies
        VocabulariesListDeleteSendModel vocabulariesListDeleteSendModel = new VocabulariesListDeleteSendModel();
        vocabulariesListDeleteSendModel.setToken(token);
        vocabulariesListDeleteSendModel.setVocabularyDeleteSendModelList(vocabularyDeleteSendModelList);

        //delet vocabularies
        VocabularyModelImp vocabularyModel = VocabularyModelImp.getInstance();
        // The answer comes back later through getDeleteResponse or getVocabulariesResponse on this
        // object.
        vocabularyModel.deleteVocabularies(this,vocabulariesListDeleteSendModel);

    }

    @Override
    public void updateVocabularies(String token,List<VocabularyUpdateSendModel> vocabularyUpdateSendModelArrayList) {

        // making a list of VocabularyUpdateSendModel for sending to server for updating vocabularies
        VocabulariesListUpdateSendModel vocabulariesListUpdateSendModel = new VocabulariesListUpdateSendModel();
        vocabulariesListUpdateSendModel.setToken(token);
        vocabulariesListUpdateSendModel.setVocabularyUpdateSendModelList(vocabularyUpdateSendModelArrayList);

        //updating vocabularies
        VocabularyModelImp vocabularyModel = VocabularyModelImp.getInstance();
        // The answer comes back through getUpdateResponse, with a code chosen from the type of the
        // first item in this list.
        vocabularyModel.updateVocabularies(this,vocabulariesListUpdateSendModel);


    }

    @Override
    public void requestVocabularies(String token) {

        //sending request for getting vocabularies response
        VocabularyModelImp vocabularyModel = VocabularyModelImp.getInstance();
        vocabularyModel.requestVocabularies(this,token);
    }

    @Override
    public void textToSpeech(String str) {
        String encodedText = "";

        // A null or empty text plays nothing and leaves the volume stream as it was.
        if (str != null){
            if (!str.equalsIgnoreCase("")) {

                // The volume keys on this screen then adjust the music stream, which is the stream
                // the model's player uses.
                context.setVolumeControlStream(AudioManager.STREAM_MUSIC);
                try {
                    // Encoding makes the text valid as a query value, so "good morning" becomes
                    // "good+morning".
                    encodedText = URLEncoder.encode(str,"utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The encoded text is the last query parameter, and the other parameters are the
                // same on every call.
                String url = "http://translate.google.rs/translate_tts?tk=504218|862279&ie=UTF-8&tl=en-BR&total=1&idx=0&textlen=6&client=tw-ob&q="+encodedText;

                VocabularyModelImp vocabularyModel = VocabularyModelImp.getInstance();
                vocabularyModel.textToSpeech(url);

            }
        }
    }

    @Override
    public void getUpdateResponse(String message, boolean error) {


        context.getUpdateResult(message,error);
    }

    @Override
    public void getDeleteResponse(String message, boolean error) {


        context.getDeleteResult(message,error);
    }

    @Override
    public void getVocabularies(List<VocabularyResponseModel> vocabularyResponseArrayList) {
        // making the information for the show

        Collections.sort(vocabularyResponseArrayList, new Comparator<VocabularyResponseModel>() {
            @Override
            public int compare(VocabularyResponseModel o1, VocabularyResponseModel o2) {
                // A descending date order puts the newest word first. Words are then added to
                // their groups in this order, so each group is newest first too. Any pair with a
                // null date compares as equal.
                if(o1.getCreatedate()!=null && o2.getCreatedate()!=null){
                    return o2.getCreatedate().compareTo(o1.getCreatedate());
                }
                else {
                    return 0;
                }
            }
        });


        // making info part
        //part of information regarding date and time:




        List<VocabularyResponseModel> inHourList = new ArrayList<>();


        List<VocabularyResponseModel> thisMonthList = new ArrayList<>();

        List<VocabularyResponseModel> todayList = new ArrayList<>();

        List<VocabularyResponseModel> yesterdayList = new ArrayList<>();

        List<VocabularyResponseModel> othersList = new ArrayList<>();
        Map<String,List<VocabularyResponseModel>> map = new LinkedHashMap<>()    ;
        List<VocabularyGroupListItem> vocabularyItemInTitleList = new ArrayList<>();


        long hoursDiff;
        long daysDiff;

        // One reference instant for the whole loop, so every word is measured against the same
        // time.
        Date systemDate = new Date();

        for (VocabularyResponseModel item: vocabularyResponseArrayList){

            // A word without a date has no age, so it goes with the others.
            if (item.getCreatedate() == null){
                othersList.add(item);
                continue;
            }
            // A creation time in the future gives a negative age. That makes both differences
            // below at most zero, so the word lands in the in-hour group.
            Long ageMillis = systemDate.getTime() - item.getCreatedate().getTime();

            // hoursDiff is the hour count left after whole days are removed, and daysDiff is the
            // number of whole days. An age of 26 hours (93,600,000 ms) gives 2 and 1, and 30
            // minutes (1,800,000 ms) gives 0 and 0.
            hoursDiff = ageMillis/3600000L%24;
            daysDiff = ageMillis/86400000L ;

            Calendar smsTime = Calendar.getInstance();
            // Monday is set as the first day on both calendars, so their WEEK_OF_YEAR numbers are
            // counted the same way.
            smsTime.setFirstDayOfWeek(Calendar.MONDAY);

            smsTime.setTimeInMillis(item.getCreatedate().getTime());


            Calendar now = Calendar.getInstance();

            now.setFirstDayOfWeek(Calendar.MONDAY);
            // Going back one day with add also rolls the year back, so on January 1 this is
            // December 31 of the previous year and the YEAR check still matches.
            Calendar yesterday = (Calendar) now.clone();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            // These lines only log the day and week numbers compared below and do not change the
            // grouping.
            Log.wtf("now.get(Calendar.DAY_OF_YEAR): ", String.valueOf(now.get(Calendar.DAY_OF_YEAR)));
            Log.wtf("smsTime.get(Calendar.DAY_OF_YEAR): ", String.valueOf(smsTime.get(Calendar.DAY_OF_YEAR)));
            Log.wtf("now.get(Calender.week_of_year): ", String.valueOf(now.get(Calendar.WEEK_OF_YEAR)));
            Log.wtf("smsTime.get(Calendar.WEEK_OF_YEAR): ", String.valueOf(smsTime.get(Calendar.WEEK_OF_YEAR)));

            // Both must be below one to mean an age under an hour. An age of 24 hours 30 minutes
            // gives hoursDiff 0 but daysDiff 1, so daysDiff is what keeps it out.
            if( hoursDiff<1 && daysDiff<1 ){



                inHourList.add(item);
            }
            else if (now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR)  == smsTime.get(Calendar.DAY_OF_YEAR) ){
                // Only words at least an hour old reach this check, so this group holds the
                // earlier hours of the current calendar day.
                todayList.add(item);

            }
            else if (yesterday.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR) ){

                // The check uses calendar days, so a word from late yesterday that is less than 24
                // hours old still lands here rather than in today.
                yesterdayList.add(item);

            }

            // Within seven days the same week number means the same week, across a new year too.
            else if (daysDiff < 7 && now.get(Calendar.WEEK_OF_YEAR) == smsTime.get(Calendar.WEEK_OF_YEAR))
            {


                // A word that is not from today or yesterday, is under seven days old and falls in
                // the current Monday-first week goes under the vocabulary_inthismonth title.
                thisMonthList.add(item);
            }


            else{

                // Older words land here, and so do words from an earlier week. For example, on a
                // Tuesday a word from the previous Sunday is two days old but belongs to the week
                // before.
                othersList.add(item);
            }

        }
        // Groups go in this fixed order and only when they are non-empty, so the LinkedHashMap
        // gives at most five sections from newest to oldest and never a title without words.
        if (inHourList.size()!=0){
            map.put(context.getString(R.string.vocabulary_title_inonehour),inHourList);
        }
        if (todayList.size()!=0){
            map.put(context.getString(R.string.vocabulary_today),todayList);
        }
        if (yesterdayList.size()!=0){
            map.put(context.getString(R.string.vocabulary_yesterday),yesterdayList);
        }

        if (thisMonthList.size()!=0){
            map.put(context.getString(R.string.vocabulary_inthismonth),thisMonthList);
        }

        if (othersList.size()!=0){
            map.put(context.getString(R.string.vocabulary_others),othersList);
        }



            // Each title item goes just before its words, so three today words and one older word
            // become [today title, w1, w2, w3, others title, w4]. Titles and words both go into
            // this one VocabularyGroupListItem list.
            Set<String> stringSet = map.keySet();
            for (String item: stringSet){
                TitleItemOfVocabulary titleItemOfVocabulary = new TitleItemOfVocabulary();
                titleItemOfVocabulary.setTitle(item);
                vocabularyItemInTitleList.add(titleItemOfVocabulary);
                vocabularyItemInTitleList.addAll(map.get(item));
            }



        context.getVocabularies(vocabularyItemInTitleList);
    }

    @Override
    public void getVocabulariesResponse(String response) {
        // Failure texts from all three model requests arrive here, including those for update and
        // delete, and go to getVocabulariesResult.
        context.getVocabulariesResult(response);
    }
}
