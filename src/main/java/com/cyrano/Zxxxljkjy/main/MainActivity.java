/*
 * Hosts three tabs whose fragments are created the first time they are needed and then hidden or
 * shown, never replaced, so each keeps its state while another tab is on screen. The radio group's
 * checked id is mapped to an index in TABS. showTab looks fragments up by the tag "tab" plus that
 * index, which also finds the ones the fragment manager restored after recreation. The presenter
 * is created in onCreate and asked for the version once, and its answer comes back through
 * showVersion. The entry time from onCreate and the exit time from onDestroy go to the presenter
 * together as Unix-second strings.
 */
package com.cyrano.Zxxxljkjy.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.person.VersionResponse;
import com.cyrano.Zxxxljkjy.main.fragment.PrefectureFragment;
import com.cyrano.Zxxxljkjy.main.fragment.ReadFragment;
import com.cyrano.Zxxxljkjy.main.fragment.SubscriptionFragment;
import com.cyrano.Zxxxljkjy.main.presenter.MainActivityContract;
import com.cyrano.Zxxxljkjy.main.presenter.MainActivityPresenter;
import com.cyrano.Zxxxljkjy.person.activity.PersonActivity;

/**
 * Main screen: the read, zone and micro-magazine tabs and the way to the personal centre. Checks
 * the app version and reports when the user came and left.
 */
public class MainActivity extends BaseActivity implements MainActivityContract.View {

    /**
     * Order matters: a button's position here is the index passed to showTab and the tag suffix,
     * so 0 is read, 1 prefecture and 2 subscription, matching the fragment choice in showTab.
     */
    private static final int[] TABS = {R.id.tab_read, R.id.tab_prefecture, R.id.tab_subscription};
    private MainActivityPresenter mPresenter;
    /**
     * Taken once per activity instance and sent together with the exit time in onDestroy.
     */
    private String mLoginTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mLoginTime = now();
        RadioGroup tabs = findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id not in TABS, such as -1 when nothing is checked, matches nothing and
                // leaves the screen as it is.
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        // Only on a fresh start, because after recreation the fragment manager brings back the
        // tagged fragments as they were; checking fires the listener above, so tab 0 (read) is
        // added.
        if (savedInstanceState == null) {
            tabs.check(R.id.tab_read);
        }
        // tab_person is not in TABS, so it opens PersonActivity instead of showing a fragment.
        findViewById(R.id.tab_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, PersonActivity.class));
            }
        });
        mPresenter = new MainActivityPresenter(this);
        mPresenter.getModuleAppVersion();
    }

    /** Shows tab index, adding its fragment the first time, and hides the others. */
    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            // The tag written in add below is the only key used here, so the two must stay the
            // same.
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (i != index) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment == null) {
                // Example: the first tap on index 2 finds no "tab2", so a new SubscriptionFragment
                // goes into main_container; later taps on 2 take the show branch.
                transaction.add(R.id.main_container, i == 0 ? ReadFragment.newInstance()
                        : i == 1 ? PrefectureFragment.newInstance() : SubscriptionFragment.newInstance(), "tab" + i);
            } else {
                transaction.show(fragment);
            }
        }
        // Runs the transaction at once, even after the state was saved, so the chosen tab is
        // visible as soon as the listener returns.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void showVersion(VersionResponse versionResponse) {
        final VersionResponse.Result.VersionInfo info = versionResponse.getResult().getVersionInfo();
        // An update is offered only when the server sends version info with isUpdate equal to 1;
        // isFinishing keeps the dialog off an activity that is going away.
        if (info == null || info.getIsUpdate() != 1 || isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.main_new_version, info.getVersionNum()))
                .setMessage(info.getDescription())
                .setPositiveButton(R.string.main_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // info is final so the click listener can read its download URL, and the
                        // link goes to whichever app handles ACTION_VIEW.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadUrl())));
                    }
                })
                .setNegativeButton(R.string.main_later, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Sends the span of this instance. It also runs when a configuration change destroys the
        // activity, and the new instance's onCreate then starts a new span.
        mPresenter.updateMemberLoginTime(mLoginTime, now());
        super.onDestroy();
    }

    /** Unix seconds, as the server's times are. */
    private static String now() {
        // Integer division drops the milliseconds, e.g. 1500 ms becomes "1".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
