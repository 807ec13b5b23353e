/*
 * Shows the past issues of one magazine as tabs in a ViewPager. onCreate reads the permission flag
 * and the serialized MagazineListItem from the intent, attaches an adapter that carries the flag,
 * and asks the presenter for the history by magazine id. When the list comes back through
 * updateHistoryItemListItem, the adapter receives it and the tab indicator is bound and styled.
 */
package com.cyrano.Zxxxljkjy.read.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineHistoryListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.read.adapter.MagazineHistoryAdapter;
import com.cyrano.Zxxxljkjy.read.contract.MagazineHistoryActivityContract;
import com.cyrano.Zxxxljkjy.read.presenter.MagazineHistoryActivityPresenter;
import com.cyrano.Zxxxljkjy.utils.FhfxUtil;

import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

public class MagazineHistoryActivity extends BaseActivity implements MagazineHistoryActivityContract.View {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tab_indicator)
    TabPageIndicator mTabPageIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    public static final String EXTRA_JOURNAL = "journal";
    private MagazineHistoryAdapter mFragmentPagerAdapter;
    private boolean mHasJournalPermission;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine_history);
        ButterKnife.bind(this);
        // Defaults to false when the caller passed no flag.
        mHasJournalPermission = getIntent().getBooleanExtra(EXTRA_JOURNAL, false);
        // The literal key matches MagazineDirectoryActivity's EXTRA_MAGAZINE_LIST_ITEM; the item
        // must be present, since its name and id are used right away.
        MagazineListItem magazineListItem = (MagazineListItem) getIntent().getSerializableExtra("MagazineListItem");
        mFragmentPagerAdapter = new MagazineHistoryAdapter(getSupportFragmentManager(), mHasJournalPermission);
        mViewPager.setAdapter(mFragmentPagerAdapter);
        mTitle.setText(magazineListItem.getMagazineName());
        MagazineHistoryActivityPresenter presenter = new MagazineHistoryActivityPresenter(this);
        presenter.getMagazineHistory(magazineListItem.getMagazineId());
    }

    @Override
    public void updateHistoryItemListItem(List<MagazineHistoryListItem> historyItemList) {
        mFragmentPagerAdapter.setHistoryList(historyItemList);
        // The indicator is bound only after the adapter has data, so its tabs are built from the
        // loaded history.
        mTabPageIndicator.setViewPager(mViewPager);
        FhfxUtil.setIndicator(mTabPageIndicator);
    }


    @OnClick(R.id.back_image)
    public void onViewClicked(View view) {
        onBackPressed();
    }
}
