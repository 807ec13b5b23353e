package com.cyrano.Zxxxljkjy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: first-launch flags, downloads on mobile data and the reading settings.
 */
public class SettingsSharedPreferences {

    private static final String KEY_IS_FIRST = "is_first";
    private static final String KEY_FIRST_MAGAZINE_PICKER = "is_first_show_magazine_picker";
    private static final String KEY_MOBILE_DATA = "download_on_mobile_data";
    private static final String KEY_READ_MODE = "background_read_mode";
    private static final String KEY_TEXT_SIZE = "text_size";
    private static final String KEY_INDENTATION = "indentation";

    private final SharedPreferences preferences;

    public SettingsSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** True until the first-launch guide has been shown. */
    public boolean getIsfirst() {
        return preferences.getBoolean(KEY_IS_FIRST, true);
    }

    public void setIsfirst(boolean isFirst) {
        preferences.edit().putBoolean(KEY_IS_FIRST, isFirst).apply();
    }

    /** True until the user's first choice of magazine classes is stored. */
    public boolean getIsFirstShowMagazinePicker() {
        return preferences.getBoolean(KEY_FIRST_MAGAZINE_PICKER, true);
    }

    public void setIsFirstShowMagazinePicker(boolean isFirst) {
        preferences.edit().putBoolean(KEY_FIRST_MAGAZINE_PICKER, isFirst).apply();
    }

    /** Whether downloads may use mobile data; off by default. */
    public boolean get2G_3G_4G() {
        return preferences.getBoolean(KEY_MOBILE_DATA, false);
    }

    public void set2G_3G_4G(boolean allowed) {
        preferences.edit().putBoolean(KEY_MOBILE_DATA, allowed).apply();
    }

    /** Reading background mode, 0 (day) by default. */
    public int getBackgroundReadMode() {
        return preferences.getInt(KEY_READ_MODE, 0);
    }

    public void setBackgroundReadMode(int mode) {
        preferences.edit().putInt(KEY_READ_MODE, mode).apply();
    }

    /** Reading text size, 1..4, 2 by default. */
    public int getTextSize() {
        return preferences.getInt(KEY_TEXT_SIZE, 2);
    }

    public void saveTextSize(int size) {
        preferences.edit().putInt(KEY_TEXT_SIZE, size).apply();
    }

    /** Reading paragraph indentation, 0 by default. */
    public int getIndentation() {
        return preferences.getInt(KEY_INDENTATION, 0);
    }

    public void saveIndentation(int indentation) {
        preferences.edit().putInt(KEY_INDENTATION, indentation).apply();
    }
}
