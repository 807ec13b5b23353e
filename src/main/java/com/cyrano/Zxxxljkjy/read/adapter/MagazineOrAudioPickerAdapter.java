/*
 * Renders a picker list of class items, showing each name and its selected state: a visible check
 * image with the picker color and selected background, or a hidden check with the default color
 * and background. A touch listener can be stored through a setter, and a nested gesture listener
 * holds a row position.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.read.info.ClassItem;
import com.cyrano.Zxxxljkjy.read.fragment.OnItemTouchListener;

import java.util.List;

public class MagazineOrAudioPickerAdapter extends BaseQuickAdapter<ClassItem, BaseViewHolder> {
    /**
     * Null until `setOnItemTouchListener` is called; each call replaces the stored listener.
     */
    private OnItemTouchListener mOnItemTouchListener = null;

    public MagazineOrAudioPickerAdapter(@Nullable List<ClassItem> data) {
        super(R.layout.item_magazine_picker, data);
    }

    public void setOnItemTouchListener(OnItemTouchListener listener){
        mOnItemTouchListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ClassItem item) {
        helper.setText(R.id.magazine_class_name, item.getClassName());
        TextView nameText = helper.getView(R.id.magazine_class_name);

        // Both branches set all three properties, so a recycled row never keeps the selection look
        // of the item it showed before.
        if (item.isSelected()) {
            helper.getView(R.id.image_choose).setVisibility(View.VISIBLE);
            nameText.setTextColor(mContext.getResources().getColor(R.color.picker_color));
            nameText.setBackgroundResource(R.drawable.shape_dialog_item);
        } else {
            // INVISIBLE rather than GONE keeps the check image's space, so names stay aligned
            // whether or not a row is selected.
            helper.getView(R.id.image_choose).setVisibility(View.INVISIBLE);
            nameText.setTextColor(mContext.getResources().getColor(R.color.picker_color_default));
            nameText.setBackgroundResource(R.drawable.shape_dialog_item_default);
        }
    }

    /**
     * Records the position given at construction. `onDown` returns true so the gesture detector
     * keeps tracking the gesture, `onSingleTapConfirmed` returns true, and `onSingleTapUp` and
     * `onFling` return false.
     */
    private class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        private int mPosition = 0;

        public MyOnGestureListener(int position) {
            mPosition = position;
        }

        public boolean onDown(MotionEvent e) {
            return true;
        }

        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }


        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }
}
