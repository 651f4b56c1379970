/*
 * Marker list item; it holds no data and returns the inherited SPEAKINGPACKAGESECONDTEXT constant
 * from getSpeakingPackageType.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.zenlario.learnenglish.app.util.abstracts.SpeakingPackageGroupListModel;

public class SpeakingPackageSecondTextResponse extends SpeakingPackageGroupListModel {
    @Override
    public int getSpeakingPackageType() {
        return SPEAKINGPACKAGESECONDTEXT;
    }
}
