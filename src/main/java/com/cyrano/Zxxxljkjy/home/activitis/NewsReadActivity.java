/*
 * Shows an issue's articles page by page. It reuses the column-reading layout, with the download
 * box hidden and the column and history buttons removed. onCreate wires the back button and the
 * pager, then asks the presenter either for one issue by item id or for the latest issue. The
 * presenter later calls updateNewsInfo, which turns each page into a fragment and a tab.
 */
package com.cyrano.Zxxxljkjy.home.activitis;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.home.info.PageListInfoBean;
import com.cyrano.Zxxxljkjy.home.adapters.ColumnsReadPagerAdapter;
import com.cyrano.Zxxxljkjy.home.contract.NewsReadActivityContract;
import com.cyrano.Zxxxljkjy.home.fragment.ColumnsNoHotFragment;
import com.cyrano.Zxxxljkjy.home.presenter.NewsReadActivityPresenter;
import com.cyrano.Zxxxljkjy.utils.FhfxUtil;

import java.util.ArrayList;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * Reads an issue (extra "item_id", else the latest) as articles: one tab per page, each page an
 * article list under the page image.
 */
public class NewsReadActivity extends BaseActivity implements NewsReadActivityContract.View, View.OnClickListener {
    private ViewPager vp;
    private TabPageIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_columns_read);
        ((TextView) findViewById(R.id.title_read)).setText(R.string.home_news_read);
        // INVISIBLE keeps the box's space in the header, while GONE below removes the other two
        // views entirely.
        findViewById(R.id.download).setVisibility(View.INVISIBLE);
        findViewById(R.id.columns_all).setVisibility(View.GONE);
        findViewById(R.id.news_history).setVisibility(View.GONE);
        findViewById(R.id.back).setOnClickListener(this);
        vp = findViewById(R.id.vp_columns_read);
        indicator = findViewById(R.id.indictor_columns_read);
        NewsReadActivityPresenter presenter = new NewsReadActivityPresenter(this);
        // Without the extra this is null, which selects the latest issue.
        String itemId = getIntent().getStringExtra("item_id");
        if (itemId == null) {
            presenter.getNewsNewInfo();
        } else {
            presenter.getNewsInfo(itemId);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back view gets this listener, so any click here finishes the screen.
        finish();
    }

    @Override
    public void updateNewsInfo(List<PageListInfoBean> mlist) {
        List<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (PageListInfoBean page : mlist) {
            // A fresh Bundle per page keeps each fragment's item id, page id and cover image
            // separate.
            Bundle args = new Bundle();
            args.putString("item_id", page.getItem_id());
            args.putString("page_id", page.getPage_id());
            args.putString("img_url", page.getCover_img());
            Fragment fragment = new ColumnsNoHotFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
            titles.add(page.getPage_name());
        }
        // fragments and titles are filled in the same loop, so tab i is labelled with page i's
        // name. The indicator is attached after the adapter so it reads the new pages.
        vp.setAdapter(new ColumnsReadPagerAdapter(getSupportFragmentManager(), fragments, titles));
        indicator.setViewPager(vp);
        FhfxUtil.setIndicator(indicator);
    }
}
