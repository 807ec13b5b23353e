/*
 * Binds comment rows: the avatar is loaded as a bitmap into a rounded image view, then the
 * nickname, a friendly form of the comment time and the content text are set.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.read.info.CommentListItem;
import com.cyrano.Zxxxljkjy.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class MagazineCommentAdapter extends BaseQuickAdapter<CommentListItem, BaseViewHolder> {
    private static final String TAG = "MagazineCommentAdapter";
    private SimpleDateFormat mTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");

    public MagazineCommentAdapter(@Nullable List<CommentListItem> data) {
        super(R.layout.item_magazine_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListItem item) {
        // No placeholder is given here, so only the loaded avatar bitmap is shown in the rounded
        // view.
        Glide.with(mContext).load(item.getAvatar()).asBitmap()
                .into((RoundedImageView) helper.getView(R.id.comment_header_pic));
        helper.setText(R.id.txt_comment_nickname, item.getNickName());
        // The raw comment time goes through `TimeUtil.friendlyTimeFormat` before display.
        helper.setText(R.id.txt_comment_time, TimeUtil.friendlyTimeFormat(item.getCommentTime()));
        helper.setText(R.id.txt_comment_content, item.getContent());
    }
}
