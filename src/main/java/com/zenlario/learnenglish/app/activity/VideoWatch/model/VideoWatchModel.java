/*
 * Asynchronous vocabulary operations for the video screen: adding words and deleting words. Each
 * reports its outcome through the given listener instead of returning a value.
 */
package com.zenlario.learnenglish.app.activity.VideoWatch.model;

import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesAddListSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesListDeleteSendModel;

public interface VideoWatchModel {

    void sendVocabularyData(VocabulariesAddListSendModel vocabulariesAddListSendModel, VideoWatchListener videoWatchListener);

    void deleteVocabulary(VocabulariesListDeleteSendModel vocabulariesListDeleteSendModel, VideoWatchListener videoWatchListener);

}
