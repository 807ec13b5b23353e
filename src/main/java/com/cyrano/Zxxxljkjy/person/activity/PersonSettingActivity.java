/*
 * Binds one switch to the mobile-data download setting, plus one logout entry. The switch starts
 * from the stored value and writes each change straight back. Logout is visible only while
 * PersonUtil reports a non-empty user id. It clears the in-memory member, overwrites the stored
 * member with an empty one and closes the screen.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.utils.PersonSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;

/**
 * Settings: downloads over mobile data, and logging out (shown while a member is logged in).
 */
public class PersonSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_setting);
        PersonListActivity.setUpTitle(this, R.string.person_item_setting);
        final SettingsSharedPreferences settings = new SettingsSharedPreferences(this);
        CompoundButton mobileData = findViewById(R.id.setting_mobile_data);
        // Set before the listener is attached, so loading the stored value does not write it back.
        mobileData.setChecked(settings.get2G_3G_4G());
        mobileData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.set2G_3G_4G(isChecked);
            }
        });
        View logout = findViewById(R.id.setting_logout);
        // Visibility is decided once, at creation; the screen does not react to later login
        // changes.
        logout.setVisibility(TextUtils.isEmpty(PersonUtil.getCurrentUserId()) ? View.GONE : View.VISIBLE);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonUtil.setMemberInfo(null);
                // Overwrites the saved member with a fresh, empty MemberInfo instead of deleting
                // the entry.
                new PersonSharedPreferences(PersonSettingActivity.this).saveMemberInfo(new MemberInfo());
                Toast.makeText(PersonSettingActivity.this, R.string.person_logout_done, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
