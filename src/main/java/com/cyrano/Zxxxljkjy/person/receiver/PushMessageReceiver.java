package com.cyrano.Zxxxljkjy.person.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrano.Zxxxljkjy.bean.person.info.NotificationInfo;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;

/**
 * Takes the push service's custom messages: each is kept as an unread message of the message
 * centre, and "new_notification" tells the personal centre to count them.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            GreenDaoManager.getInstance().getSession().getNotificationInfoDao().insert(new NotificationInfo(null,
                    intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_MESSAGE), System.currentTimeMillis(), false));
            context.sendBroadcast(new Intent("new_notification"));
        }
    }
}
