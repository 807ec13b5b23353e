package com.cyrano.Zxxxljkjy.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.home.views.NotifyDialog;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.google.gson.Gson;

import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Shared steps of the home tests: logging in on the server's replacement, waiting, finding views. */
final class HomeTests {
    private HomeTests() {
    }

    /** A new account of the server's replacement, logged in, with or without the newspaper permission. */
    static void logIn(boolean newspaperPermission) {
        MemberInfo m = ApiManager.getPersonService()
                .doAutoRegister(ParamsFactory.getAutoRegisterParams(UUID.randomUUID().toString(), ""))
                .blockingFirst().getResult().getMemberInfo();
        PersonUtil.setMemberInfo(new Gson().fromJson("{\"user_id\":\"" + m.getUserId() + "\",\"user_name\":\""
                + m.getUserName() + "\",\"newspaper_permission\":" + (newspaperPermission ? 1 : 0) + "}", MemberInfo.class));
    }

    /** Replies are delivered on the main looper: idle it until the condition holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The row of the list whose view with the id shows the text, or null. */
    static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The message of the shown prompt, or null. */
    static String prompt(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        NotifyDialog d = (NotifyDialog) activity.getSupportFragmentManager().findFragmentByTag(NotifyDialog.class.getName());
        return d == null || d.getDialog() == null ? null
                : ((TextView) d.getDialog().findViewById(R.id.tv_notify_content)).getText().toString();
    }

    /** Taps sure (or cancel) on the shown prompt. */
    static void answer(FragmentActivity activity, boolean sure) {
        shadowOf(Looper.getMainLooper()).idle();
        NotifyDialog d = (NotifyDialog) activity.getSupportFragmentManager().findFragmentByTag(NotifyDialog.class.getName());
        d.getDialog().findViewById(sure ? R.id.tv_sure : R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
