/*
 * Shows zone news titles with cover picture and time, and opens a tapped article in
 * PrefectureReadActivity with style 1.
 */
package com.cyrano.Zxxxljkjy.prefecture.adapter;

import android.content.Context;

import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicChildResponse.ResultBean.NewspaperNewsTitleBean;
import com.cyrano.Zxxxljkjy.prefecture.activities.PrefectureReadActivity;

import java.util.List;

/**
 * Zone news rows; a tap opens the article in the zone reading page.
 */
public class DynamicListAdapter extends RowAdapter<NewspaperNewsTitleBean> {

    public DynamicListAdapter(List<NewspaperNewsTitleBean> data) {
        super(data);
    }

    @Override
    protected String[] row(NewspaperNewsTitleBean item) {
        // The text slot is null, so each row shows only picture, title and time.
        return new String[]{item.getCover_img(), item.getTitle(), null, item.getCreate_time()};
    }

    @Override
    protected void open(Context context, NewspaperNewsTitleBean item) {
        // Passes the news article id with style 1.
        PrefectureReadActivity.start(context, 1, item.getArticle_id());
    }
}
