/*
 * Topic collection rows look and open exactly like zone news rows, since nothing is overridden.
 */
package com.cyrano.Zxxxljkjy.prefecture.adapter;

import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicChildResponse.ResultBean.NewspaperNewsTitleBean;

import java.util.List;

/**
 * Topic collection rows: zone news rows.
 */
public class SelectedTopicAdapter extends DynamicListAdapter {

    public SelectedTopicAdapter(List<NewspaperNewsTitleBean> data) {
        super(data);
    }
}
