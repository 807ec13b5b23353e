/*
 * Lists journals from a subscription response with cover, name and volume, and marks the ones the
 * current user may not open. convert computes subscription state from the item's flag plus whether
 * a user id is present. It uses that state to show or hide a permission badge, then attaches a
 * click handler. At tap time the handler checks the same two facts again in order. It sends a user
 * with no id to login, a user without a subscription to the activation code screen, and anyone
 * else to the magazine directory with the journal marked local.
 */
package com.cyrano.Zxxxljkjy.home.adapters;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.home.SubscriptionResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.person.activity.PersonActivationCodeActivity;
import com.cyrano.Zxxxljkjy.person.activity.PersonLoginActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.util.List;

public class SubscriptionAdapter extends BaseQuickAdapter<SubscriptionResponse.Result.JournalListBean, BaseViewHolder> {
    public SubscriptionAdapter(@Nullable List<SubscriptionResponse.Result.JournalListBean> data) {
        // Every row is inflated from this subscription layout.
        super(R.layout.item_subscription_magazine, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final SubscriptionResponse.Result.JournalListBean item) {
        Glide.with(helper.itemView.getContext()).load(item.getCoverImage())
                .placeholder(R.drawable.read_magazine_cover_default)
                .into((ImageView) helper.getView(R.id.magazine_image));
        helper.setText(R.id.magazine_name, item.getResourceName())
                .setText(R.id.magazine_volume, item.getVolume());
        // Counts as subscribed only when the flag is non-zero and a user id exists. For example,
        // flag 1 with no logged-in user still shows the badge.
        final boolean isSubscription = item.getIsSubscribe() != 0 && !TextUtils.isEmpty(PersonUtil.getCurrentUserId());
        // GONE rather than INVISIBLE, so subscribed rows free the badge's space.
        helper.getView(R.id.subscription_permission).setVisibility(isSubscription ? View.GONE : View.VISIBLE);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read again at tap time, so a login after binding takes effect
                // without a rebind.
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
                    mContext.startActivity(new Intent(mContext, PersonLoginActivity.class));
                } else if (item.getIsSubscribe() == 0) {
                    // The extra "journal" set to true goes to the activation code screen.
                    mContext.startActivity(new Intent(mContext, PersonActivationCodeActivity.class)
                            .putExtra("journal",true));
                } else {
                    // Unlike MoreMagazineAdapter, no update time is set, and the item id fills the
                    // latest id.
                    MagazineListItem magazineListItem = new MagazineListItem();
                    magazineListItem.setMagazineId(item.getResourceId());
                    magazineListItem.setLastestId(item.getItemId());
                    magazineListItem.setDescription(item.getDescription());
                    magazineListItem.setMagazineName(item.getResourceName());
                    magazineListItem.setLastestVolume(item.getVolume());
                    magazineListItem.setLastestImage(item.getCoverImage());
                    // The local flag distinguishes entries opened from the subscription list from
                    // those opened from the more-magazine list.
                    magazineListItem.setLocalMagazine(true);
                    Intent intent = new Intent(mContext, MagazineDirectoryActivity.class)
                            .putExtra("MagazineListItem", magazineListItem);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
