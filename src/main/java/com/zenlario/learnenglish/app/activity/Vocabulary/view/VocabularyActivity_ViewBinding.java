/*
 * Binds ten views of the vocabulary screen's layout into fields of a VocabularyActivity and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches any root it is given, so the activity's content must be set
 * before binding. Every lookup is required, so binding fails as soon as one id is absent or its
 * view has another type, and unbind may run only once per binding.
 */
package com.zenlario.learnenglish.app.activity.Vocabulary.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlario.learnenglish.app.R;

public class VocabularyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as used up.
   */
  private VocabularyActivity target;

  public VocabularyActivity_ViewBinding(VocabularyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VocabularyActivity_ViewBinding(VocabularyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or its view is of the wrong class; the
    // quoted field name goes into that error message.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.vocabulary_activity_header_title, "field 'headerTitle'", TextView.class);
    target.imageViewBackButton = Utils.findRequiredViewAsType(source, R.id.vocabulary_back_imageView, "field 'imageViewBackButton'", ImageView.class);
    target.imageViewPencil = Utils.findRequiredViewAsType(source, R.id.vocabulary_activity_pencil_imageview, "field 'imageViewPencil'", ImageView.class);
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.vocabulary_activity_delete_imageview, "field 'imageViewDelete'", ImageView.class);
    target.imageViewFlag = Utils.findRequiredViewAsType(source, R.id.vocabulary_activity_flag_imageview, "field 'imageViewFlag'", ImageView.class);
    target.imageViewTik = Utils.findRequiredViewAsType(source, R.id.vocabulary_activity_tik_imageview, "field 'imageViewTik'", ImageView.class);
    target.imageViewSee = Utils.findRequiredViewAsType(source, R.id.vocabulary_activity_see_imageview, "field 'imageViewSee'", ImageView.class);
    target.vocabularyRecyclerView = Utils.findRequiredViewAsType(source, R.id.vocabulary_activity_recycler_view, "field 'vocabularyRecyclerView'", RecyclerView.class);
    target.toolBarItemsConstraintLayout = Utils.findRequiredViewAsType(source, R.id.vocabulary_activity_customtoolbar_constrait_layout, "field 'toolBarItemsConstraintLayout'", ConstraintLayout.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline11, "field 'guideline'", Guideline.class);
  }

  @Override
  public void unbind() {
    VocabularyActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer keeps the activity reachable.
    this.target = null;

    target.headerTitle = null;
    target.imageViewBackButton = null;
    target.imageViewPencil = null;
    target.imageViewDelete = null;
    target.imageViewFlag = null;
    target.imageViewTik = null;
    target.imageViewSee = null;
    target.vocabularyRecyclerView = null;
    target.toolBarItemsConstraintLayout = null;
    target.guideline = null;
  }
}
