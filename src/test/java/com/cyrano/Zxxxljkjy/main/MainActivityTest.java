/*
 * Builds MainActivity against the server replacement. It checks that the tab buttons show, hide
 * and reuse tagged fragments or open the personal centre. It also checks that the version check
 * shows an AlertDialog only when the installed version name is lowered below the server's. idle
 * pumps the main looper with short sleeps so server replies reach the screen.
 */
package com.cyrano.Zxxxljkjy.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.main.fragment.PrefectureFragment;
import com.cyrano.Zxxxljkjy.main.fragment.ReadFragment;
import com.cyrano.Zxxxljkjy.main.fragment.SubscriptionFragment;
import com.cyrano.Zxxxljkjy.person.activity.PersonActivity;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its tabs, the way to the personal centre and the version check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() {
        ServerReplacement.start();
    }

    /**
     * A fixed wait of about one second (20 rounds of idle plus 50 ms) with no stop condition.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Any showing AlertDialog counts as the version offer.
     */
    private static boolean versionOffered() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing());
    }

    @Test
    public void theTabsShowTheirFragmentsAndSwitchBetweenThem() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FragmentManager manager = activity.getSupportFragmentManager();
        // Fragments are tagged tab0 to tab2 by index; tab1 is null until its tab is first clicked.
        Fragment read = manager.findFragmentByTag("tab0");
        assertTrue(read instanceof ReadFragment && read.isVisible());
        assertNull(manager.findFragmentByTag("tab1"));
        // the server's version is the app's own: nothing is offered
        assertFalse(versionOffered());

        // Switching tabs hides the previous fragment rather than removing it, so it stays findable
        // by tag.
        activity.findViewById(R.id.tab_prefecture).performClick();
        idle();
        assertTrue(manager.findFragmentByTag("tab1") instanceof PrefectureFragment);
        assertTrue(manager.findFragmentByTag("tab1").isVisible());
        assertFalse(read.isVisible());

        activity.findViewById(R.id.tab_subscription).performClick();
        idle();
        assertTrue(manager.findFragmentByTag("tab2") instanceof SubscriptionFragment);
        assertTrue(manager.findFragmentByTag("tab2").isVisible());
        assertFalse(manager.findFragmentByTag("tab1").isVisible());

        activity.findViewById(R.id.tab_read).performClick();
        // assertSame shows that returning to tab0 reshows the first instance instead of creating a
        // new one.
        assertSame(read, manager.findFragmentByTag("tab0"));
        assertTrue(read.isVisible());
        assertFalse(manager.findFragmentByTag("tab2").isVisible());

        // The person tab starts PersonActivity instead of showing a fragment.
        activity.findViewById(R.id.tab_person).performClick();
        assertEquals(PersonActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOlderAppIsOfferedTheServersVersion() throws Exception {
        // Setting the package's version name to 0.9 before the activity is built makes the
        // server's version the newer one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertTrue(versionOffered());
    }
}
