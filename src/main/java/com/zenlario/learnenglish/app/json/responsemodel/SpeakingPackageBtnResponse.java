/*
 * Marker list item; it holds no data and returns the inherited SPEAKINGPACKAGEBTN constant from
 * getSpeakingPackageType.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.zenlario.learnenglish.app.util.abstracts.SpeakingPackageGroupListModel;

public class SpeakingPackageBtnResponse extends SpeakingPackageGroupListModel {

    @Override
    public int getSpeakingPackageType() {
        return SPEAKINGPACKAGEBTN;
    }
}
