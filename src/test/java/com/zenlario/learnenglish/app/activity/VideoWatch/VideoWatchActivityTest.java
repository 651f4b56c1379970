/*
 * Drives the video watch screen from a registered user's preview of video 1. Subtitles follow
 * playback and the forward and back buttons, the watch bonus shows, and the end offers the quiz.
 * Words in a subtitle are tapped through their clickable spans to check translation, speech and
 * the server's word list. The static lookup that picks a subtitle for a playback position is
 * checked on its own.
 */
package com.zenlario.learnenglish.app.activity.VideoWatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.QuizActivity;
import com.zenlario.learnenglish.app.activity.VideoWatch.view.VideoWatchActivity;
import com.zenlario.learnenglish.app.activity.Watcher;
import com.zenlario.learnenglish.app.json.responsemodel.SubTitleDescResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoWatchActivityTest {

    @Test
    public void watchingBetweenTheLinesToTheEndLeadsToTheQuiz() throws Exception {
        // Chains the helpers: register a user, open the preview of video 1 and tap through to the
        // watch screen.
        VideoWatchActivity watch = (VideoWatchActivity) Watcher.watch(Watcher.preview(Watcher.register(), 1));
        TextView subtitle = watch.findViewById(R.id.video_watch_subtitle);
        // 600 ms in, the first line is expected; forward and back each then get 300 ms to redraw
        // the subtitle.
        AppHost.pass(600);
        assertEquals("Where does this train go?", subtitle.getText().toString());
        watch.findViewById(R.id.subtitle_forward).performClick();
        AppHost.pass(300);
        assertEquals("It goes to the city centre.", subtitle.getText().toString());
        watch.findViewById(R.id.subtitle_back).performClick();
        AppHost.pass(300);
        assertEquals("Where does this train go?", subtitle.getText().toString());
        // bonusShown keeps passing time until the bonus rows exist, and the window's texts must
        // then include the watch bonus title.
        assertTrue(Watcher.bonusShown(watch) && TestData.texts(watch.getWindow().getDecorView()).contains("Video İzleme Bonusu"));
        // After a further 5 s the test time panel must be visible, and its next button must start
        // QuizActivity.
        AppHost.pass(5000);
        assertEquals(View.VISIBLE, watch.findViewById(R.id.test_time_layout).getVisibility());
        watch.findViewById(R.id.fragment_screen_next_button).performClick();
        assertEquals(QuizActivity.class.getName(), shadowOf(watch).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks every clickable span whose covered text equals the word exactly, then waits 800 ms
     * for the lookup; a word with no span clicks nothing but still waits.
     */
    private static void tapWord(TextView subtitle, String word) {
        Spanned line = (Spanned) subtitle.getText();
        for (ClickableSpan span : line.getSpans(0, line.length(), ClickableSpan.class)) {
            if (line.subSequence(line.getSpanStart(span), line.getSpanEnd(span)).toString().equals(word)) {
                span.onClick(subtitle);
            }
        }
        AppHost.pass(800);
    }

    @Test
    public void aTappedWordIsTranslatedAddedAndRemoved() throws Exception {
        String token = Watcher.register();
        VideoWatchActivity watch = (VideoWatchActivity) Watcher.watch(Watcher.preview(token, 1));
        TextView subtitle = watch.findViewById(R.id.video_watch_subtitle);
        AppHost.pass(600);
        tapWord(subtitle, "Where");
        // "Where" has no translation, so only a toast is expected.
        assertEquals("Bu kelimenin çevirisi bulunamadı.", ShadowToast.getTextOfLatestToast());

        tapWord(subtitle, "train");
        assertEquals(View.VISIBLE, watch.findViewById(R.id.play_arrow_image).getVisibility());
        assertEquals(View.VISIBLE, watch.findViewById(R.id.translate_layout).getVisibility());
        assertEquals("train", ((TextView) watch.findViewById(R.id.translated_word_english)).getText().toString());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Shadows of players created from here on are collected, and every source reports a 500 ms
        // clip, so the 800 ms pass outlasts playback and the first player is expected to reach
        // END.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        watch.findViewById(R.id.speaker_image).performClick();
        AppHost.pass(800);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        View add = watch.findViewById(R.id.fragment_translate_add_vocabulary);
        // The same add view toggles: the first click adds the word, the second removes it, each
        // checked against the server's list.
        add.performClick();
        AppHost.pass(800);
        assertEquals("Kelime listenize eklendi.", ShadowToast.getTextOfLatestToast());
        assertEquals("train", TestData.post("api/word/userwordlist", "{\"token\":\"" + token + "\"}")
                .getAsJsonArray("worddetail").get(0).getAsJsonObject().get("word").getAsString());
        add.performClick();
        AppHost.pass(800);
        assertEquals("Kelime listenizden silindi.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestData.post("api/word/userwordlist", "{\"token\":\"" + token + "\"}").getAsJsonArray("worddetail").size());
    }

    @Test
    public void theLineShownIsTheLastOneBegunAtThePosition() {
        List<SubTitleDescResponse> lines = Arrays.asList(new SubTitleDescResponse(0.5f, 1.8f, "first"),
                new SubTitleDescResponse(2.0f, 3.9f, "second"));
        // Lines run 0.5–1.8 s and 2.0–3.9 s; the index is the last line whose start is at or
        // before the position in ms. So 499 precedes every start (-1), 1999 lies after the first
        // line ends yet still gives 0, and 9000, past the end, gives 1.
        assertEquals(-1, VideoWatchActivity.subtitleIndexAt(lines, 499));
        assertEquals(0, VideoWatchActivity.subtitleIndexAt(lines, 500));
        assertEquals(0, VideoWatchActivity.subtitleIndexAt(lines, 1999));
        assertEquals(1, VideoWatchActivity.subtitleIndexAt(lines, 2000));
        assertEquals(1, VideoWatchActivity.subtitleIndexAt(lines, 9000));
    }
}
