/*
 * Drives the splash activity against the server replacement, which is started once per class. The
 * tests cover a refused permission, the three-page guide on first launch, the countdown to
 * MainActivity on later launches, a tap on the zone ad, and an ad reply that arrives after the
 * splash is destroyed. launch stores the isfirst preference and grants all three permissions
 * before the activity is built, and waitFor pumps the main looper while background replies arrive.
 * The After hook clears the login state and config that the splash leaves in PersonUtil.
 */
package com.cyrano.Zxxxljkjy.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.main.MainActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.PrefectureReadActivity;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The splash: permission gate, first-launch guide, opening ad and countdown to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    /**
     * launch grants all three permissions; the denial test grants the last two and refuses
     * READ_PHONE_STATE.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @BeforeClass
    public static void startServer() {
        ServerReplacement.start();
    }

    /** The splash logs in and reads the app config: later tests start logged out. */
    @After
    public void logOut() {
        PersonUtil.setMemberInfo(null);
        PersonUtil.setValidateInfo(null);
        PersonUtil.appSelfResourceConfigInfo = null;
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s in all), idling the main looper each round so
     * posted callbacks run. The final assert fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The flag must be stored before setup() runs the lifecycle: true leads to the guide, false to
     * the ad and countdown.
     */
    private static ActivityController<LoadingActivity> launch(boolean first) {
        new SettingsSharedPreferences(app()).setIsfirst(first);
        shadowOf(app()).grantPermissions(PERMISSIONS);
        return Robolectric.buildActivity(LoadingActivity.class).setup();
    }

    /**
     * Removes and returns the next intent started in the application, or null, so each call
     * consumes one intent.
     */
    private static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void deniedPermissionClosesTheSplashBeforeAnythingRuns() throws Exception {
        shadowOf(app()).grantPermissions(PERMISSIONS[1], PERMISSIONS[2]);
        shadowOf(app()).denyPermissions(PERMISSIONS[0]);
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // A refusal finishes the splash before the first-launch path runs, so the flag is still
        // true.
        waitFor(activity::isFinishing);
        assertTrue(new SettingsSharedPreferences(activity).getIsfirst());
        // The only intent recorded is the permission request itself; the null after it shows that
        // neither the guide nor MainActivity was started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        assertEquals(null, nextStarted());
    }

    @Test
    public void firstLaunchShowsTheGuideAndItsLastPageOpensTheMainScreen() throws Exception {
        LoadingActivity activity = launch(true).get();
        ViewPager guide = activity.findViewById(R.id.show_once);
        waitFor(() -> guide.getAdapter() != null);
        assertEquals(3, guide.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.guide_img).getVisibility());
        // The guide path clears the flag, so the next launch takes the ad path.
        assertFalse(new SettingsSharedPreferences(activity).getIsfirst());

        // Jumps to the last of the three pages without animation. The pager also keeps
        // neighbouring pages as children, so only the child whose left edge equals the scroll
        // offset (the page on screen) is clicked.
        guide.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < guide.getChildCount(); i++) {
            if (guide.getChildAt(i).getLeft() == guide.getScrollX()) {
                guide.getChildAt(i).performClick();
            }
        }
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchShowsTheAdAndCountsDownToTheMainScreen() throws Exception {
        LoadingActivity activity = launch(false).get();
        TextView timer = activity.findViewById(R.id.tv_timer);
        waitFor(() -> timer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.show_once).getVisibility());
        assertTrue(activity.findViewById(R.id.img_loading).hasOnClickListeners());
        assertEquals(null, nextStarted());

        // waitFor's limit of about 10 s must outlast the countdown; when it ends, the timer shows
        // the skip text and MainActivity is started.
        waitFor(activity::isFinishing);
        assertEquals("跳过", timer.getText().toString());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tappingTheZoneAdOpensTheZoneReadingPage() throws Exception {
        ActivityController<LoadingActivity> controller = launch(false);
        LoadingActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.img_loading).hasOnClickListeners());
        activity.findViewById(R.id.img_loading).performClick();
        Intent intent = nextStarted();
        assertEquals(PrefectureReadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4001", intent.getStringExtra("articleId"));
        assertEquals(1, intent.getIntExtra("style", 0));
        assertTrue(intent.getBooleanExtra("isloading", false));
        assertTrue(activity.isFinishing());
        // the splash is gone: the countdown thread runs out without reaching the main screen
        controller.pause().stop().destroy();
        // Sleeps about 3.2 s, past the countdown, then idles so anything it posted runs; a
        // destroyed splash must start nothing.
        Thread.sleep(3200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, nextStarted());
    }

    @Test
    public void anAdThatComesAfterTheSplashIsGoneOpensNothing() throws Exception {
        // The TestScheduler replaces the io scheduler, so the ad request runs only on
        // triggerActions and the splash can be destroyed between request and reply. The error
        // handler collects what RxJava would otherwise rethrow.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<LoadingActivity> controller = launch(false);
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            // the ad is asked for; the reader leaves before it comes
            controller.pause().stop().destroy();
            // Delivers the reply to the destroyed activity, which must not crash, show the timer
            // or start anything.
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.emptyList(), crashes);
            assertEquals(View.GONE, controller.get().findViewById(R.id.tv_timer).getVisibility());
            assertEquals(null, nextStarted());
        } finally {
            // Reset in finally so the replaced handlers do not outlive this test, even when an
            // assert fails.
            RxJavaPlugins.reset();
        }
    }
}
