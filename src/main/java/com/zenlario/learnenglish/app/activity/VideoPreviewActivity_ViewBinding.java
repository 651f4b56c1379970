/*
 * Binds the views of VideoPreviewActivity's layout into its fields and clears them again. The
 * two-argument constructor looks up each view by id under a source view and assigns it to the
 * matching field. The one-argument form uses the activity window's decor view as the source.
 * unbind nulls those fields and drops the target, so it can succeed only once per binding object.
 */
package com.zenlario.learnenglish.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to reject a second call.
   */
  private VideoPreviewActivity target;

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    // The decor view is the window's root, so all ids in the activity's layout are reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class raises an exception that
    // names the quoted field.
    target.back_box = Utils.findRequiredViewAsType(source, R.id.video_preview_back_box, "field 'back_box'", RelativeLayout.class);
    target.back_imageView = Utils.findRequiredViewAsType(source, R.id.video_preview_back_imageView, "field 'back_imageView'", ImageView.class);
    target.header_title = Utils.findRequiredViewAsType(source, R.id.video_preview_header_title, "field 'header_title'", TextView.class);
    target.image_box = Utils.findRequiredViewAsType(source, R.id.video_preview_image_box, "field 'image_box'", RelativeLayout.class);
    target.video_image = Utils.findRequiredViewAsType(source, R.id.video_preview_image, "field 'video_image'", ImageView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.video_preview_level, "field 'level'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_preview_duration, "field 'duration'", TextView.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.video_preview_views, "field 'views'", TextView.class);
    target.watch_box = Utils.findRequiredViewAsType(source, R.id.video_preview_watch_box, "field 'watch_box'", RelativeLayout.class);
    target.watch_image = Utils.findRequiredViewAsType(source, R.id.video_preview_watch_imageView, "field 'watch_image'", ImageView.class);
    target.watch_text = Utils.findRequiredViewAsType(source, R.id.video_preview_watch_text, "field 'watch_text'", TextView.class);
    target.quiz_box = Utils.findRequiredViewAsType(source, R.id.video_preview_quiz_box, "field 'quiz_box'", RelativeLayout.class);
    target.quiz_image = Utils.findRequiredViewAsType(source, R.id.video_preview_quiz_imageView, "field 'quiz_image'", ImageView.class);
    target.quiz_text = Utils.findRequiredViewAsType(source, R.id.video_preview_quiz_text, "field 'quiz_text'", TextView.class);
    target.quiz_result_text = Utils.findRequiredViewAsType(source, R.id.video_preview_quiz_result_text, "field 'quiz_result_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the guard above instead of nulling fields again.
    this.target = null;

    // Mirrors the assignments in the constructor one for one; a field bound there but not cleared
    // here would keep its view referenced after unbinding.
    target.back_box = null;
    target.back_imageView = null;
    target.header_title = null;
    target.image_box = null;
    target.video_image = null;
    target.level = null;
    target.duration = null;
    target.views = null;
    target.watch_box = null;
    target.watch_image = null;
    target.watch_text = null;
    target.quiz_box = null;
    target.quiz_image = null;
    target.quiz_text = null;
    target.quiz_result_text = null;
  }
}
