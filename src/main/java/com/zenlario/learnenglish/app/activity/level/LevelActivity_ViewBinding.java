/*
 * Connects each view-bound field of LevelActivity to its view by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * constructor searches any given view; both assign all eighteen fields in one pass. unbind may run
 * once: it drops the target reference and sets every bound field back to null.
 */
package com.zenlario.learnenglish.app.activity.level;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class LevelActivity_ViewBinding implements Unbinder {
  private LevelActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the lookups fail.
   */
  public LevelActivity_ViewBinding(LevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LevelActivity_ViewBinding(LevelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field in the quoted text when the
    // id is missing or the view has another type. A layout change that drops or retypes an id
    // therefore fails here rather than later.
    target.screen_title = Utils.findRequiredViewAsType(source, R.id.level_screen_title, "field 'screen_title'", TextView.class);
    target.screen_desc = Utils.findRequiredViewAsType(source, R.id.level_screen_desc, "field 'screen_desc'", TextView.class);
    target.beginner_box = Utils.findRequiredViewAsType(source, R.id.level_screen_beginner_box, "field 'beginner_box'", LinearLayout.class);
    target.intermediate_box = Utils.findRequiredViewAsType(source, R.id.level_screen_intermediate_box, "field 'intermediate_box'", LinearLayout.class);
    target.advanced_box = Utils.findRequiredViewAsType(source, R.id.level_screen_advanced_box, "field 'advanced_box'", LinearLayout.class);
    target.beginner_title = Utils.findRequiredViewAsType(source, R.id.level_screen_beginner_textView, "field 'beginner_title'", TextView.class);
    target.beginner_desc = Utils.findRequiredViewAsType(source, R.id.level_screen_beginner_desc, "field 'beginner_desc'", TextView.class);
    target.intermediate_title = Utils.findRequiredViewAsType(source, R.id.level_screen_intermediate_textView, "field 'intermediate_title'", TextView.class);
    target.intermediate_desc = Utils.findRequiredViewAsType(source, R.id.level_screen_intermediate_desc, "field 'intermediate_desc'", TextView.class);
    target.advanced_title = Utils.findRequiredViewAsType(source, R.id.level_screen_advanced_textView, "field 'advanced_title'", TextView.class);
    target.advanced_desc = Utils.findRequiredViewAsType(source, R.id.level_screen_advanced_desc, "field 'advanced_desc'", TextView.class);
    target.next_button = Utils.findRequiredViewAsType(source, R.id.level_screen_next_button, "field 'next_button'", Button.class);
    target.beginner_circle_border = Utils.findRequiredViewAsType(source, R.id.level_beginner_circle_border, "field 'beginner_circle_border'", ImageView.class);
    target.beginner_text_background_image = Utils.findRequiredViewAsType(source, R.id.level_beginner_text_image, "field 'beginner_text_background_image'", ImageView.class);
    target.intermediate_circle_border = Utils.findRequiredViewAsType(source, R.id.level_intermediate_circle_border, "field 'intermediate_circle_border'", ImageView.class);
    target.intermediate_text_background_image = Utils.findRequiredViewAsType(source, R.id.level_intermediate_text_image, "field 'intermediate_text_background_image'", ImageView.class);
    target.advanced_circle_border = Utils.findRequiredViewAsType(source, R.id.level_advanced_circle_border, "field 'advanced_circle_border'", ImageView.class);
    target.advanced_text_background_image = Utils.findRequiredViewAsType(source, R.id.level_advanced_text_image, "field 'advanced_text_background_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    LevelActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the binder no longer holds the activity even
    // before the fields are reset.
    this.target = null;

    target.screen_title = null;
    target.screen_desc = null;
    target.beginner_box = null;
    target.intermediate_box = null;
    target.advanced_box = null;
    target.beginner_title = null;
    target.beginner_desc = null;
    target.intermediate_title = null;
    target.intermediate_desc = null;
    target.advanced_title = null;
    target.advanced_desc = null;
    target.next_button = null;
    target.beginner_circle_border = null;
    target.beginner_text_background_image = null;
    target.intermediate_circle_border = null;
    target.intermediate_text_background_image = null;
    target.advanced_circle_border = null;
    target.advanced_text_background_image = null;
  }
}
