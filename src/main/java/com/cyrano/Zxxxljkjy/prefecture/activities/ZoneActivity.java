/*
 * Builds the tabs of a zone screen from its intent extras. For every type but "3", one list
 * fragment is made, given its arguments and shown at once. For "3", a banner fragment is added and
 * DynamicClassPresenter is asked for the news categories; the tabs appear only when
 * updateDynamicClass delivers them. mFragments and mTitles are parallel lists, read index by index
 * by the pager adapter in showTabs, and the tab strip is hidden while there is a single page.
 */
package com.cyrano.Zxxxljkjy.prefecture.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicClassResponse.ResultBean.NewspaperNewsClassBean;
import com.cyrano.Zxxxljkjy.prefecture.contract.DynamicClassContract;
import com.cyrano.Zxxxljkjy.prefecture.fragment.CompanyArrondiListFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.DynamicBannerFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.DynamicChildFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.EssenceArticleFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.MeetingListFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.ZoneArticleFragment;
import com.cyrano.Zxxxljkjy.prefecture.presenter.DynamicClassPresenter;
import com.cyrano.Zxxxljkjy.utils.FhfxUtil;

import java.util.ArrayList;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * A zone's screen, titled by extra special_type_name, hosting the lists of its zone type
 * (extra special_type): "3" one tab of news per news category, "4" the meetings, "5" the
 * enterprise zones, "6" the essence articles of column category_id; with no type, the articles
 * of enterprise zone zone_id.
 */
public class ZoneActivity extends BaseActivity implements DynamicClassContract.View {
    /**
     * Pages of the pager. mTitles holds each page's tab title at the same index, so the two lists
     * must always grow together.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the meetings layout, which holds the banner slot, the pager and the tab
        // indicator.
        setContentView(R.layout.activity_meeings_information);
        String name = getIntent().getStringExtra("special_type_name");
        ((TextView) findViewById(R.id.title)).setText(name);
        findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // String.valueOf turns a missing extra into the text "null", which falls to the default
        // case instead of making the switch throw.
        String type = String.valueOf(getIntent().getStringExtra("special_type"));
        Bundle args = new Bundle();
        Fragment fragment;
        switch (type) {
            case "3":
                // the zone news carries the banner of the ads of its position
                DynamicBannerFragment banner = new DynamicBannerFragment();
                // commitNow attaches the banner synchronously, so refreshInApp below runs on a
                // fragment that is already added.
                getSupportFragmentManager().beginTransaction().add(R.id.zone_banner, banner).commitNow();
                banner.refreshInApp(2);
                new DynamicClassPresenter(this).showDynamicClass();
                // Returns before showTabs, so the pager stays empty until the categories arrive.
                return;
            case "4":
                fragment = new MeetingListFragment();
                break;
            case "5":
                fragment = new CompanyArrondiListFragment();
                break;
            case "6":
                fragment = new EssenceArticleFragment();
                // category_id must be a decimal number string; parseInt throws on null or on any
                // other text.
                args.putInt("column_id", Integer.parseInt(getIntent().getStringExtra("category_id")));
                break;
            default:
                fragment = new ZoneArticleFragment();
                args.putString("zone_id", getIntent().getStringExtra("zone_id"));
        }
        fragment.setArguments(args);
        mFragments.add(fragment);
        // A single page titled with the zone's name, so showTabs hides the indicator.
        mTitles.add(name);
        showTabs();
    }

    @Override
    public void updateDynamicClass(List<NewspaperNewsClassBean> resultList) {
        // Each category becomes one DynamicChildFragment tab that carries its category_id and is
        // titled by category_name, in the order the list gives.
        for (NewspaperNewsClassBean item : resultList) {
            DynamicChildFragment fragment = DynamicChildFragment.newInstance();
            fragment.getArguments().putString("category_id", item.getCategory_id());
            fragment.getArguments().putString("category_name", item.getCategory_name());
            mFragments.add(fragment);
            mTitles.add(item.getCategory_name());
        }
        showTabs();
    }

    /**
     * Runs each time the page list is built, setting a fresh adapter over the current lists.
     */
    private void showTabs() {
        ViewPager pager = findViewById(R.id.meetings_vp);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        TabPageIndicator indicator = findViewById(R.id.meetings_indicator);
        indicator.setViewPager(pager);
        FhfxUtil.setIndicator(indicator);
        // For example, one fragment gives GONE, while three categories give VISIBLE.
        indicator.setVisibility(mFragments.size() > 1 ? View.VISIBLE : View.GONE);
    }
}
