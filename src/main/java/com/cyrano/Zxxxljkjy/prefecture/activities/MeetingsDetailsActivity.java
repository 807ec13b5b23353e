/*
 * Shows one meeting passed in the launching intent under "meeting": its picture, name, time,
 * organiser and address. The back handler returns, and the button handler opens the meeting's
 * information screen with five fields of the same meeting.
 */
package com.cyrano.Zxxxljkjy.prefecture.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingsMessageResponse.ResultBean.MeetingListBean;

/**
 * One meeting (extra "meeting"): its picture, name, time, organiser and address. The button
 * enters the meeting's information tabs.
 */
public class MeetingsDetailsActivity extends BaseActivity {
    ImageView meetingsDetailsImg;
    TextView meetingsName;
    TextView meetingsTime;
    TextView meetingsFrom;
    TextView meetingsAddress;

    /**
     * Read once in onCreate and kept so the button handler can pass its fields on.
     */
    private MeetingListBean mMeeting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meetings_details);
        ButterKnife.bind(this);
        // The extra must be present and a MeetingListBean, because every line below reads from it.
        mMeeting = (MeetingListBean) getIntent().getSerializableExtra("meeting");
        // The placeholder shows until the picture loads, and also when it fails to load.
        Glide.with(this).load(mMeeting.getMeeting_img())
                .placeholder(R.drawable.article_image_cover_default_big).into(meetingsDetailsImg);
        meetingsName.setText(mMeeting.getMeeting_name());
        meetingsTime.setText(mMeeting.getMeeting_time());
        meetingsFrom.setText(mMeeting.getMeeting_from());
        meetingsAddress.setText(mMeeting.getMeeting_address());
    }

    /**
     * Leaves the screen the same way the system back key does.
     */
    void onViewClicked() {
        onBackPressed();
    }

    void onBtnClick() {
        // Each field goes under its own key, so the information screen reads them separately
        // rather than as one bean.
        startActivity(new Intent(this, MeetingsInformationActivity.class)
                .putExtra("meeting_status", mMeeting.getMeeting_status())
                .putExtra("meeting_name", mMeeting.getMeeting_name())
                .putExtra("meeting_id", mMeeting.getMeeting_id())
                .putExtra("user_group_status", mMeeting.getUser_group_status())
                .putExtra("group_id", mMeeting.getGroup_id()));
    }
}
