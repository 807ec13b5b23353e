/*
 * Drives the subscription fragment, hosted in a bare BaseActivity, against the replacement server,
 * and waits until its list holds two journals before any tap. One test checks where a journal tap
 * leads with and without a logged-in member. The other forces the failure view and checks its two
 * buttons. The member is global state in PersonUtil, so logOut clears it after every test to keep
 * the two tests independent of their order.
 */
package com.cyrano.Zxxxljkjy.prefecture;

import static com.cyrano.Zxxxljkjy.prefecture.Zone.rows;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.started;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.tap;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.waitFor;
import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import android.view.View;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.main.fragment.SubscriptionFragment;
import com.cyrano.Zxxxljkjy.person.activity.PersonActivationCodeActivity;
import com.cyrano.Zxxxljkjy.person.activity.PersonLoginActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The micro-magazine tab: the journals, their locks and taps, and the network-error view. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTabTest {

    /**
     * Started once for the class, before any fragment is hosted, so the fragment's first list
     * request has a server to reach.
     */
    @BeforeClass
    public static void startServer() {
        Zone.startServer();
    }

    @After
    public void logOut() {
        PersonUtil.setMemberInfo(null);
    }

    /**
     * Taps one row and returns the class of the next started activity; started() takes one queued
     * intent per call, so each call here must follow exactly one tap.
     */
    private static String tapped(View list, int row) {
        tap(list, row);
        return started().getComponent().getClassName();
    }

    @Test
    public void aJournalLeadsToLoginTheActivationCodeOrItsIssue() throws Exception {
        final View list = Zone.host(SubscriptionFragment.newInstance()).findViewById(R.id.recycler);
        waitFor(() -> rows(list) == 2);
        tap(list, 0);
        // Logged out, row 0 is expected to show its lock view and to open login; the lock view is
        // looked up under the whole list.
        assertEquals(View.VISIBLE, list.findViewById(R.id.subscription_permission).getVisibility());
        assertEquals(PersonLoginActivity.class.getName(), started().getComponent().getClassName());

        // Logs a member in by parsing one from JSON; from then on row 0 is expected to open the
        // issue directory and row 1 the activation-code screen, so the two journals differ in
        // access.
        PersonUtil.setMemberInfo(new Gson().fromJson("{\"user_id\":\"6\",\"user_name\":\"reader\"}", MemberInfo.class));
        assertEquals(MagazineDirectoryActivity.class.getName(), tapped(list, 0));
        assertEquals(PersonActivationCodeActivity.class.getName(), tapped(list, 1));
    }

    @Test
    public void theErrorViewOpensTheSettingsAndRetries() throws Exception {
        SubscriptionFragment tab = SubscriptionFragment.newInstance();
        final View list = Zone.host(tab).findViewById(R.id.recycler);
        waitFor(() -> rows(list) == 2);
        // The failure comes after the two rows have loaded, so the error view replaces a filled
        // list; tapping row 0 lays the list out so the error view's buttons are attached and can
        // be found.
        tab.updateFailed();
        tap(list, 0);
        list.findViewById(R.id.btn_check_network).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started().getAction());
        list.findViewById(R.id.btn_refresh).performClick();
        // Right after refresh the list is expected to hold one row, and it must grow back to the
        // two journals once the reload answers.
        assertEquals(1, rows(list));
        waitFor(() -> rows(list) == 2);
    }
}
