/*
 * Checks the personal centre and each screen it opens, against the server replacement and the
 * local database. Steps use the PersonSteps helpers: logIn signs a member in, tap clicks, next
 * gives the class name of the activity just started or null, and row, rows and text read lists and
 * labels. Each test starts logged out because the After hook clears the member, and tests that
 * count stored records empty their table first.
 */
package com.cyrano.Zxxxljkjy.person;

import static com.cyrano.Zxxxljkjy.person.PersonSteps.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.ReadHistoryInfo;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.NotificationInfoDao;
import com.cyrano.Zxxxljkjy.home.views.NotifyDialog;
import com.cyrano.Zxxxljkjy.person.activity.*;
import com.cyrano.Zxxxljkjy.person.fragment.PersonLoginFragment;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;
import com.cyrano.Zxxxljkjy.utils.PersonSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The personal centre and the screens it starts, against the server's replacement. */
@RunWith(RobolectricTestRunner.class)
public class PersonCentreTest {

    @BeforeClass
    public static void startServer() {
        ServerReplacement.start();
    }

    @After
    public void logOut() {
        PersonUtil.setMemberInfo(null);
    }

    @Test
    public void headerFollowsLoginAndBackCloses() {
        ActivityController<PersonActivity> c = Robolectric.buildActivity(PersonActivity.class).setup();
        PersonActivity a = c.get();
        idle();
        // Logged out, tapping the header fragment's view opens the login screen.
        tap(a.getSupportFragmentManager().findFragmentById(R.id.person_layout).getView());
        assertEquals(PersonLoginActivity.class.getName(), next(a));

        MemberInfo member = logIn();
        // Pausing and resuming lets the centre see the login and show PersonLoginFragment with the
        // member's nickname.
        c.pause().resume();
        idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.person_layout) instanceof PersonLoginFragment);
        assertEquals(member.getNickName(), text(a, R.id.person_name));
        tap(a, R.id.back_image);
        assertTrue(a.isFinishing());
    }

    @Test
    public void shortcutsAndHistoryAskForLoginFirstExceptTheBookshelf() {
        PersonActivity a = Robolectric.setupActivity(PersonActivity.class);
        RecyclerView menu = a.findViewById(R.id.recycler_view);
        // The first four views line up by index with the screens array below; the message row is
        // gated too but is not retried after login.
        View[] gated = {a.findViewById(R.id.person_subscribe), a.findViewById(R.id.person_collect),
                a.findViewById(R.id.person_comment), menu.getChildAt(0), a.findViewById(R.id.message_layout)};
        for (View v : gated) {
            tap(v);
            // Logged out, each gated view starts nothing and shows a NotifyDialog, which is
            // dismissed before the next tap.
            assertNull(next(a));
            prompt(a, NotifyDialog.class).dismiss();
        }
        // The bookshelf opens without login.
        tap(a, R.id.person_bookshelf);
        assertEquals(PersonBookshelfActivity.class.getName(), next(a));

        logIn();
        Class<?>[] screens = {PersonSubscribeActivity.class, PersonCollectActivity.class,
                PersonCommentActivity.class, PersonHistoryActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(gated[i]);
            assertEquals(screens[i].getName(), next(a));
        }
    }

    @Test
    public void menuOpensHelpShareSettingsAndSwitchesNightMode() {
        PersonActivity a = Robolectric.setupActivity(PersonActivity.class);
        RecyclerView menu = a.findViewById(R.id.recycler_view);
        Class<?>[] screens = {PersonHelpFeedbackActivity.class, null, PersonShareAppActivity.class, PersonSettingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Menu rows from index 1: help; the night-mode row at 2, which starts nothing; share;
            // and settings.
            tap(menu.getChildAt(i + 1));
            assertEquals(screens[i] == null ? null : screens[i].getName(), next(a));
        }
        CompoundButton night = menu.getChildAt(2).findViewById(R.id.item_switch);
        night.setChecked(!night.isChecked());
        // The switch stores 1 when checked and 0 when unchecked as the read-mode preference.
        assertEquals(night.isChecked() ? 1 : 0, new SettingsSharedPreferences(a).getBackgroundReadMode());
    }

    @Test
    public void unreadBadgeThenTheMessageCentreMarksThemRead() {
        NotificationInfoDao dao = GreenDaoManager.getInstance().getSession().getNotificationInfoDao();
        // Emptying the table makes the badge count only this test's message.
        dao.deleteAll();
        PersonActivity a = Robolectric.setupActivity(PersonActivity.class);
        // A new_notification broadcast with nothing stored leaves the dot hidden.
        a.sendBroadcast(new Intent("new_notification"));
        idle();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.message_dot).getVisibility());

        // a custom message as the push service delivers it
        a.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(a.getPackageName())
                .putExtra("cn.jpush.android.TITLE", "新刊上线").putExtra("cn.jpush.android.MESSAGE", "本期已更新"));
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.message_dot).getVisibility());
        assertEquals("1", text(a, R.id.message_dot));

        logIn();
        // Opening the message centre hides the dot and marks every stored notification read; its
        // list holds the single message.
        tap(a, R.id.message_layout);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.message_dot).getVisibility());
        assertEquals(PersonMessageCenterActivity.class.getName(), next(a));
        assertEquals(1, rows(Robolectric.setupActivity(PersonMessageCenterActivity.class)));
        assertEquals(0, dao.queryBuilder().where(NotificationInfoDao.Properties.Read.eq(false)).count());
    }

    @Test
    public void subscriptionsShowEmptyOn105ThenTheSubscribedMagazine() throws Exception {
        MemberInfo member = logIn();
        PersonSubscribeActivity empty = Robolectric.setupActivity(PersonSubscribeActivity.class);
        // The list loads from the server, so the test polls until the empty-state view exists.
        waitFor(() -> empty.findViewById(R.id.txt_empty) != null);
        assertEquals("暂无订阅", text(empty, R.id.txt_empty));

        // Subscribes to magazine 11 through the API, blocking until the server replies, so a newly
        // built screen lists it by title.
        ApiManager.getReadService().addMagazineSubscribe(ParamsFactory.getMagazineSubscribeParam(member.getUserId(), "11"))
                .blockingFirst();
        PersonSubscribeActivity a = Robolectric.setupActivity(PersonSubscribeActivity.class);
        waitFor(() -> rows(a) == 1);
        assertNotNull(row(a, "时事观察"));
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        logIn();
        PersonHelpFeedbackActivity a = Robolectric.setupActivity(PersonHelpFeedbackActivity.class);
        ((TextView) a.findViewById(R.id.feedback_content)).setText("希望增加听书");
        tap(a, R.id.feedback_submit);
        waitFor(a::isFinishing);
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyListsTheArticlesRead() {
        GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao().deleteAll();
        GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao()
                .insert(new ReadHistoryInfo(null, "1001", "时事观察", "春季新政", "第3期", 6, System.currentTimeMillis()));
        assertNotNull(row(Robolectric.setupActivity(PersonHistoryActivity.class), "春季新政"));
    }

    @Test
    public void shareAppGoesThroughTheShareSheet() {
        PersonShareAppActivity a = Robolectric.setupActivity(PersonShareAppActivity.class);
        tap(a, R.id.share_app);
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("shareAppDialog");
        tap(sheet.getDialog().findViewById(R.id.share_weixin));
        assertEquals(a.getString(R.string.share_failed), ShadowToast.getTextOfLatestToast()); // the stand-in sends nothing
    }

    @Test
    public void settingsKeepMobileDataAndLogOut() {
        logIn();
        PersonSettingActivity a = Robolectric.setupActivity(PersonSettingActivity.class);
        CompoundButton mobileData = a.findViewById(R.id.setting_mobile_data);
        // Flipping the switch stores its new state as the mobile-data preference.
        mobileData.setChecked(!mobileData.isChecked());
        assertEquals(mobileData.isChecked(), new SettingsSharedPreferences(a).get2G_3G_4G());

        // Logging out finishes the screen and clears both the current user id and the stored
        // member's user name. A new settings screen then hides the logout button.
        tap(a, R.id.setting_logout);
        assertTrue(a.isFinishing());
        assertTrue(PersonUtil.getCurrentUserId().isEmpty());
        assertNull(new PersonSharedPreferences(a).getMemberInfo().getUserName());
        assertFalse(Robolectric.setupActivity(PersonSettingActivity.class).findViewById(R.id.setting_logout).isShown());
    }
}
