/*
 * Personal center screen with a fixed five-row menu in a RecyclerView, shortcut buttons for the
 * message center and other lists, a header fragment chosen by login state, and an unread-message
 * badge. onCreate binds views, builds the menu and registers a receiver for "new_notification"
 * broadcasts. That receiver counts unread rows in the local GreenDao notification table to fill
 * the badge, and onDestroy unregisters it. onResume reloads the header fragment whenever the
 * screen returns. Most targets first check for a current user id and show a common dialog instead
 * when it is empty.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.person.info.NotificationInfo;
import com.cyrano.Zxxxljkjy.bean.person.other.PersonItemInfo;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.NotificationInfoDao;
import com.cyrano.Zxxxljkjy.person.adapter.PersonItemAdapter;
import com.cyrano.Zxxxljkjy.person.fragment.PersonLoginFragment;
import com.cyrano.Zxxxljkjy.person.fragment.PersonUnLoginFragment;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Menu row clicks are handled here by position, so the row order built in getPersonItems must
 * match the cases in onItemClick.
 */
public class PersonActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.message_layout)
    FrameLayout mMessageLayout;
    @BindView(R.id.message_dot)
    TextView mMessageDot;
    @BindView(R.id.person_layout)
    FrameLayout mPersonLayout;

    @BindView(R.id.back_image)
    ImageView mBackImage;

    /**
     * Kept in a field so the same instance registered in onCreate can be unregistered in
     * onDestroy.
     */
    private BroadcastReceiver mNewMessageReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        ButterKnife.bind(this);

        initializeView();
        registerBroadcastReceiver();
    }

    /**
     * Gives the list a vertical linear layout with divider lines between rows, then routes row
     * clicks back to this activity.
     */
    private void initializeView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<PersonItemInfo> personItems = getPersonItems();
        PersonItemAdapter itemAdapter = new PersonItemAdapter(personItems);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(this);
    }

    /**
     * Runs from onResume, so login state is rechecked each time the screen comes to the front; an
     * empty user id picks the logged-out fragment, anything else the logged-in one.
     */
    private void setUpFragment(){
        SupportFragment fragment;
        if(TextUtils.isEmpty(PersonUtil.getCurrentUserId())){
            fragment = new PersonUnLoginFragment();
        }else{
            fragment = new PersonLoginFragment();
        }
        loadRootFragment(R.id.person_layout, fragment, false, false);
    }

    /**
     * Rows are added as history, help, day/night, share, settings, which fixes positions 0 to 4 as
     * used by onItemClick.
     */
    private ArrayList<PersonItemInfo> getPersonItems(){
        ArrayList<PersonItemInfo> personItems = new ArrayList<>();

        PersonItemInfo history = new PersonItemInfo(R.drawable.person_item_history, getString(R.string.person_item_history));
        PersonItemInfo help = new PersonItemInfo(R.drawable.person_item_help, getString(R.string.person_item_help));
        PersonItemInfo dayNight = new PersonItemInfo(2, R.drawable.person_item_day_night, getString(R.string.person_item_day_night));
        PersonItemInfo share = new PersonItemInfo(R.drawable.person_item_share, getString(R.string.person_item_share));
        PersonItemInfo settings = new PersonItemInfo(R.drawable.person_item_setting, getString(R.string.person_item_setting));

        personItems.add(history);
        personItems.add(help);
        personItems.add(dayNight);
        personItems.add(share);
        personItems.add(settings);
        return personItems;
    }

    /**
     * Handles the header shortcuts; each one except the bookshelf needs a logged-in user.
     */
    @OnClick({R.id.message_layout, R.id.person_bookshelf, R.id.person_subscribe, R.id.person_collect, R.id.person_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_layout:
                // An empty user id means no one is logged in, so the common dialog is shown and
                // the break skips the navigation below.
                if(TextUtils.isEmpty(PersonUtil.getCurrentUserId())){
                    ViewUtil.showCommonDialog(this, getSupportFragmentManager(),1);
                    break;
                }
                // The badge is hidden as soon as the user opens the message center.
                mMessageDot.setVisibility(View.INVISIBLE);
                ActivityUtils.startActivity(PersonMessageCenterActivity.class);
                break;
            case R.id.person_bookshelf:
                // 无论是否登录都可以访问
                ActivityUtils.startActivity(PersonBookshelfActivity.class);
                break;
            case R.id.person_subscribe:
                if(TextUtils.isEmpty(PersonUtil.getCurrentUserId())){
                    ViewUtil.showCommonDialog(this, getSupportFragmentManager(),1);
                    break;
                }
                ActivityUtils.startActivity(PersonSubscribeActivity.class);
                break;
            case R.id.person_collect:
                if(TextUtils.isEmpty(PersonUtil.getCurrentUserId())){
                    ViewUtil.showCommonDialog(this, getSupportFragmentManager(),1);
                    break;
                }
                ActivityUtils.startActivity(PersonCollectActivity.class);
                break;
            case R.id.person_comment:
                if(TextUtils.isEmpty(PersonUtil.getCurrentUserId())){
                    ViewUtil.showCommonDialog(this, getSupportFragmentManager(),1);
                    break;
                }
                ActivityUtils.startActivity(PersonCommentActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position){
            case 0:
                // History needs a login; help, share and settings open without one.
                if(TextUtils.isEmpty(PersonUtil.getCurrentUserId())){
                    ViewUtil.showCommonDialog(this, getSupportFragmentManager(),1);
                    break;
                }
                ActivityUtils.startActivity(PersonHistoryActivity.class);
                break;
            case 1:
                ActivityUtils.startActivity(PersonHelpFeedbackActivity.class);
                break;
            // Position 2 is the day/night row, and its click does nothing here.
            case 2:
                break;
            case 3:
                ActivityUtils.startActivity(PersonShareAppActivity.class);
                break;
            case 4:
                ActivityUtils.startActivity(PersonSettingActivity.class);
                break;
            default:break;
        }
    }

    private void registerBroadcastReceiver(){
        mNewMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 检查消息中心是否有未读消息
                List<NotificationInfo> list = GreenDaoManager.getInstance().getSession().getNotificationInfoDao()
                        .queryBuilder().where(NotificationInfoDao.Properties.Read.eq(false)).list();
                // The badge shows the unread count, e.g. three rows with Read false set the text
                // "3"; when none are unread the badge is left as it was, not hidden.
                if(list != null && list.size()>0){
                    mMessageDot.setText(String.valueOf(list.size()));
                    mMessageDot.setVisibility(View.VISIBLE);
                }
            }
        };

        // Only broadcasts with the "new_notification" action reach the receiver, so the badge is
        // filled only when such a broadcast arrives, not when the screen is created.
        IntentFilter filter = new IntentFilter("new_notification");
        registerReceiver(mNewMessageReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUpFragment();
    }

    /**
     * Overload with no argument, bound only to the back arrow.
     */
    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in onCreate so broadcasts are no longer delivered to
        // this destroyed activity.
        unregisterReceiver(mNewMessageReceiver);
    }
}
