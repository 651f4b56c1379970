/*
 * Receives the model's status string after a vocabulary add or delete, so the screen can show the
 * result.
 */
package com.zenlario.learnenglish.app.activity.VideoWatch.view;

public interface VideoWatchView {
    void showVocabularyDatabaseProcessResultOnVideoWatchActivity(String response);
}
