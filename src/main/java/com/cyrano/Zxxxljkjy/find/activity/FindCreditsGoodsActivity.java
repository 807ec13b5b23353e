/*
 * Shows the credits-shop goods in the list screen provided by PersonListActivity. The goods come
 * from a single request for page 1, and the adapter is filled only when the response status code
 * is 100. Tapping a row opens FindEnsureOrderActivity with that goods item and a starting quantity
 * of 1. The row overrides supply the title, the price-and-stock line and the cover image for each
 * item.
 */
package com.cyrano.Zxxxljkjy.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.find.CreditsGoodsListResponse;
import com.cyrano.Zxxxljkjy.bean.find.info.CreditsGoodsListItem;
import com.cyrano.Zxxxljkjy.person.activity.PersonListActivity;

/**
 * The credits shop's goods (first page); a row opens the order for one of it.
 */
public class FindCreditsGoodsActivity extends PersonListActivity<CreditsGoodsListItem> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, so that the inherited mAdapter exists before the empty text and click
        // listener are set on it.
        super.onCreate(savedInstanceState);
        setEmptyText(R.string.credits_goods_empty);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped item, taken from the adapter's data at that position, together
                // with a starting quantity of 1.
                startActivity(new Intent(FindCreditsGoodsActivity.this, FindEnsureOrderActivity.class)
                        .putExtra(FindEnsureOrderActivity.EXTRA_ITEM, mAdapter.getData().get(position))
                        .putExtra(FindEnsureOrderActivity.EXTRA_CURRENT_NUMBER, 1));
            }
        });
        // Only page 1 is requested, and nothing else in this code loads further pages.
        ApiManager.getFindService().getCreditsGoodsList(ParamsFactory.getCreditsGoodsList(1))
                .compose(new ThreadScheduler<CreditsGoodsListResponse>())
                .subscribe(new AdoreSubscriber<CreditsGoodsListResponse>() {
                    @Override
                    public void onNext(CreditsGoodsListResponse response) {
                        // Any other status code leaves the adapter as it was, so the empty text
                        // stays visible.
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            mAdapter.setNewData(response.getResult().getGoodsList());
                        }
                    }
                });
    }

    @Override
    protected int titleRes() {
        return R.string.person_credits_shop;
    }

    @Override
    protected String rowTitle(CreditsGoodsListItem item) {
        return item.getGoodsName();
    }

    @Override
    protected String rowSub(CreditsGoodsListItem item) {
        // Fills the string resource with the credit price and then the usable stock, in that
        // order.
        return getString(R.string.credits_goods_price, item.getGoodsCreidtsPrice(), item.getGoodsUsableStock());
    }

    @Override
    protected String rowCover(CreditsGoodsListItem item) {
        return item.getCoverImage();
    }
}
