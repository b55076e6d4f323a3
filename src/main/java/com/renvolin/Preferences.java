/*
 * Saves and reads one media playback position as an int in a private shared-preferences file,
 * returning 0 before any save; apply() writes to disk in the background.
 */
package com.renvolin;

import android.content.Context;

public class Preferences {
    private final static String PREFS = "SoundPreferences";
    public static void setMediaPosition(Context context, int position) {
        context.getSharedPreferences(PREFS, 0).edit().putInt("position", position).apply();
    }

    public static int getMediaPosition(Context context) {
        return context.getSharedPreferences(PREFS, 0).getInt("position", 0);
    }
}
