/*
 * Subclasses report an item type and a second code through two abstract getters; the constants
 * supply the values -1 and 0 to 7 for them.
 */
package com.zenlario.learnenglish.app.util.abstracts;

public abstract class UserProfileGroupListModel {
    /**
     * -1 sits outside the 0 to 7 range that the other codes use.
     */
    public static final int NONCIRCULARPROGRESSTYPE =-1;
    public static final int USERINFO=0;
    public static final int WEAKLYCALENDAR=1;
    public static final int CIRCULARPROGRESS=2;
    public static final int ADVICE=3;
    public static final int CIRCULARPROGRESS_WATCHINGANDLISTENING=4;
    public static final int CIRCULARPROGRESS_TESTPERFORMANCE=5;
    public static final int CIRCULARPROGRESS_TIMING=6;
    public static final int GRAPHIC=7;
    public abstract int getType();
    public abstract int getCirucularType();
}
