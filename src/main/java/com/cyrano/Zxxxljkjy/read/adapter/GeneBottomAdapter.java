/*
 * Wraps MagazineOrAudioPickerAdapter with an edit-mode flag and one listener: outside edit mode
 * taps do nothing, and in edit mode the tapped ClassItem is marked selected before it is passed
 * on. GeneTopAdapter mirrors it and clears the flag instead.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.bean.read.info.ClassItem;

/**
 * The interest classes not chosen. In edit mode a tap hands the class to the listener, chosen.
 */
public class GeneBottomAdapter extends MagazineOrAudioPickerAdapter {

    private boolean mEditMode;
    private OnGeneBottomItemClickListener mListener;

    public GeneBottomAdapter() {
        super(null);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mEditMode) {
                    ClassItem item = getData().get(position);
                    // Marked before the callback, so the listener receives the item already
                    // chosen.
                    item.setSelected(true);
                    // A listener must be set before edit mode is turned on, since it is called
                    // here without a null check.
                    mListener.geneBottomItemClick(item);
                }
            }
        });
    }

    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
    }

    public void setOnBottomItemClickListener(OnGeneBottomItemClickListener listener) {
        mListener = listener;
    }

    public interface OnGeneBottomItemClickListener {
        void geneBottomItemClick(ClassItem classItem);
    }
}
