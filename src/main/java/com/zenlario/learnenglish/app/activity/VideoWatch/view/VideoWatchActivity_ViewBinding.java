/*
 * Connects the video screen's layout to VideoWatchActivity's view fields and later disconnects
 * them. The constructor looks up each id under the source view, casts it, and assigns it to the
 * matching field on the target. unbind nulls all of those fields so the activity stops holding the
 * views. The binding keeps the target only between these two calls, and unbind can succeed only
 * once.
 */
package com.zenlario.learnenglish.app.activity.VideoWatch.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class VideoWatchActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. The constructor sets it, and unbind clears it, using null
     * as the already-unbound marker.
     */
    private VideoWatchActivity target;

    @UiThread
    public VideoWatchActivity_ViewBinding(VideoWatchActivity target) {
        // Uses the window's decor view as root, so lookups search the activity's whole view tree.
        // The content layout must already be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoWatchActivity_ViewBinding(VideoWatchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // of another class. The quoted field name only appears in that message. Any change to
        // layout ids or view types must be mirrored here.
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.video_watch_header_title, "field 'headerTitle'", TextView.class);
        target.subtitleText = Utils.findRequiredViewAsType(source, R.id.video_watch_subtitle, "field 'subtitleText'", TextView.class);
        target.subtitleBox = Utils.findRequiredViewAsType(source, R.id.video_watch_subtitle_box, "field 'subtitleBox'", LinearLayout.class);
        target.backBox = Utils.findRequiredViewAsType(source, R.id.video_preview_back_box, "field 'backBox'", RelativeLayout.class);
        target.translateLayout = Utils.findRequiredViewAsType(source, R.id.translate_layout, "field 'translateLayout'", RelativeLayout.class);
        target.playArrowImage = Utils.findRequiredViewAsType(source, R.id.play_arrow_image, "field 'playArrowImage'", ImageView.class);
        // player_view must be a SimpleExoPlayerView or a subclass of it, or the cast check fails.
        target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'simpleExoPlayerView'", SimpleExoPlayerView.class);
        target.videoWatchBox = Utils.findRequiredViewAsType(source, R.id.video_watch_box, "field 'videoWatchBox'", RelativeLayout.class);
        target.loadingAnimation = Utils.findRequiredViewAsType(source, R.id.progress_loading_animation, "field 'loadingAnimation'", ImageView.class);
        target.subtitleBackButton = Utils.findRequiredViewAsType(source, R.id.subtitle_back, "field 'subtitleBackButton'", ImageView.class);
        target.subtitleForwardButton = Utils.findRequiredViewAsType(source, R.id.subtitle_forward, "field 'subtitleForwardButton'", ImageView.class);
        // Six indicator images are bound first through sixth. The six text labels below pair with
        // them in the same order.
        target.firstCircle = Utils.findRequiredViewAsType(source, R.id.sub_first_circle, "field 'firstCircle'", ImageView.class);
        target.secondCircle = Utils.findRequiredViewAsType(source, R.id.sub_second_circle, "field 'secondCircle'", ImageView.class);
        target.thirdCircle = Utils.findRequiredViewAsType(source, R.id.sub_third_circle, "field 'thirdCircle'", ImageView.class);
        target.fourthCircle = Utils.findRequiredViewAsType(source, R.id.sub_fourth_circle, "field 'fourthCircle'", ImageView.class);
        target.fifthCircle = Utils.findRequiredViewAsType(source, R.id.sub_fifth_circle, "field 'fifthCircle'", ImageView.class);
        target.sixthCircle = Utils.findRequiredViewAsType(source, R.id.sub_sixth_circle, "field 'sixthCircle'", ImageView.class);
        target.textFirstCircle = Utils.findRequiredViewAsType(source, R.id.text_first_circle_number, "field 'textFirstCircle'", TextView.class);
        target.textSecondCircle = Utils.findRequiredViewAsType(source, R.id.text_second_circle_number, "field 'textSecondCircle'", TextView.class);
        target.textThirdCircle = Utils.findRequiredViewAsType(source, R.id.text_third_circle_number, "field 'textThirdCircle'", TextView.class);
        target.textFourthCircle = Utils.findRequiredViewAsType(source, R.id.text_fourth_circle_number, "field 'textFourthCircle'", TextView.class);
        target.textFifthCircle = Utils.findRequiredViewAsType(source, R.id.text_fifth_circle_number, "field 'textFifthCircle'", TextView.class);
        target.textSixthCircle = Utils.findRequiredViewAsType(source, R.id.text_sixth_circle_number, "field 'textSixthCircle'", TextView.class);
        // These two fields keep the snake_case names declared on the activity, and the strings
        // repeat them for error messages only.
        target.go_video_end_img = Utils.findRequiredViewAsType(source, R.id.go_video_end_img, "field 'go_video_end_img'", AppCompatImageView.class);
        target.go_video_start_img = Utils.findRequiredViewAsType(source, R.id.go_video_start_img, "field 'go_video_start_img'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        VideoWatchActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first call already
        // cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is nulled here. A field added there must also be
        // added here, or the activity keeps that view after unbinding.
        target.headerTitle = null;
        target.subtitleText = null;
        target.subtitleBox = null;
        target.backBox = null;
        target.translateLayout = null;
        target.playArrowImage = null;
        target.simpleExoPlayerView = null;
        target.videoWatchBox = null;
        target.loadingAnimation = null;
        target.subtitleBackButton = null;
        target.subtitleForwardButton = null;
        target.firstCircle = null;
        target.secondCircle = null;
        target.thirdCircle = null;
        target.fourthCircle = null;
        target.fifthCircle = null;
        target.sixthCircle = null;
        target.textFirstCircle = null;
        target.textSecondCircle = null;
        target.textThirdCircle = null;
        target.textFourthCircle = null;
        target.textFifthCircle = null;
        target.textSixthCircle = null;
        target.go_video_end_img = null;
        target.go_video_start_img = null;
    }
}
