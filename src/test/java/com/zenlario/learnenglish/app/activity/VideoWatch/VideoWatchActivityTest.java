package com.zenlario.learnenglish.app.activity.VideoWatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.QuizActivity;
import com.zenlario.learnenglish.app.activity.VideoWatch.view.VideoWatchActivity;
import com.zenlario.learnenglish.app.activity.Watcher;
import com.zenlario.learnenglish.app.json.responsemodel.SubTitleDescResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoWatchActivityTest {

    @Test
    public void watchingToTheEndLeadsToTheQuiz() throws Exception {
        VideoWatchActivity watch = (VideoWatchActivity) Watcher.watch(Watcher.preview(Watcher.register(), 1));
        TextView subtitle = watch.findViewById(R.id.video_watch_subtitle);
        AppHost.pass(600);
        assertEquals("Where does this train go?", subtitle.getText().toString());
        AppHost.pass(5000);
        assertEquals(View.VISIBLE, watch.findViewById(R.id.test_time_layout).getVisibility());
        watch.findViewById(R.id.fragment_screen_next_button).performClick();
        assertEquals(QuizActivity.class.getName(), shadowOf(watch).getNextStartedActivity().getComponent().getClassName());
    }
}
