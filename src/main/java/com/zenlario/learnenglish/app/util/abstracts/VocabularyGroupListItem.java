/*
 * Base for items reporting TYPE_TITLE (0) or TYPE_VOCABULARY (1) through getType.
 */
package com.zenlario.learnenglish.app.util.abstracts;

public abstract class VocabularyGroupListItem {
   public static final int TYPE_TITLE = 0;
   public static final int TYPE_VOCABULARY = 1;
   public abstract int getType();
}
