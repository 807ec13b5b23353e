/*
 * Drives the whole app in one Robolectric test and uses the main looper as its only clock. It
 * publishes the server replacement's address, grants permissions and builds the manifest's launch
 * activity. It then polls, in short idle rounds, for the next activity the app starts, walking the
 * guide when the splash has one. The started activity is built and given time for replies, then
 * its views and any showing dialogs are printed before Screens draws it.
 */
package com.cyrano.Zxxxljkjy.demo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.server.ServerReplacement;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app: the server's replacement, then the manifest's LAUNCHER activity (the splash),
 * which runs to the main screen (through the guide on a first launch, as a user taps it); prints
 * the main screen's view tree and saves a PNG (-Dscreen=path, default target/screen.png).
 * Not matched by surefire's default includes:  mvn -B -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Set before any activity is built, so code that reads this property during startup sees
        // the replacement's address.
        System.setProperty("api.server", ServerReplacement.start().url());
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so checks for these permissions succeed without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(intent);
        // Looked up once. The loop reads its adapter each round, so a splash layout without this
        // pager fails there with a NullPointerException.
        ViewPager guide = splash.findViewById(com.cyrano.Zxxxljkjy.R.id.show_once);
        Intent next = null;
        // At most 200 rounds of about 50 ms. If nothing is started by then, next stays null and
        // start(next) throws a NullPointerException.
        for (int i = 0; i < 200 && next == null; i++) {
            idle(50);
            // An adapter on the guide marks a first launch; otherwise the splash is left to move
            // on by itself.
            if (guide.getAdapter() != null) {
                System.out.println("First launch: the guide; a look at it, then a tap on its last page");
                idle(2000);
                // Jumps without smooth scrolling, so a single looper pass makes the last page
                // current.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
                idle(0);
                // ViewPager children are not kept in page order, so the page in view is the child
                // whose left edge equals the pager's scroll position.
                for (int c = 0; c < guide.getChildCount(); c++) {
                    if (guide.getChildAt(c).getLeft() == guide.getScrollX()) guide.getChildAt(c).performClick();
                }
            }
            // Pops the next intent the app started, or null while none has been started.
            next = shadowOf(app).getNextStartedActivity();
        }
        Activity main = start(next);
        idle(3000);
        dump(main.getWindow().getDecorView(), "  ");
        // Dialogs have their own windows, so the decor view dump above leaves them out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("Dialog over it:");
                dump(dialog.getWindow().getDecorView(), "  ");
            }
        }
        File out = new File(System.getProperty("screen", "target/screen.png"));
        Screens.savePng(main, out);
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /**
     * The class comes from the intent's component, so an intent without one fails here; setup runs
     * the activity through to visible.
     */
    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Started " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper for about ms milliseconds, so replies from the server arrive. */
    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // A do-while, so idle(0) still runs the looper once. idle(50) makes about three passes,
        // and each 20 ms sleep lets background work post its replies.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * One line per view, e.g. TextView #title "Hi" [300x48], then the children of a ViewGroup two
     * spaces deeper; a view that is not shown is marked hidden.
     */
    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + safeName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getWidth() + "x" + v.getHeight() + (v.isShown() ? "" : ", hidden") + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        // getResourceEntryName throws for an id with no resource entry; such an id is printed in
        // hex, so 255 shows as ff.
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return Integer.toHexString(v.getId()); }
    }
}
