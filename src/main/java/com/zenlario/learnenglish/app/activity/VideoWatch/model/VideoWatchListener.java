/*
 * Single callback through which the vocabulary model reports each request's outcome as a status
 * string.
 */
package com.zenlario.learnenglish.app.activity.VideoWatch.model;

public interface VideoWatchListener {

    void getResponse(String response);

}
