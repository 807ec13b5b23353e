/*
 * Binds each personal-centre menu row from a PersonItemInfo: its icon, its title and a switch that
 * shows only for type 2. The switch shows the stored read mode, checked for any non-zero value,
 * and writes 1 or 0 back when the user toggles it.
 */
package com.cyrano.Zxxxljkjy.person.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.person.other.PersonItemInfo;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;

import java.util.List;

/**
 * The personal centre's menu rows: icon and name; the day/night row (type 2) carries a switch
 * that keeps the reading mode (0 day, 1 night) in the settings.
 */
public class PersonItemAdapter extends BaseQuickAdapter<PersonItemInfo, BaseViewHolder> {

    public PersonItemAdapter(List<PersonItemInfo> data) {
        super(R.layout.item_person_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonItemInfo item) {
        ((ImageView) helper.getView(R.id.item_icon)).setImageResource(item.getIconRes());
        helper.setText(R.id.item_title, item.getName());
        CompoundButton nightSwitch = helper.getView(R.id.item_switch);
        nightSwitch.setVisibility(item.getType() == 2 ? View.VISIBLE : View.GONE);
        final SettingsSharedPreferences settings = new SettingsSharedPreferences(mContext);
        // Drops the listener a recycled holder may still carry, so setting the state on the next
        // line does not fire it and rewrite the stored mode.
        nightSwitch.setOnCheckedChangeListener(null);
        nightSwitch.setChecked(settings.getBackgroundReadMode() != 0);
        nightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked stores 1 and unchecked stores 0, so a mode read back as 1 shows the
                // switch on again.
                settings.setBackgroundReadMode(isChecked ? 1 : 0);
            }
        });
    }
}
