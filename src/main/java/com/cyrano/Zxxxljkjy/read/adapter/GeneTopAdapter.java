/*
 * Same shape as GeneBottomAdapter but for the chosen classes: taps count only in edit mode,
 * position 0 can never be removed, and the tapped ClassItem is marked unselected before it reaches
 * the listener.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.bean.read.info.ClassItem;

/**
 * The chosen interest classes. In edit mode a tap on any but the fixed first class hands it to
 * the listener, unchosen.
 */
public class GeneTopAdapter extends MagazineOrAudioPickerAdapter {

    private boolean mEditMode;
    private OnGeneTopItemClickListener mListener;

    public GeneTopAdapter() {
        super(null);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is skipped, so with items A, B, C a tap on A does nothing and a tap
                // on B hands over B.
                if (mEditMode && position != 0) {
                    ClassItem item = getData().get(position);
                    item.setSelected(false);
                    // A listener is required once edit mode is on, since it is called without a
                    // null check.
                    mListener.geneTopItemClick(item);
                }
            }
        });
    }

    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
    }

    public void setOnTopItemClickListener(OnGeneTopItemClickListener listener) {
        mListener = listener;
    }

    public interface OnGeneTopItemClickListener {
        void geneTopItemClick(ClassItem classItem);
    }
}
