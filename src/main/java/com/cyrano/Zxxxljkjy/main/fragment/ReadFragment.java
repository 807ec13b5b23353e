/*
 * Builds the reading screen: a horizontal column strip, magazine and audio lists, a banner, and a
 * floating play button tied to GlobalAudioManager. ReadFragmentPresenter loads data and calls back
 * setMagazinePickerData or updateAllData. Each visibility callback and each swipe refresh goes
 * through onFragmentVisible. That method shows a login dialog when no user id is set, the magazine
 * picker while its first-time flag is set, or reloads everything otherwise. The floating button
 * hides while the scroll view moves and returns once scrolling stops, and a broadcast keeps its
 * play/pause icon in step with playback.
 */
package com.cyrano.Zxxxljkjy.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;
import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineClassItem;
import com.cyrano.Zxxxljkjy.bean.read.info.Special;
import com.cyrano.Zxxxljkjy.home.activitis.MoreMagazineActivity;
import com.cyrano.Zxxxljkjy.prefecture.fragment.DynamicBannerFragment;
import com.cyrano.Zxxxljkjy.read.activity.AudioPlayActivity;
import com.cyrano.Zxxxljkjy.read.activity.GeneActivity;
import com.cyrano.Zxxxljkjy.read.adapter.AudioListAdapter;
import com.cyrano.Zxxxljkjy.read.adapter.MagazineListAdapter;
import com.cyrano.Zxxxljkjy.read.adapter.MagazineTopAdapter;
import com.cyrano.Zxxxljkjy.read.contract.ReadFragmentContract;
import com.cyrano.Zxxxljkjy.read.fragment.MagazinePickerFragment;
import com.cyrano.Zxxxljkjy.read.presenter.ReadFragmentPresenter;
import com.cyrano.Zxxxljkjy.read.service.GlobalAudioManager;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.ViewUtil;

import java.util.List;

public class ReadFragment extends BaseFragment implements ReadFragmentContract.View {


    @BindView(R.id.recyclerView_magazine)
    RecyclerView magazineRecyclerView;
    @BindView(R.id.recyclerView_listen)
    RecyclerView listenRecyclerView;
    @BindView(R.id.fab)
    ImageView mFab;
    @BindView(R.id.className)
    TextView mClassName;
    @BindView(R.id.more)
    TextView mMore;
    /**
     * Picker choices from the presenter; this stays null until setMagazinePickerData runs, and
     * onFragmentVisible fetches them while it is null.
     */
    private List<MagazineClassItem> magazineClassItems;
    @BindView(R.id.magazine_top_layout)
    LinearLayout mMagazineTopLayout;
    @BindView(R.id.fragment_layout)
    LinearLayout mFragmentLayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.find_scrollview)
    ScrollView findScrollView;

    private ReadFragmentPresenter mReadFragmentPresenter;
    /**
     * Created on first need and then reused on later visibility callbacks, keeping the same submit
     * listener.
     */
    private MagazinePickerFragment mPickerDialog;
    /**
     * Registered on the host activity in setUpReceiver and unregistered in onDestroy; the two
     * calls must stay paired.
     */
    private BroadcastReceiver mReceiver;
    @BindView(R.id.recycler)
    MultiSnapRecyclerView mRecycler;
    private DynamicBannerFragment mBannerFragment;
    /**
     * Scroll offset seen by the previous poll, -1 before any poll has run.
     */
    private int lastY = -1;
    /**
     * Polls the scroll view after a touch ends to learn when scrolling has stopped. If scrollY
     * equals lastY, the view is at rest and the button is restored; otherwise the button stays
     * hidden and the check repeats 500 ms later. Example: the finger lifts mid-fling at 300 with
     * lastY 120, so lastY becomes 300 and a recheck follows. If that recheck still reads 300,
     * updateFloatButton runs.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int scrollY = findScrollView.getScrollY();
                if (scrollY == lastY) {
                    updateFloatButton();
                } else {
                    mFab.setVisibility(View.GONE);
                    lastY = scrollY;
                    mHandler.sendEmptyMessageDelayed(0, 500);
                }
            }
        }
    };

    public static ReadFragment newInstance() {
        Bundle args = new Bundle();
        ReadFragment fragment = new ReadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_read;
    }

    @Override
    protected void initView(View root) {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        magazineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listenRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) listenRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) magazineRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycler.setNestedScrollingEnabled(false);
        magazineRecyclerView.setNestedScrollingEnabled(false);
        listenRecyclerView.setNestedScrollingEnabled(false);
        // The banner is a child fragment declared in the layout; updateAllData hands it the
        // special items.
        mBannerFragment = (DynamicBannerFragment) getChildFragmentManager().findFragmentById(R.id.banner_fragment);
        setUpReceiver();
        // The interest classes of the magazine or the audio sections open from their heading.
        View.OnClickListener geneClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view id decides the type: gene_magazine opens the magazine type, and any
                // other view using this listener opens the listen-book type.
                startActivity(new Intent(getContext(), GeneActivity.class).putExtra(GeneActivity.TYPE_SELECTED,
                        v.getId() == R.id.gene_magazine ? GeneActivity.TYPE_MAGAZINE : GeneActivity.TYPE_LISTEN_BOOK));
            }
        };
        root.findViewById(R.id.gene_magazine).setOnClickListener(geneClick);
        root.findViewById(R.id.gene_listen).setOnClickListener(geneClick);
    }


    @Override
    protected void initData() {
        // The presenter must exist before updateData and before any swipe refresh, since both call
        // it.
        mReadFragmentPresenter = new ReadFragmentPresenter(this);
        updateData();
        // A swipe runs the same path as becoming visible, including the login check and the
        // picker.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onFragmentVisible();
            }
        });
    }

    /**
     * 刷新杂志的列表
     */
    private void updateData() {
        SettingsSharedPreferences preferences = new SettingsSharedPreferences(getContext());
        boolean isFirst = preferences.getIsFirstShowMagazinePicker();
        // While the first-time flag is set, only the picker classes are loaded; otherwise the full
        // screen data is requested.
        if (isFirst) {
            mReadFragmentPresenter.getMagazineClass();
        } else {
            mReadFragmentPresenter.getAllData();
        }
    }

    @Override
    protected void initEvent() {
        findScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    //手指离开屏幕
                    case MotionEvent.ACTION_UP:
                        // The short 10 ms delay lets the first poll run right after the finger
                        // lifts. A tap with no scroll finds scrollY equal to lastY, so the button
                        // comes back at once.
                        mHandler.sendEmptyMessageDelayed(0, 10);
                        break;
                    //手指在屏幕上滑动
                    case MotionEvent.ACTION_MOVE:
                        // The button hides as soon as the finger drags and stays hidden until a
                        // poll finds the view at rest.
                        mFab.setVisibility(View.GONE);
                        break;
                }
                // Returning false leaves the event to the ScrollView, so it still scrolls.
                return false;
            }
        });
    }

    /**
     * 设置接收器
     */
    private void setUpReceiver() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case "SEND_FLOAT_BUTTON":
                        // The icon follows the shared isPlaying flag at the moment the broadcast
                        // arrives; visibility is not touched here.
                        if (GlobalAudioManager.isPlaying) {
                            mFab.setImageResource(R.drawable.float_button_pause);
                        } else {
                            mFab.setImageResource(R.drawable.float_button_play);
                        }
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("SEND_FLOAT_BUTTON");
        getActivity().registerReceiver(mReceiver, filter);
    }


    @Override
    public void setMagazinePickerData(List<MagazineClassItem> magazineClassItems) {
        // Only stores the list. The picker opens on the next onFragmentVisible call, not here.
        this.magazineClassItems = magazineClassItems;
        hideLoading();
    }

    @Override
    public void updateAllData(ReadResponse.Result.Column column,
                              List<ReadResponse.Result.MagazineClassItemResult> magazineClassItemResult,
                              List<ReadResponse.Result.AudioClassItemResult> audioClassItemResult,
                              List<Special> special) {
        //做隐藏操作
        hideLoading();
        // The magazine sections are revealed only once full data has arrived.
        mMagazineTopLayout.setVisibility(View.VISIBLE);
        mFragmentLayout.setVisibility(View.VISIBLE);
        mBannerFragment.setSpecialData(special);
        setUpTopRecyclerView(column);
        // Each call builds new adapters for both lists rather than updating the old ones.
        MagazineListAdapter magazineListAdapter = new MagazineListAdapter(magazineClassItemResult);
        magazineRecyclerView.setAdapter(magazineListAdapter);
        AudioListAdapter audioListAdapter = new AudioListAdapter(audioClassItemResult);
        listenRecyclerView.setAdapter(audioListAdapter);
    }

    private void setUpTopRecyclerView(final ReadResponse.Result.Column column) {
        mClassName.setText(column.getColumnName());
        mClassName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the column id and name to MoreMagazineActivity as "column_id" and
                // "title".
                startActivity(new Intent(getActivity(), MoreMagazineActivity.class)
                        .putExtra("column_id", column.getColumnId()).putExtra("title", column.getColumnName()));
            }
        });
        MagazineTopAdapter adapter = new MagazineTopAdapter(column.getColumndetail());
        mRecycler.setAdapter(adapter);
        // INVISIBLE keeps the label's space in the layout while hiding it.
        mMore.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onFragmentVisible();
    }

    private void onFragmentVisible() {
        SettingsSharedPreferences share = new SettingsSharedPreferences(getActivity());
        // With no current user id, nothing is loaded: the spinner stops and the common dialog of
        // kind 1 is shown.
        if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            hideLoading();
            ViewUtil.showCommonDialog(getContext(), getChildFragmentManager(), 1);
        } else {
            boolean isFirst = share.getIsFirstShowMagazinePicker();
            if (isFirst) {
                // The picker needs its class list. When the list is missing it is fetched first,
                // and the picker opens on a later visibility or refresh once setMagazinePickerData
                // has stored it.
                if (magazineClassItems != null) {
                    if (mPickerDialog == null) {
                        mPickerDialog = MagazinePickerFragment.newInstance(magazineClassItems);
                        mPickerDialog.setOnSubmitClickListener(new MagazinePickerFragment.OnSubmitClickListener() {
                            @Override
                            public void submitClick(String classString) {
                                mReadFragmentPresenter.doUserChooseClass(classString);
                            }
                        });
                    }
                    // Shown under its class name as the fragment tag.
                    mPickerDialog.show(getChildFragmentManager(), mPickerDialog.getClass().getName());
                    hideLoading();
                } else {
                    //说明是第一次这个classItem的值为空。
                    mReadFragmentPresenter.getMagazineClass();
                }
            } else {
                mReadFragmentPresenter.getAllData();
            }
            // Runs on every logged-in path, so the button matches playback each time the screen
            // shows.
            updateFloatButton();
        }
    }

    /**
     * 更新fab的状态
     */
    private void updateFloatButton() {
        //有播放列表
        if (GlobalAudioManager.isPlayListOk()) {
            mFab.setVisibility(View.VISIBLE);
            if (GlobalAudioManager.isPlaying) {
                mFab.setImageResource(R.drawable.float_button_pause);
            } else {
                mFab.setImageResource(R.drawable.float_button_play);
            }
            // The listener is replaced on each call. audioListItem is read at click time, so the
            // tap opens whichever item is current then.
            mFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到播放界面
                    getActivity().startActivity(new Intent(getContext(), AudioPlayActivity.class)
                            .putExtra("AudioListItem", GlobalAudioManager.audioListItem));
                }
            });
        } else {
            mFab.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made by setUpReceiver during initView.
        getActivity().unregisterReceiver(mReceiver);
    }
}
