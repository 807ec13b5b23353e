/*
 * Shows essence articles with cover picture and time, and opens a tapped one in
 * PrefectureReadActivity with style 3.
 */
package com.cyrano.Zxxxljkjy.prefecture.adapter;

import android.content.Context;

import com.cyrano.Zxxxljkjy.bean.prefecture.EssenceArticleResponse.ResultBean.ZoneArticleListBean;
import com.cyrano.Zxxxljkjy.prefecture.activities.PrefectureReadActivity;

import java.util.List;

/**
 * Essence article rows; a tap opens the enterprise zone article in the zone reading page.
 */
public class EssenceArticleAdapter extends RowAdapter<ZoneArticleListBean> {

    public EssenceArticleAdapter(List<ZoneArticleListBean> data) {
        super(data);
    }

    @Override
    protected String[] row(ZoneArticleListBean item) {
        return new String[]{item.getCover_img(), item.getTitle(), null, item.getCreate_time()};
    }

    @Override
    protected void open(Context context, ZoneArticleListBean item) {
        // Passes the zone article id, not a news article id, together with style 3.
        PrefectureReadActivity.start(context, 3, item.getZone_article_id());
    }
}
