/*
 * Shows the articles of one enterprise zone in the shared plain list. The base fragment builds the
 * adapter and then calls load, which starts the presenter's request. The presenter returns the
 * article list through updateListAdapter, which fills that adapter. A tapped row goes to open.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.content.Context;
import android.os.Bundle;

import com.cyrano.Zxxxljkjy.bean.prefecture.ArrondiDetailResponse.ResultBean.ZoneArticleListBean;
import com.cyrano.Zxxxljkjy.prefecture.activities.PrefectureReadActivity;
import com.cyrano.Zxxxljkjy.prefecture.contract.ArrondiDetailContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.ArrondiDetailPresenter;

import java.util.List;

/**
 * The articles of one enterprise zone (argument zone_id); a tap opens the article in the zone
 * reading page.
 */
public class ZoneArticleFragment extends ZoneListFragment<ZoneArticleListBean> implements ArrondiDetailContract.View {

    @Override
    protected void load(Bundle args) {
        // The arguments must hold a zone_id string, and a missing key sends a null zone id. The
        // fragment keeps no reference to the presenter; only the presenter's callback to this view
        // remains.
        new ArrondiDetailPresenter(this).getArrondiDetailList(args.getString("zone_id"));
    }

    @Override
    protected String[] row(ZoneArticleListBean item) {
        // The text slot is null, so a row shows only the cover picture, the title and the creation
        // time.
        return new String[]{item.getCover_img(), item.getTitle(), null, item.getCreate_time()};
    }

    @Override
    protected void open(Context context, ZoneArticleListBean item) {
        // Passes the fixed style 3 with the tapped article's id.
        PrefectureReadActivity.start(context, 3, item.getZone_article_id());
    }

    @Override
    public void updateListAdapter(List<ZoneArticleListBean> resultList) {
        // mAdapter already exists here because the base fragment creates it before it calls load.
        mAdapter.setData(resultList);
    }
}
