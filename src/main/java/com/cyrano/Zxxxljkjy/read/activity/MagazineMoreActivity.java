/*
 * Reuses the back-issues layout under another title, filling its pager with one page per magazine
 * class from the intent and linking the tab indicator to it. The starting tab comes from the
 * position extra and defaults to the first.
 */
package com.cyrano.Zxxxljkjy.read.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.read.adapter.MagazineMoreAdapter;
import com.cyrano.Zxxxljkjy.utils.FhfxUtil;

import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * All magazines of the read tab's classes, one tab per class, opened at the class tapped.
 */
public class MagazineMoreActivity extends BaseActivity {

    /**
     * Key for the serialized list of MagazineClassItemResult that the pager pages over;
     * MagazineListAdapter fills it.
     */
    public static final String EXTRA_CLASSES = "MagazineClassItemResult";
    public static final String EXTRA_POSITION = "position";

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine_history);
        ((TextView) findViewById(R.id.title)).setText(R.string.read_more_magazine);
        findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        MagazineMoreAdapter adapter = new MagazineMoreAdapter(getSupportFragmentManager());
        adapter.setAllClassItem((List<ReadResponse.Result.MagazineClassItemResult>) getIntent().getSerializableExtra(EXTRA_CLASSES));
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        // Set after the adapter, so the pager already has its pages when it moves; position 2
        // opens the third class.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        TabPageIndicator indicator = findViewById(R.id.tab_indicator);
        // Linked once the pager holds its adapter and start page, so the tabs match them;
        // FhfxUtil's settings are then applied to the indicator.
        indicator.setViewPager(pager);
        FhfxUtil.setIndicator(indicator);
    }
}
