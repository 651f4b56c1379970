/*
 * Holds the header text of one section of the word list, and getType lets code that works with
 * VocabularyGroupListItem tell this row from a word row.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.zenlario.learnenglish.app.util.abstracts.VocabularyGroupListItem;

/**
 * Section title row of the word list (type 0).
 */
public class TitleItemOfVocabulary extends VocabularyGroupListItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Fixed for this subclass, so a title row never reports another kind.
     */
    @Override
    public int getType() {
        return TYPE_TITLE;
    }
}
