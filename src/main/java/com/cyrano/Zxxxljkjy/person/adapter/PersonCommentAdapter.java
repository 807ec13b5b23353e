/*
 * Shows each comment's text, with its article title and comment time below. A check box bound to
 * the item's picked flag appears only in edit mode. setEditMode and setChooseAll each change state
 * for all rows and redraw them all. In edit mode, a tap toggles one item, redraws its row and
 * calls the listener; setChooseAll does not call the listener, so a caller that tracks the picks
 * must update itself afterwards.
 */
package com.cyrano.Zxxxljkjy.person.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.person.PersonCommentListResponse.Result.ArticleListItem;

import java.util.List;

/**
 * The user's comments; in edit mode a tap picks or unpicks a row. Leaving edit mode keeps the
 * picks, which the screen reads when it deletes.
 */
public class PersonCommentAdapter extends BaseQuickAdapter<ArticleListItem, BaseViewHolder> {

    private boolean mEditMode;
    private OnChangeChooseListener mListener;

    public PersonCommentAdapter(List<ArticleListItem> data) {
        super(R.layout.item_person_row, data);
    }

    public void setEditMode(boolean isEditMode) {
        mEditMode = isEditMode;
        notifyDataSetChanged();
    }

    public void setChooseAll(boolean chooseAll) {
        // Covers every loaded item, including rows scrolled out of view; with 10 items loaded,
        // setChooseAll(true) marks all 10.
        for (ArticleListItem item : mData) {
            item.setPicked(chooseAll);
        }
        notifyDataSetChanged();
    }

    public void setOnChangeChooseListener(OnChangeChooseListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ArticleListItem item) {
        helper.setText(R.id.item_title, item.getContent());
        helper.setText(R.id.item_sub, item.getTitle() + "  " + item.getCommentTime());
        CheckBox check = helper.getView(R.id.item_check);
        check.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
        check.setChecked(item.isPicked());
        // Outside edit mode the row listener is removed, so a row reused from edit mode no longer
        // toggles its item.
        helper.itemView.setOnClickListener(!mEditMode ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setPicked(!item.isPicked());
                // Uses the holder's current position, so the right row is redrawn even if rows
                // have moved since binding.
                notifyItemChanged(helper.getAdapterPosition());
                // Called after every toggle, so the listener sees the new flag already set on the
                // item.
                mListener.onChangeChoose();
            }
        });
    }

    public interface OnChangeChooseListener {
        void onChangeChoose();
    }
}
