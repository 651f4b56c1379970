/*
 * Shows the app's settings. initViews puts a new SettingsFragment in settings_container with
 * replace, so running it again leaves one fragment there, drawn inside activity_settings.
 */
package com.zenlario.learnenglish.app.activity;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.fragment.SettingsFragment;

/**
 * Hosts SettingsFragment, the rows of R.xml.app_preferences.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void initViews() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_container, new SettingsFragment())
                .commit();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_settings;
    }
}
