/*
 * Builds the personal-centre header for a logged-in member. It shows the member's display name and
 * makes the credits-shop entry visible, and a tap on that entry opens the credits goods screen.
 * Neither data nor event setup is needed beyond the view setup.
 */
package com.cyrano.Zxxxljkjy.person.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.find.activity.FindCreditsGoodsActivity;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

/**
 * The personal centre's header for the logged-in member: the member's name and the way into the
 * credits shop.
 */
public class PersonLoginFragment extends BaseFragment {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_person_header;
    }

    @Override
    protected void initView(View root) {
        // Expects a logged-in member; the nickname is shown, or the user name when the nickname is
        // null or empty.
        MemberInfo member = PersonUtil.getMemberInfo();
        TextView name = root.findViewById(R.id.person_name);
        name.setText(TextUtils.isEmpty(member.getNickName()) ? member.getUserName() : member.getNickName());
        View shop = root.findViewById(R.id.person_credits_shop);
        // The same header layout also serves the logged-out header, which never calls this line,
        // so only this header makes the shop entry visible.
        shop.setVisibility(View.VISIBLE);
        shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FindCreditsGoodsActivity.class));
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
