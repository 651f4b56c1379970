/*
 * Base for items whose subclass reports one of the integer type codes 0 to 4 below through
 * getSpeakingPackageType.
 */
package com.zenlario.learnenglish.app.util.abstracts;

public abstract class SpeakingPackageGroupListModel {
    public abstract int  getSpeakingPackageType();
    public static final int SPEAKINGPACKAGEFIRSTTEXT=0;
    public static final int ITEMWITHCROWN=1;
    public static final int SPEAKINGPACKAGESECONDTEXT=2;
    public static final int ITEMWITHTEACHER=3;
    public static final int SPEAKINGPACKAGEBTN=4;
}
