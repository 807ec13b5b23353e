/*
 * Binds magazine article rows in a multi-type list, where each item's type code 0–3 picks one of
 * four row layouts and `convert` dispatches to the matching update method. Each update method
 * fills the title, the "name time" line and up to three images. Titles are decoded from HTML, get
 * an audio icon when the item flags audio, and are colored by the read-permission check for the
 * row position. A tap repeats that permission check unless the adapter was built for a local
 * magazine. A denied tap shows a dialog instead of opening the reading activity. Images come from
 * a downloaded local file when one exists and from the remote path otherwise.
 */
package com.cyrano.Zxxxljkjy.read.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleListItem;
import com.cyrano.Zxxxljkjy.read.activity.MagazineArticleReadActivity;
import com.cyrano.Zxxxljkjy.utils.NewPermissionUtils;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.ViewUtil;

import java.io.File;
import java.util.List;

import zlc.season.rxdownload2.RxDownload;

public class MagazineArticleListAdapter extends BaseMultiItemQuickAdapter<MagazineArticleListItem, BaseViewHolder> {
    /**
     * Used only to host the dialog shown when a tap is denied.
     */
    private FragmentManager mFragmentManager;
    /**
     * When true, both the title coloring and the tap-time permission check are skipped; only the
     * three-argument constructor can set it.
     */
    private boolean localMagazine = false;

    /**
     * The flag stays false here, so every row goes through the permission checks.
     */
    public MagazineArticleListAdapter(List<MagazineArticleListItem> data, FragmentManager fragmentManager) {
        super(data);
        mFragmentManager = fragmentManager;
        // These type codes are the same ones `convert` switches on, so a new row type needs both a
        // layout mapping here and a case there.
        addItemType(0, R.layout.item_magazine_article_big_image);
        addItemType(1, R.layout.item_magazine_article_plain_text);
        addItemType(2, R.layout.item_magazine_article_single_image);
        addItemType(3, R.layout.item_magazine_article_three_image);
    }

    public MagazineArticleListAdapter(List<MagazineArticleListItem> data, FragmentManager fragmentManager, boolean localMagazine) {
        super(data);
        mFragmentManager = fragmentManager;
        addItemType(0, R.layout.item_magazine_article_big_image);
        addItemType(1, R.layout.item_magazine_article_plain_text);
        addItemType(2, R.layout.item_magazine_article_single_image);
        addItemType(3, R.layout.item_magazine_article_three_image);
        // Set after the layout mappings; it is read only later, at bind and click time.
        this.localMagazine = localMagazine;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MagazineArticleListItem item) {

        // An unknown type falls through to `default`, which fills nothing, but the click listener
        // below is still attached.
        switch (item.getItemType()) {
            case 0:
                updateBigImageType(helper, item);
                break;
            case 1:
                updatePlainTextType(helper, item);
                break;
            case 2:
                updateSingleImageType(helper, item);
                break;
            case 3:
                updateThreeImageType(helper, item);
                break;
            default:
                break;
        }

        // The listener is replaced on every bind, so a recycled holder always opens the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否登录，没有登录过滤游览权限
                if(!localMagazine){
                    // Both branches run the same permission check and differ only in the dialog
                    // code: 1 when no user id is stored (null or empty), 2 when a user is logged
                    // in.
                    if(TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
                        // The position is read at click time, so it reflects rows inserted or
                        // removed since the row was bound.
                        if (!NewPermissionUtils.hasMagazineResourceReadPermission(helper.getAdapterPosition())) {
                            ViewUtil.showCommonDialog(mContext, mFragmentManager, 1);
                            return;
                        }
                    }else {
                        if(!NewPermissionUtils.hasMagazineResourceReadPermission(helper.getAdapterPosition())) {
                            ViewUtil.showCommonDialog(mContext, mFragmentManager, 2);
                            return;
                        }
                    }
                }

                // Reached only for local magazines or after the permission check passes; the bound
                // item travels as an intent extra.
                mContext.startActivity(new Intent(mContext, MagazineArticleReadActivity.class).putExtra("MagazineArticleListItem", item));
            }
        });

    }

    /**
     * Returns "" for a null time so the "name time" text never shows "null"; a null time with name
     * "Vol" yields "Vol " with a trailing space.
     */
    private String getCreateTime(MagazineArticleListItem item) {
        return item.getCreateTime() != null ? item.getCreateTime() : "";
    }

    private String getItemName(MagazineArticleListItem item) {
        return item.getItemName() != null ? item.getItemName() : "";
    }

    /**
     * `getTitle()` must be non-null because it is trimmed. When `hasAudio` is "1", a space is
     * appended and the audio image span covers that last character, so the icon sits after the
     * text. For example, "News" becomes "News " with the span on index 4 to 5.
     */
    private void setTitle(MagazineArticleListItem item, TextView title) {
        if ("1".equals(item.getHasAudio())) {
            ImageSpan imageSpan = new ImageSpan(mContext, R.drawable.audio);
            SpannableString spannableString = new SpannableString(Html.fromHtml(item.getTitle().trim()) + " ");
            spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            title.setText(spannableString);
        } else {
            title.setText(Html.fromHtml(item.getTitle().trim()));
        }
    }

    // 更新大像素文章类型item
    private void updateBigImageType(BaseViewHolder helper, MagazineArticleListItem item) {
        // Set the color before the text so the permission state shows as soon as the row is drawn.
        TextView title = helper.getView(R.id.big_image_title);
        setTitleColor(helper, title);
        String creatTime = getCreateTime(item);
        String itemName = getItemName(item);
        setTitle(item, title);

        helper.setText(R.id.big_image_name, itemName + " " + creatTime);
        // The big-image row takes its picture from the display-image path, not from the article
        // image list.
        String imagePath1 = item.getGetAppDisplayImagePath();
        updateImages(imagePath1, helper.getView(R.id.big_image), R.drawable.article_image_cover_default_big);
    }

    // 更新纯文文章类型Item
    private void updatePlainTextType(BaseViewHolder helper, MagazineArticleListItem item) {
        // The plain-text row has no images, only the title and the name/time line.
        TextView title = helper.getView(R.id.plain_text_title);
        setTitleColor(helper, title);
        String creatTime = getCreateTime(item);
        String itemName = getItemName(item);
        helper.setText(R.id.plain_text_name, itemName + " " + creatTime);
        setTitle(item, title);
    }

    // 更新三种小图片类型Item
    private void updateThreeImageType(BaseViewHolder helper, MagazineArticleListItem item) {
        TextView title = helper.getView(R.id.three_image_title);
        setTitleColor(helper, title);
        String creatTime = getCreateTime(item);
        String itemName = getItemName(item);
        setTitle(item, title);
        helper.setText(R.id.three_image_name, itemName + " " + creatTime);
        // Assumes the article image list has at least three entries; indices 0, 1 and 2 are read
        // without a size check.
        String imagePath1 = item.getArticleImageList().get(0).getArticle_image_path();
        String imagePath2 = item.getArticleImageList().get(1).getArticle_image_path();
        String imagePath3 = item.getArticleImageList().get(2).getArticle_image_path();
        updateImages(imagePath1, helper.getView(R.id.three_image_one), R.drawable.article_image_cover_default_three);
        updateImages(imagePath2, helper.getView(R.id.three_image_two), R.drawable.article_image_cover_default_three);
        updateImages(imagePath3, helper.getView(R.id.three_image_three), R.drawable.article_image_cover_default_three);
    }

    // 更新单小像素类型Item
    private void updateSingleImageType(BaseViewHolder helper, MagazineArticleListItem item) {
        TextView title = helper.getView(R.id.single_title);
        setTitleColor(helper, title);
        String creatTime = getCreateTime(item);
        String itemName = getItemName(item);
        setTitle(item, title);
        helper.setText(R.id.single_name, itemName + " " + creatTime);
        // Assumes the article image list has at least one entry.
        String imagePath1 = item.getArticleImageList().get(0).getArticle_image_path();
        updateImages(imagePath1, helper.getView(R.id.single_image), R.drawable.article_image_cover_default_single);
    }

    /**
     * Uses the bind-time adapter position. For local magazines the color is left as it was, so the
     * layout's or a recycled row's color stays.
     */
    private void setTitleColor(BaseViewHolder helper, TextView title) {
        if(!localMagazine){
            if (NewPermissionUtils.hasMagazineResourceReadPermission(helper.getAdapterPosition())) {
                title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
            } else {
                title.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
            }
        }
    }

    /**
     * Asks RxDownload for the files saved under this path. If it returns an array, the first file
     * is loaded from disk and is assumed to exist. If it returns null, the path itself is given to
     * Glide as a URL. Either way the placeholder shows until loading finishes.
     */
    private void updateImages(String imagePath, ImageView imageView, int placeholderRes) {
        File[] files = RxDownload.getInstance(mContext).getRealFiles(imagePath);
        if (files != null) {
            File file = files[0];
            Glide.with(mContext)
                    .load(file)
                    .placeholder(placeholderRes)
                    .into(imageView);
        } else {
            Glide.with(mContext)
                    .load(imagePath)
                    .placeholder(placeholderRes)
                    .into(imageView);
        }
    }
}
