/*
 * Shows a meeting as four swipeable tabs. initView reads the meeting id, name, group id and user
 * group status from the launching intent and builds the four fragments. initData then attaches a
 * FragmentStatePagerAdapter to the ViewPager and binds a TabPageIndicator to that pager. The
 * adapter reads those fields when it gives each fragment its arguments, so initView must run
 * first. The title array sets both the tab labels and the page count, so it must keep the same
 * length and order as allFragment.
 */
package com.cyrano.Zxxxljkjy.prefecture.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.prefecture.fragment.ImageTextLiveFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.MeetingAfficheFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.MeetingAgendaFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.MeetingCommunicationFragment;

import java.util.ArrayList;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

public class MeetingsInformationActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.meetings_indicator)
    TabPageIndicator meetingsIndicator;
    @BindView(R.id.meetings_vp)
    ViewPager meetingsVp;

    String meeting_status;
    String meeting_name;
    String meeting_id;
    /**
     * Read with Bundle.getInt, so it is 0 when the intent has no such key.
     */
    int user_group_status;
    /**
     * One label per fragment, in the same order as allFragment: announcement, image-text live,
     * communication, agenda.
     */
    String[] new_title_names = new String[]{"会议公告", "图文直播", "会议交流", "会议日程"};
    /**
     * Built once in initView; getItem hands out these same instances rather than creating new
     * ones.
     */
    List<Fragment> allFragment = new ArrayList<>();
    String group_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeings_information);
        ButterKnife.bind(this);
        initView();
        initData();
        initEven();
    }

    private void initView() {
        meeting_status = getIntent().getStringExtra("meeting_status");
        meeting_name = getIntent().getStringExtra("meeting_name");
        meeting_id = getIntent().getStringExtra("meeting_id");
        user_group_status = getIntent().getExtras().getInt("user_group_status");
        group_id = getIntent().getStringExtra("group_id");
        // With only four pages, a limit of 4 on each side keeps every visited page alive, so
        // swiping between tabs never rebuilds a fragment.
        meetingsVp.setOffscreenPageLimit(4);

        allFragment.add(new MeetingAfficheFragment());
        allFragment.add(new ImageTextLiveFragment());
        // The communication tab also gets group_id through its factory, and again in the bundle
        // built in getItem.
        allFragment.add(MeetingCommunicationFragment.getInstance(group_id));
        allFragment.add(new MeetingAgendaFragment());
    }

    private void initData() {
        title.setText(meeting_name);

        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());

        meetingsVp.setAdapter(adapter);
        //绑定ViewPager到指示器
        meetingsIndicator.setViewPager(meetingsVp);

        setIndicator();

        meetingsIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initEven() {

    }


    /**
     * Gives the tabs a fully transparent divider, a blue underline, dark grey text on the selected
     * tab, lighter grey text on the others, and 40 px of top and bottom padding.
     */
    private void setIndicator() {
        meetingsIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        meetingsIndicator.setDividerColor(Color.parseColor("#00000000"));
        //设置指示器颜色
        meetingsIndicator.setIndicatorColor(Color.parseColor("#0000ff"));
        //设置选中字体颜色
        meetingsIndicator.setTextColorSelected(Color.parseColor("#333333"));
        //设置未选择字体颜色
        meetingsIndicator.setTextColor(Color.parseColor("#666666"));
        //设置padding值
        meetingsIndicator.setPadding(0, 40, 0, 40);
    }

    /**
     * The back arrow in the header behaves like the system back key.
     */
    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * An inner class, so it reads the activity's meeting fields directly when it builds each
     * fragment's arguments.
     */
    class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {


        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Stays null only for a position outside 0 to 3, which getCount rules out.
            Bundle bundle = null;
            switch (position) {
                case 0:
                    bundle = new Bundle();
                    // Integer.parseInt throws NumberFormatException if meeting_id is null or not
                    // numeric, and every tab uses the same conversion.
                    bundle.putInt("meeting_id", Integer.parseInt(meeting_id));
                    break;

                case 1:
                    bundle = new Bundle();
                    bundle.putInt("meeting_id", Integer.parseInt(meeting_id));

                    break;
                case 2:
                    bundle = new Bundle();
                    bundle.putInt("meeting_id", Integer.parseInt(meeting_id));
                    bundle.putString("meeting_name",meeting_name);
                    // Sent as a string, so a status of 1 arrives as "1".
                    bundle.putString("user_group_status",user_group_status+"");
                    bundle.putString("group_id",group_id);
                    break;
                case 3:
                    bundle = new Bundle();
                    bundle.putInt("meeting_id", Integer.parseInt(meeting_id));
                    break;
            }

            // Arguments are set again each time the pager asks for the page.
            allFragment.get(position).setArguments(bundle);
            return allFragment.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // The modulo keeps the index inside the array; for example, position 5 would map to 1,
            // although getCount only allows positions 0 to 3.
            return new_title_names[position % new_title_names.length];
        }

        @Override
        public int getCount() {
            return new_title_names.length;
        }
    }
}
