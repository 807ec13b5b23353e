package com.cyrano.Zxxxljkjy.person;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Shared steps of the personal-centre tests: an account on the server's replacement, waiting, taps. */
final class PersonSteps {
    private PersonSteps() {
    }

    /** A new device account, logged in through the app's login call and kept as the app keeps it. */
    static MemberInfo logIn() {
        String imei = UUID.randomUUID().toString();
        MemberInfo account = ApiManager.getPersonService().doAutoRegister(ParamsFactory.getAutoRegisterParams(imei, ""))
                .blockingFirst().getResult().getMemberInfo();
        MemberInfo member = ApiManager.getPersonService()
                .doLogin(ParamsFactory.getLoginParams(account.getUserName(), account.getPassword(), imei))
                .blockingFirst().getResult().getMemberInfo();
        PersonUtil.setMemberInfo(member);
        return member;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Replies are delivered on the main looper: idle it until the condition holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        v.performClick();
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The class name of the screen the activity started last, or null. */
    static String next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The row of the activity's list whose title is the text, or null. */
    static View row(Activity a, String title) {
        return row((RecyclerView) a.findViewById(R.id.recycler_view), title);
    }

    static View row(RecyclerView list, String title) {
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.item_title);
            if (t != null && title.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The number of items in the activity's list. */
    static int rows(Activity a) {
        idle();
        return ((BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter()).getData().size();
    }

    /** The shown dialog of this class, or null. */
    static DialogFragment prompt(FragmentActivity a, Class<? extends DialogFragment> type) {
        idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(type.getName());
    }
}
