/*
 * Opens the app's private preferences file named by PREFERENCES. markInitialized sets the
 * INITIALIZED flag to true and applies it asynchronously; nothing here reads or clears the flag.
 */
package com.valberex.abc_kids;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records in SharedPreferences that the letter pager was paged through to its last letter.
 */
public class PreferenceHelper {
    static final String PREFERENCES = "abc_kids";
    static final String INITIALIZED = "initialized";

    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void markInitialized() {
        preferences.edit().putBoolean(INITIALIZED, true).apply();
    }
}
