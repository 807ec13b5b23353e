/*
 * Binds each collected article's title and a line with its item name and create time. In edit
 * mode, each row also shows a check box bound to the article's picked flag. notifyEditMode redraws
 * every row so the check boxes and click handling match the mode. In edit mode, a tap toggles the
 * item's flag, redraws that row and calls the listener, so a listener should be set before edit
 * mode is turned on.
 */
package com.cyrano.Zxxxljkjy.person.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.person.info.ArticleCollectInfo;

import java.util.List;

/**
 * Collected articles; in edit mode each row shows a check box and a tap picks or unpicks it.
 */
public class PersonCollectAdapter extends BaseQuickAdapter<ArticleCollectInfo, BaseViewHolder> {

    private boolean mEditMode;
    private OnChangeChooseListener mListener;

    public PersonCollectAdapter(List<ArticleCollectInfo> data) {
        super(R.layout.item_person_row, data);
    }

    public void notifyEditMode(boolean isEditMode) {
        mEditMode = isEditMode;
        // Redraws every row, since each row's check box visibility and click listener are set in
        // convert.
        notifyDataSetChanged();
    }

    public void setOnChangeChooseListener(OnChangeChooseListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ArticleCollectInfo item) {
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_sub, item.getItemName() + "  " + item.getCreateTime());
        CheckBox check = helper.getView(R.id.item_check);
        check.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
        // The check box shows the item's picked flag, so any redraw restores it from the data.
        check.setChecked(item.isPicked());
        // Outside edit mode the row listener is removed, so a row reused from edit mode stops
        // toggling.
        helper.itemView.setOnClickListener(!mEditMode ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setPicked(!item.isPicked());
                // Uses the holder's current position, so the right row is redrawn even if rows
                // have moved since binding.
                notifyItemChanged(helper.getAdapterPosition());
                mListener.onChangeChoose();
            }
        });
    }

    public interface OnChangeChooseListener {
        void onChangeChoose();
    }
}
