/*
 * A single button opens a new share dialog on each tap. Picking a target dismisses the dialog and
 * passes the chosen share way to UmShareUtil. The app name, share text and share URL come from
 * resources, and no image is passed.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.os.Bundle;
import android.view.View;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.person.view.ShareAppDialog;
import com.cyrano.Zxxxljkjy.utils.UmShareUtil;

/**
 * Recommends the app: the share button opens the share sheet and shares the app's page to the
 * chosen target.
 */
public class PersonShareAppActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_share);
        PersonListActivity.setUpTitle(this, R.string.person_item_share);
        findViewById(R.id.share_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is made on every tap, so the listener set below belongs to this
                // dialog only.
                final ShareAppDialog dialog = ShareAppDialog.newInstance();
                dialog.setShareItemClickListener(new ShareAppDialog.ShareItemClickListener() {
                    @Override
                    public void itemClick(String shareWay) {
                        // The dialog is dismissed before sharing starts, so it is gone whatever
                        // the share does next.
                        dialog.dismiss();
                        UmShareUtil.share(PersonShareAppActivity.this, shareWay, getString(R.string.app_name),
                                getString(R.string.person_share_text), null, getString(R.string.person_share_url));
                    }
                });
                dialog.show(getSupportFragmentManager(), "shareAppDialog");
            }
        });
    }
}
