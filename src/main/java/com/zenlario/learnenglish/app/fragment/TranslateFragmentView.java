/*
 * Callback by which the vocabulary add/delete result reaches the translate popup.
 */
package com.zenlario.learnenglish.app.fragment;

public interface TranslateFragmentView
{
    void showVocabularyDatabaseProcessResultOnTranslateFragment(String response);
}
