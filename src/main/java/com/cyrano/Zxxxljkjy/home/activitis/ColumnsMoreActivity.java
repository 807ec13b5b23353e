/*
 * Shows the page titles passed in by ColumnsReadActivity in a four-column grid, with pull refresh
 * and load more both turned off, and sends the chosen position back. onCreate binds the views,
 * gives the list an adapter over an empty list, then swaps in the intent's "titles" list.
 * backListener finishes with result code 100 and the picked position. The close button finishes
 * without setting a result, so the caller sees a cancelled result.
 */
package com.cyrano.Zxxxljkjy.home.activitis;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.home.adapters.ColumnsMoreAdapter;

import java.util.ArrayList;

public class ColumnsMoreActivity extends BaseActivity {
    /**
     * Sent through setResult; ColumnsReadActivity moves its pager only when this equals its own
     * RESULT_CODE.
     */
    private static final int RESULT_CODE = 100;
    private ArrayList<String> titles;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.columns_more_rv)
    PullToRefreshRecyclerView columns_more_rv;
    ColumnsMoreAdapter adapter;
    Intent backIntent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_columns_more);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }
    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this,4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        columns_more_rv.setLayoutManager(layoutManager);
        columns_more_rv.displayLastRefreshTime(true);
        columns_more_rv.setLoadingMoreEnabled(false);
        columns_more_rv.setPullRefreshEnabled(false);
        // The adapter starts on an empty list so the view has an adapter before initData supplies
        // the real titles.
        titles = new ArrayList<>();
        adapter = new ColumnsMoreAdapter(titles);
        columns_more_rv.setAdapter(adapter);
    }

    private void initData() {
        // Reassigns the field to the caller's list; the adapter still holds the empty list from
        // initView until setData gives it this one.
        titles = getIntent().getStringArrayListExtra("titles");
        adapter.setData(titles);
        adapter.notifyDataSetChanged();
    }

    private void initEvent() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Public, so it can be called from outside this class. For example, picking grid entry 2 puts
     * position 2 in the result, and ColumnsReadActivity then shows pager page 2.
     */
    public void backListener(int position){
        backIntent = new Intent();
        Log.e("moremoremore",""+position);
        backIntent.putExtra("position",position);
        setResult(RESULT_CODE,backIntent);
        finish();
    }

}
