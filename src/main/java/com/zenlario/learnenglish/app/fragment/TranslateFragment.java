/*
 * Popup that shows an English word, its Turkish meaning and a sentence. The text comes from
 * translateWord, and the popup container, video cover and player come from sendViews. Tapping the
 * word or the speaker streams its pronunciation. A plus/minus button adds or removes the word
 * through VideoWatchPresenterImp. Its tag records the current state, and the button stays disabled
 * until the presenter reports back through the result callback.
 */
package com.zenlario.learnenglish.app.fragment;

import android.app.Fragment;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.VideoWatch.presenter.VideoWatchPresenterImp;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TranslateFragment extends Fragment implements TranslateFragmentView {

    TextView wordEng;
    TextView wordTr;
    TextView sentence;
    ImageView speaker;
    TextView closeButton;
    ImageView addVocabulary;
    /**
     * Set only by sendViews; the close button resumes it.
     */
    ExoPlayer exoPlayer;

    RelativeLayout translatePage;
    RelativeLayout videoWatchBox;

    /**
     * The word sent in add and delete requests, set by translateWord.
     */
    private String dataWordEng;
    /**
     * Set by translateWord, whose token the vocabulary requests use, so translateWord must run
     * before the add button is tapped.
     */
    private UserModel userModel;
    /**
     * Set in onActivityCreated and used when the add button is clicked.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.translate_fragment, container, false);
        wordEng = v.findViewById(R.id.translated_word_english);
        wordTr = v.findViewById(R.id.translated_word_turkish);
        sentence = v.findViewById(R.id.translated_sentence);
        speaker = v.findViewById(R.id.speaker_image);
        closeButton = v.findViewById(R.id.close_fragment);
        addVocabulary = v.findViewById(R.id.fragment_translate_add_vocabulary);
        addVocabulary.setImageResource(R.drawable.ic_plus_button);
        // The tag string is the state that the click handler and result callback compare, since
        // the image itself cannot be compared.
        addVocabulary.setTag("ic_plus_button");

        // This fragment is passed as the view, so request results come back to
        // showVocabularyDatabaseProcessResultOnTranslateFragment.
        VideoWatchPresenterImp videoWatchPresenter = new VideoWatchPresenterImp(this);

        wordEng.setOnClickListener(view -> {
            speakWord();
        });

        speaker.setOnClickListener(view -> {
            speakWord();
        });

        addVocabulary.setOnClickListener(view -> {
            if (addVocabulary.getTag() != null) {
                // The minus tag means the word is in the list, so a tap deletes it, and the plus
                // tag adds it. Disabling the button blocks repeat requests until the result
                // callback enables it again.
                if (addVocabulary.getTag().equals("ic_vocabulary_green_tik")) {
                    videoWatchPresenter.deleteVocabularyRequest(userModel.getToken(), dataWordEng);
                    addVocabulary.setClickable(false);
                } else if (addVocabulary.getTag().equals("ic_plus_button")) {
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent("Word_List_Add_Click", bundle);
                    videoWatchPresenter.addVocabularyRequest(userModel.getToken(), dataWordEng);
                    addVocabulary.setClickable(false);
                }
            }
        });

        closeButton.setOnClickListener(view -> {
            wordEng.setText("");
            wordTr.setText("");
            sentence.setText("");

            // sendViews sets all three views together; without it, closing only clears the texts.
            if (translatePage != null) {
                translatePage.setVisibility(View.GONE);
                videoWatchBox.setClickable(true);
                exoPlayer.setPlayWhenReady(true);
            }
        });


        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Streams speech audio for the English word from a remote URL; a new MediaPlayer is created on
     * every tap and released once its sound has ended or failed.
     */
    public void speakWord() {
        MediaPlayer mp = new MediaPlayer();
        // Makes the volume keys control the media stream that the speech is played on.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Stays empty if encoding throws, leaving the query parameter empty.
        String word = "";
        try {
            String englishWord = String.valueOf(wordEng.getText());

            // URL-encodes the word, e.g. "ice cream" becomes "ice+cream".
            word = URLEncoder.encode(englishWord, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String url = "http://translate.google.rs/translate_tts?tk=504218|862279&ie=UTF-8&tl=en-BR&total=1&idx=0&textlen=6&client=tw-ob&q=" + word;

        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mp.setDataSource(url);
            // prepareAsync returns before the stream is ready, so playback starts in the prepared
            // callback.
            mp.prepareAsync();
            mp.setOnPreparedListener(mediaPlayer -> {
                mp.start();
            });
            mp.setOnCompletionListener(MediaPlayer::release);
            // Returning true marks the error as handled, so the completion listener is not called
            // afterward and the player is released only once.
            mp.setOnErrorListener((mediaPlayer, what, extra) -> {
                mediaPlayer.release();
                return true;
            });
        } catch (IOException e) {
            e.printStackTrace();
            mp.release();
        }
    }

    /**
     * Logs the clicked word to analytics, then stores the word with a fresh user read and fills
     * the texts. The flag "1" (any case) shows the minus state, and any other non-null value shows
     * plus. A null flag shows an error toast and leaves the button as it was.
     */
    public void translateWord(String dataWordEng, String dataWordTr, String dataSentence, String visibleAddVocabularyOnTranslate) {
        Bundle bundle = new Bundle();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getActivity());
        bundle.putString("clickedWord", dataWordEng);

        analytics.logEvent("Word_Detail_Click", bundle);

        userModel = UserPreference.getInstance().readUser();
        this.dataWordEng = dataWordEng;
        wordEng.setText(dataWordEng);
        wordTr.setText(dataWordTr);
        sentence.setText(dataSentence);

        if (visibleAddVocabularyOnTranslate == null) {
            Toast.makeText(getActivity(), "Beklenmeyen bir hata oluştu", Toast.LENGTH_SHORT).show();
        } else {
            if (!"1".equalsIgnoreCase(visibleAddVocabularyOnTranslate)) {
                addVocabulary.setImageResource(R.drawable.ic_plus_button);
                addVocabulary.setTag("ic_plus_button");
            } else {
                addVocabulary.setImageResource(R.drawable.ic_minus_icon);
                addVocabulary.setTag("ic_vocabulary_green_tik");
            }
            addVocabulary.setClickable(true);
        }
    }

    /**
     * Must be called before the close button can hide the popup, make the cover clickable and
     * resume playback.
     */
    public void sendViews(RelativeLayout window, RelativeLayout videoWatchCover, ExoPlayer exoPlayer) {
        translatePage = window;
        videoWatchBox = videoWatchCover;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public void showVocabularyDatabaseProcessResultOnTranslateFragment(String result) {

        // "addVocabularyMode" and "deletefailedbywordnotexist" set the plus state silently.
        // "deleteVocabularyMode" sets plus with a removed toast, "exist" and "success" set minus
        // with their toasts, and "responsefail" only shows a toast. Any other string leaves the
        // state as it is.
        if (result.equalsIgnoreCase("addVocabularyMode") || result.equalsIgnoreCase("deletefailedbywordnotexist")) {
            addVocabulary.setImageResource(R.drawable.ic_plus_button);
            addVocabulary.setTag("ic_plus_button");

        } else if (result.equalsIgnoreCase("deleteVocabularyMode")) {
            addVocabulary.setImageResource(R.drawable.ic_plus_button);
            addVocabulary.setTag("ic_plus_button");
            Toast.makeText(getActivity(), "Kelime listenizden silindi.", Toast.LENGTH_SHORT).show();

        } else if (result.equalsIgnoreCase("exist")) {
            Toast.makeText(getActivity(), "Bu kelime listenizde zaten var.", Toast.LENGTH_SHORT).show();
            addVocabulary.setImageResource(R.drawable.ic_minus_icon);
            addVocabulary.setTag("ic_vocabulary_green_tik");


        } else if (result.equalsIgnoreCase("success")) {
            addVocabulary.setImageResource(R.drawable.ic_minus_icon);
            addVocabulary.setTag("ic_vocabulary_green_tik");
            Toast.makeText(getActivity(), "Kelime listenize eklendi.", Toast.LENGTH_SHORT).show();

        } else if (result.equalsIgnoreCase("responsefail")) {
            Toast.makeText(getActivity(), "İşlem tamamlanamadı lütfen tekrar deneyin.", Toast.LENGTH_SHORT).show();
        }
        // Re-enabled for every result, so the button is usable again after each request.
        addVocabulary.setClickable(true);
    }

}
