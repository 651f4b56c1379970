package com.zenlario.learnenglish.app.application;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;

/**
 * The Application named in the manifest; keeps the running instance for UserPreference.
 */
public class App extends Application {

    /**
     * Null until onCreate runs, so nothing may call getInstance before the Application is created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance already works for anything the following setup calls
        // trigger.
        instance = this;
        // What the libraries' init providers do at start.
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        new PicassoProvider().attachInfo(this, null);
    }
}
