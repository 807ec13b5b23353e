/*
 * Hosts swipeable newspaper-page fragments under a tab strip of page names, fed by a presenter.
 * onCreate asks the presenter for one item's pages when the intent carries item_id, or for the
 * newest pages otherwise. The answer arrives in updateColumnsInfo, which rebuilds the titles and
 * fragments lists and makes a new pager adapter. The all-columns button opens ColumnsMoreActivity
 * with the same titles, and onActivityResult uses the position it returns as the pager index.
 * titles and fragments are filled side by side, so index i names and holds the same page.
 */
package com.cyrano.Zxxxljkjy.home.activitis;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.home.info.PageListInfoBean;
import com.cyrano.Zxxxljkjy.home.adapters.ColumnsReadPagerAdapter;
import com.cyrano.Zxxxljkjy.home.contract.ColumnsReadActivityContract;
import com.cyrano.Zxxxljkjy.home.fragment.ColumnsHasHotFragment;
import com.cyrano.Zxxxljkjy.home.fragment.ColumnsNoHotFragment;
import com.cyrano.Zxxxljkjy.home.presenter.ColumnsReadActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

public class ColumnsReadActivity extends BaseActivity implements ColumnsReadActivityContract.View{
    /**
     * Null when the caller passed no item_id extra, which selects the newest-columns request
     * instead of a specific item.
     */
    private String item_id;

    private ColumnsReadActivityPresenter presenter;
    private List<PageListInfoBean> mdata;
    /**
     * Page names in pager order; they are also sent to ColumnsMoreActivity, so its grid positions
     * match pager pages.
     */
    private ArrayList<String> titles;
    private List<Fragment> fragments;
    @BindView(R.id.download)
    CheckBox download;
    @BindView(R.id.title_read)
    TextView title_read;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.vp_columns_read)
    ViewPager vp;
    ColumnsReadPagerAdapter adapter;
    @BindView(R.id.columns_all)
    ImageView columns_all;
    @BindView(R.id.indictor_columns_read)
    TabPageIndicator tabPageIndicator;
    /**
     * RESULT_CODE must match ColumnsMoreActivity's RESULT_CODE (100), or the jump is never applied.
     */
    private static final int REQUEST_CODE = 100;
    private static final int RESULT_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_columns_read);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }
    private void initView() {
        title_read.setText("版面阅读");
        // INVISIBLE hides the shared title bar's download box but keeps its space in the layout.
        download.setVisibility(View.INVISIBLE);
        presenter = new ColumnsReadActivityPresenter(this);
        mdata = new ArrayList<>();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        item_id = getIntent().getStringExtra("item_id");
        // The data comes back later through updateColumnsInfo, so the pager stays empty until
        // then.
        if (item_id== null) {
            presenter.getNewColumnsInfo();
        }else {
            presenter.getColumnsInfo(item_id);
        }
    }

    private void initEvent() {
        columns_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ColumnsReadActivity.this,ColumnsMoreActivity.class);
                intent.putStringArrayListExtra("titles",titles);
                startActivityForResult(intent,REQUEST_CODE);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.news_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ColumnsReadActivity.this, NewsHistoryActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If ColumnsMoreActivity was closed with its close button, it finished without setResult,
        // so resultCode is cancelled and the pager stays where it is. A missing position extra
        // falls back to 0, the first page.
        if(requestCode==REQUEST_CODE&&resultCode==RESULT_CODE){
            vp.setCurrentItem(data.getIntExtra("position",0),true);
        }
    }

    @Override
    public void updateColumnsInfo(List<PageListInfoBean> data) {
        mdata  = data;
        getImgs();
    }

    private void getImgs() {
        // Cleared first so that a second response replaces the pages instead of adding to them.
        titles.clear();
        fragments.clear();
        if(mdata!=null&&mdata.size()!=0){
            // Only the first page's has_hotspot flag is checked, and it decides the fragment type
            // for every page: "1" gives ColumnsHasHotFragment to all of them, any other value
            // gives ColumnsNoHotFragment to all.
            if(mdata.get(0).getHas_hotspot().equals("1")){
                for(int i = 0;i<mdata.size();i++){
                    String title = new String(mdata.get(i).getPage_name());
                    titles.add(title);
                    ColumnsHasHotFragment fragment = new ColumnsHasHotFragment();
                    // Each fragment gets its own item_id, page_id and cover image URL as arguments
                    // under these keys.
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id",mdata.get(i).getItem_id());
                    bundle.putString("page_id",mdata.get(i).getPage_id());
                    bundle.putString("img_url",mdata.get(i).getCover_img());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
            }else {
                for(int i = 0;i<mdata.size();i++){
                    String title = new String(mdata.get(i).getPage_name());
                    titles.add(title);
                    ColumnsNoHotFragment fragment = new ColumnsNoHotFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id",mdata.get(i).getItem_id());
                    bundle.putString("page_id",mdata.get(i).getPage_id());
                    bundle.putString("img_url",mdata.get(i).getCover_img());
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
            }
            // A new adapter is built on every update, and the indicator is attached to the pager
            // again so its tabs show the new titles.
            adapter = new ColumnsReadPagerAdapter(getSupportFragmentManager(),fragments,titles);
            vp.setAdapter(adapter);
            tabPageIndicator.setViewPager(vp);
            setIndicator();
        }
    }

    /**
     * 设置indicator的状态
     */
    private void setIndicator(){
        tabPageIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME);
        tabPageIndicator.setDividerColor(Color.parseColor("#00000000"));//设置分割线色值
        tabPageIndicator.setIndicatorColor(Color.parseColor("#0000ff"));//设置indicator下划线色值
        tabPageIndicator.setTextColorSelected(Color.parseColor("#212121"));//设置文字选中时色值
        tabPageIndicator.setTextColor(Color.parseColor("#666666"));//设置文字未被选中色值
        // setPadding takes pixels, so the strip's height changes with screen density.
        tabPageIndicator.setPadding(0,40,0,40);
    }
    
}
