package com.cyrano.Zxxxljkjy.prefecture;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** What the zone tests share: the server, waiting for replies, hosting, taps and gestures. */
final class Zone {
    private Zone() {
    }

    static void startServer() {
        ServerReplacement.start();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets the views' one-second delays run out. */
    static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static BaseActivity host(Fragment fragment) {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    static int rows(View list) {
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static RecyclerView laidOut(View list) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
        return recycler;
    }

    static void tap(View list, int row) {
        laidOut(list).findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** The screen the last tap started. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Pulls the list down from its top, far enough for a refresh. */
    static void pull(View list) {
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            MotionEvent e = MotionEvent.obtain(t, t, step[0], 50, step[1], 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Whether the list's refresh (or, with "mLoadingMore", load-more) spinner runs. */
    static boolean spinning(View list, String spinner) {
        return ReflectionHelpers.<Boolean>getField(list, spinner);
    }

    /** Scrolls the list to its last row (the rows fit the screen, so the scroll is told directly). */
    static void scrollToEnd(View list) {
        laidOut(list).onScrolled(0, 1);
    }
}
