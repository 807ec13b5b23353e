/*
 * Builds the bottom reading-settings dialog from three parallel arrays: a tap on IDS[i] sends
 * TYPES[i] and INDEXES[i] to the listener, then the selection marks are redrawn from the saved
 * settings. The dialog saves nothing itself, so a mark moves only after the listener stores the
 * value. Set the listener before the first tap.
 */
package com.cyrano.Zxxxljkjy.read.view;

import android.view.View;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseDialogFragment;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;

/**
 * Reading settings at the bottom: text smaller or larger, day or night background, paragraph
 * indentation off or on. Each tap goes to the listener; the current mode and indentation show
 * selected.
 */
public class ArticleSettingDialog extends BaseDialogFragment {

    private static final int[] IDS = {R.id.setting_font_small, R.id.setting_font_large, R.id.setting_day,
            R.id.setting_night, R.id.setting_indent_none, R.id.setting_indent};
    private static final String[] TYPES = {"type_font_size", "type_font_size", "type_background",
            "type_background", "type_indentation", "type_indentation"};
    /**
     * Night sends 1 and shows selected when the saved background mode is 1; the two font values
     * are only sent, never compared.
     */
    private static final int[] INDEXES = {1, 2, 0, 1, 0, 1};

    private OnArticleSettingClickListener mListener;

    public void setOnArticleSettingClickListener(OnArticleSettingClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_article_setting;
    }

    @Override
    protected void initView(final View view) {
        for (int i = 0; i < IDS.length; i++) {
            final int index = i;
            view.findViewById(IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.settingClick(TYPES[index], INDEXES[index]);
                    showSelected(view);
                }
            });
        }
        showSelected(view);
    }

    private void showSelected(View view) {
        SettingsSharedPreferences settings = new SettingsSharedPreferences(view.getContext());
        // Starting at 2 leaves both font buttons unmarked; positions 2 and 3 compare with the
        // background mode, 4 and 5 with indentation.
        for (int i = 2; i < IDS.length; i++) {
            int current = i < 4 ? settings.getBackgroundReadMode() : settings.getIndentation();
            view.findViewById(IDS[i]).setSelected(current == INDEXES[i]);
        }
    }

    @Override
    protected boolean setBottom() {
        return true;
    }

    public interface OnArticleSettingClickListener {
        void settingClick(String type, int index);
    }
}
