package com.cyrano.Zxxxljkjy.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.home.views.NotifyDialog;
import com.cyrano.Zxxxljkjy.person.activity.PersonActivationCodeActivity;
import com.cyrano.Zxxxljkjy.person.activity.PersonLoginActivity;

/**
 * The common prompts, shown through NotifyDialog: 1 asks to log in, 2 asks to activate a reading permission, 4 asks to allow
 * downloads without Wi-Fi. Confirming opens the login screen, the activation screen or the system's network settings.
 */
public class ViewUtil {

    public static void showCommonDialog(final Context context, FragmentManager manager, final int type) {
        int message;
        switch (type) {
            case 1:
                message = R.string.dialog_login_message;
                break;
            case 2:
                message = R.string.dialog_permission_message;
                break;
            case 4:
                message = R.string.dialog_mobile_data_message;
                break;
            default:
                return;
        }
        NotifyDialog dialog = NotifyDialog.newInstance();
        dialog.getArguments().putString("content", context.getString(message));
        dialog.setSureClickListener(new NotifyDialog.SureClickListener() {
            @Override
            public void sureClick() {
                if (type == 4) {
                    FhfxUtil.gotoSettingActivity(context);
                    return;
                }
                context.startActivity(new Intent(context, type == 1 ? PersonLoginActivity.class : PersonActivationCodeActivity.class));
            }
        });
        dialog.show(manager, dialog.getClass().getName());
    }
}
