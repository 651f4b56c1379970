/*
 * Holds the app's custom message permission name as a constant for code to reference.
 */
package com.zenlario.learnenglish.app;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.zenlario.learnenglish.app.permission.C2D_MESSAGE";
    }
}
