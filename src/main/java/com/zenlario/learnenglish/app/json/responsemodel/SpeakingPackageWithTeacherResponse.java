/*
 * Marker list item; it holds no data and returns the inherited ITEMWITHTEACHER constant from
 * getSpeakingPackageType.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.zenlario.learnenglish.app.util.abstracts.SpeakingPackageGroupListModel;

public class SpeakingPackageWithTeacherResponse extends SpeakingPackageGroupListModel {

    @Override
    public int getSpeakingPackageType() {
        return ITEMWITHTEACHER;
    }
}
