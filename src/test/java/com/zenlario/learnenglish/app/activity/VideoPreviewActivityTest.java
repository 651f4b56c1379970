/*
 * Checks the video preview screen, opened each time through Watcher.preview for a token and a
 * video id. It reads the fields shown for video 3 and the quiz box before and after the server
 * records a finished video and quiz. It also checks where each box leads, what an unknown id does,
 * and how the screen recovers after the server was down.
 */
package com.zenlario.learnenglish.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zenlario.learnenglish.app.AppHost;
import com.zenlario.learnenglish.app.TestData;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.VideoWatch.view.VideoWatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    /**
     * Reads the current text of the view, so it is called after the preview has loaded.
     */
    private static String text(VideoPreviewActivity preview, int id) {
        return ((TextView) preview.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes what it returns, so a second click on the same preview
     * reports only its own start.
     */
    private static String next(VideoPreviewActivity preview, int id) {
        preview.findViewById(id).performClick();
        return shadowOf(preview).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void previewShowsTheVideoAndItsLastResultAndLeadsOn() throws Exception {
        String token = Watcher.register();
        VideoPreviewActivity preview = Watcher.preview(token, 3);
        assertEquals("Good Morning", text(preview, R.id.video_preview_header_title));
        assertEquals("beginner", text(preview, R.id.video_preview_level));
        assertEquals("00:04", text(preview, R.id.video_preview_duration));
        assertEquals("65", text(preview, R.id.video_preview_views));
        // Before the video is finished, the quiz box is not clickable.
        assertFalse(preview.findViewById(R.id.video_preview_quiz_box).isClickable());
        assertEquals(VideoWatchActivity.class.getName(), next(preview, R.id.video_preview_image_box));

        // Finishing video 3 and sending an empty answer list gives "0/2" and makes the quiz box
        // open the quiz.
        TestData.post("api/video/videofinish", "{\"token\":\"" + token + "\",\"videoid\":3}");
        TestData.post("api/video/quizfinish", "{\"token\":\"" + token + "\",\"videoid\":3,\"answers\":[]}");
        preview = Watcher.preview(token, 3);
        assertEquals("0/2", text(preview, R.id.video_preview_quiz_result_text));
        assertEquals(QuizActivity.class.getName(), next(preview, R.id.video_preview_quiz_box));
        assertEquals(HomeActivity.class.getName(), next(Watcher.preview(token, 3), R.id.video_preview_back_box));

        // An unknown id leaves no dialog showing and shows an error toast instead.
        Watcher.preview(token, 99);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("HATA OLUSTU!", ShadowToast.getTextOfLatestToast());
        // The server is down while the preview opens and back up before the retry.
        AppHost.serverDown();
        preview = Watcher.preview(token, 3);
        AppHost.serverUp();
        // Clicking the dialog's refresh layout reloads the same preview without starting an
        // activity, and the title then appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.sayfayi_yenile_layout).performClick();
        AppHost.pass(1000);
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertEquals("Good Morning", text(preview, R.id.video_preview_header_title));
    }
}
