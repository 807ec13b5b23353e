/*
 * Stores two comma-joined class id strings in a private preferences file of their own, apart from
 * the settings file; both loaders return "" until the matching save has run. Saves use apply(), so
 * the in-memory value changes at once and the disk write follows in the background.
 */
package com.cyrano.Zxxxljkjy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's chosen interest classes: comma-joined magazine and audio class ids ("" if none).
 */
public class GeneSharedPreferences {

    private static final String KEY_MAGAZINE_CLASS = "selected_magazine_class";
    private static final String KEY_AUDIO_CLASS = "selected_audio_class";

    private final SharedPreferences preferences;

    public GeneSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("gene", Context.MODE_PRIVATE);
    }

    public String loadSelectedMagazineClass() {
        return preferences.getString(KEY_MAGAZINE_CLASS, "");
    }

    public void saveSelectedMagazineClass(String classString) {
        preferences.edit().putString(KEY_MAGAZINE_CLASS, classString).apply();
    }

    public String loadSelectedAudioClass() {
        return preferences.getString(KEY_AUDIO_CLASS, "");
    }

    public void saveSelectedAudioClass(String classString) {
        preferences.edit().putString(KEY_AUDIO_CLASS, classString).apply();
    }
}
