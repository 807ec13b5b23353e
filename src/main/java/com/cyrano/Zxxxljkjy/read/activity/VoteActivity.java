package com.cyrano.Zxxxljkjy.read.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;

/**
 * The vote screen a banner ad opens; no vote is served, so it says so.
 */
public class VoteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.read_vote_title);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.read_vote_none);
        setContentView(message);
    }
}
