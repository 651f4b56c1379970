/*
 * Holds only a private log tag constant, with no methods or other state.
 */
package com.zenlario.learnenglish.app;

public class MyFirebaseInstanceIDService {

    private static final String TAG = "TOKENDA____";

}
