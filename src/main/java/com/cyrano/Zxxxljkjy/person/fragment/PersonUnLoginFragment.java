/*
 * Builds the personal-centre header shown while nobody is logged in. It shows the
 * login-or-register prompt, and a tap anywhere on the header opens the login screen.
 */
package com.cyrano.Zxxxljkjy.person.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;
import com.cyrano.Zxxxljkjy.person.activity.PersonLoginActivity;

/**
 * The personal centre's header while nobody is logged in: a tap opens the login screen.
 */
public class PersonUnLoginFragment extends BaseFragment {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_person_header;
    }

    @Override
    protected void initView(View root) {
        TextView name = root.findViewById(R.id.person_name);
        name.setText(R.string.person_login_register);
        // The whole header root is the tap target, not only the name text.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), PersonLoginActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }
}
