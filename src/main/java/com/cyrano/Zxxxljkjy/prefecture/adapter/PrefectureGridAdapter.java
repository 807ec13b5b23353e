package com.cyrano.Zxxxljkjy.prefecture.adapter;

import android.content.Context;
import android.content.Intent;

import com.cyrano.Zxxxljkjy.bean.prefecture.PrefectureGridResponse.ResultBean.ClassBean;
import com.cyrano.Zxxxljkjy.home.activitis.ColumnsReadActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.NewspaperStyleActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.SelectedTopicActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.ZoneActivity;

import java.util.List;

/**
 * Cells of the zone grid. A tap opens the zone's screen by its type: "1" headline news, "2"
 * topic collection, "7" the latest newspaper's pages, any other the zone screen that hosts that
 * type's list.
 */
public class PrefectureGridAdapter extends RowAdapter<ClassBean> {

    public PrefectureGridAdapter(List<ClassBean> data) {
        super(data);
    }

    @Override
    protected String[] row(ClassBean item) {
        return new String[]{item.getSpecial_type_img(), item.getSpecial_type_name(), null, null};
    }

    @Override
    protected void open(Context context, ClassBean item) {
        String type = item.getSpecial_type();
        Class<?> screen = "1".equals(type) ? NewspaperStyleActivity.class
                : "2".equals(type) ? SelectedTopicActivity.class
                : "7".equals(type) ? ColumnsReadActivity.class : ZoneActivity.class;
        context.startActivity(new Intent(context, screen)
                .putExtra("category_id", item.getCategory_id())
                .putExtra("special_type_name", item.getSpecial_type_name())
                .putExtra("special_type", type));
    }
}
