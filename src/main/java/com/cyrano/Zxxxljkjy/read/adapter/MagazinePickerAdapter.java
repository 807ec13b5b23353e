/*
 * Renders a picker list of magazine classes with the same selection look as the class picker. A
 * selected item shows the check image, the picker color and the selected background. An unselected
 * item hides the check and uses the default color and background.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineClassItem;

import java.util.List;

public class MagazinePickerAdapter extends BaseQuickAdapter<MagazineClassItem, BaseViewHolder> {
    public MagazinePickerAdapter(@Nullable List<MagazineClassItem> data) {
        super(R.layout.item_magazine_picker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazineClassItem item) {
        helper.setText(R.id.magazine_class_name, item.getClassName());
        TextView nameText = helper.getView(R.id.magazine_class_name);


        // Every property is set in both branches, so a recycled row shows only the selection state
        // of its current item.
        if (item.isSelected()) {
            helper.getView(R.id.image_choose).setVisibility(View.VISIBLE);
            nameText.setTextColor(mContext.getResources().getColor(R.color.picker_color));
            nameText.setBackgroundResource(R.drawable.shape_dialog_item);
        } else {
            // INVISIBLE keeps the check image's layout space, so row text does not shift when the
            // selection changes.
            helper.getView(R.id.image_choose).setVisibility(View.INVISIBLE);
            nameText.setTextColor(mContext.getResources().getColor(R.color.picker_color_default));
            nameText.setBackgroundResource(R.drawable.shape_dialog_item_default);
        }
    }
}
