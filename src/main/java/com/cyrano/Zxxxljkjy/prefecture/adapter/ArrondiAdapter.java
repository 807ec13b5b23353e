/*
 * Shows each enterprise zone as its picture and name. A tap opens ZoneActivity with no
 * special_type, so that screen falls to its default case and lists the zone's articles by zone_id.
 */
package com.cyrano.Zxxxljkjy.prefecture.adapter;

import android.content.Context;
import android.content.Intent;

import com.cyrano.Zxxxljkjy.bean.prefecture.ArrondiResponse.ResultBean.ZoneListBean;
import com.cyrano.Zxxxljkjy.prefecture.activities.ZoneActivity;

import java.util.List;

/**
 * Enterprise zone rows; a tap opens the zone's articles.
 */
public class ArrondiAdapter extends RowAdapter<ZoneListBean> {

    public ArrondiAdapter(List<ZoneListBean> data) {
        super(data);
    }

    @Override
    protected String[] row(ZoneListBean item) {
        // Only the picture and title are set; text and time are null, so RowAdapter hides their
        // views.
        return new String[]{item.getZone_img(), item.getZone_name(), null, null};
    }

    @Override
    protected void open(Context context, ZoneListBean item) {
        context.startActivity(new Intent(context, ZoneActivity.class)
                .putExtra("zone_id", item.getZone_id())
                .putExtra("special_type_name", item.getZone_name()));
    }
}
