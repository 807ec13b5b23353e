/*
 * Tests the magazine grid of a column against the server's replacement. Before each test, column 1
 * is opened and the test waits until the spinner has stopped and the adapter holds data. Tests
 * fire the refresh listener as a pull would, count the adapter's data, and read the last attached
 * child, which is the load-more footer when it is a TextView. Failures come from a refresh run
 * inside Calls.offline, or from a presenter subclass. That subclass stops the server just before
 * page 2 is first asked, and the test restarts it on the same port.
 */
package com.cyrano.Zxxxljkjy.home;

import static com.cyrano.Zxxxljkjy.home.HomeTests.row;
import static com.cyrano.Zxxxljkjy.home.HomeTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.Calls;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.home.activitis.MoreMagazineActivity;
import com.cyrano.Zxxxljkjy.home.presenter.MoreMagazinePresenter;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The magazine grid of a column: first page, refresh, the end of the list, a failed page and its retry, a cell. */
@RunWith(RobolectricTestRunner.class)
public class MoreMagazineTest {
    /**
     * Set by open() before each test; the retry test replaces activity and grid with a screen of
     * its own.
     */
    private MoreMagazineActivity activity;
    private RecyclerView grid;
    private SwipeRefreshLayout refresh;

    @BeforeClass
    public static void startServer() {
        ServerReplacement.start();
    }

    @Before
    public void open() throws InterruptedException {
        activity = Robolectric.buildActivity(MoreMagazineActivity.class, new Intent().putExtra("column_id", "1")).setup().get();
        grid = activity.findViewById(R.id.recycler);
        refresh = activity.findViewById(R.id.refreshLayout);
        waitFor(() -> !refresh.isRefreshing() && count() > 0);
    }

    /** What a pull calls: the refresh listener the screen set. */
    private void pull() throws Exception {
        // The listener sits in a private field with no getter, so reflection reads it by the
        // support library's field name.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
    }

    private int count() {
        // Counts the adapter's data, not the attached rows, so rows scrolled out of view still
        // count.
        return ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size();
    }

    private String footer() {
        View last = grid.getChildAt(grid.getChildCount() - 1);
        return last instanceof TextView ? ((TextView) last).getText().toString() : "";
    }

    @Test
    public void theOnlyPageShowsTheColumnsMagazinesToTheEndAndRefreshReplacesIt() throws Exception {
        assertEquals("名刊精选", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(4, count());
        waitFor(() -> "没有更多了".equals(footer()));
        // A real pull shows the spinner before calling the listener. It is set here so the wait
        // below can see it stop.
        refresh.setRefreshing(true);
        pull();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(4, count());
    }

    @Test
    public void aFailedPageEndsTheSpinnerAndOffersARetry() throws Exception {
        Calls.offline(() -> {
            refresh.setRefreshing(true);
            pull();
            waitFor(() -> !refresh.isRefreshing());
            waitFor(() -> "加载失败，点击重试".equals(footer()));
        });
    }

    @Test
    public void aFailedPageIsAskedAgainByItsRetryAndEveryPageEndsShown() throws Exception {
        ServerReplacement server = ServerReplacement.start();
        int port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/", "$1"));
        // Only created, so the presenter can be replaced before start, resume and visible run the
        // first load.
        ActivityController<MoreMagazineActivity> controller = Robolectric.buildActivity(MoreMagazineActivity.class,
                new Intent().putExtra("column_id", "2")).create();
        activity = controller.get();
        grid = activity.findViewById(R.id.recycler);
        Field presenter = MoreMagazineActivity.class.getDeclaredField("mClassFragmentPresenter");
        presenter.setAccessible(true);
        // the server goes down just as page 2 (of 3) is asked the first time
        presenter.set(activity, new MoreMagazinePresenter(activity) {
            // Limits the stop to the first ask for page 2, so the retry's ask goes through.
            private boolean failed;

            @Override
            public void getMagazineClassResource(String columnId, int pageNum) {
                if (pageNum == 2 && !failed) {
                    failed = true;
                    // Stopped before the request is made, so page 2's first request fails.
                    server.stop();
                }
                super.getMagazineClassResource(columnId, pageNum);
            }
        });
        try {
            controller.start().resume().visible();
            waitFor(() -> "加载失败，点击重试".equals(footer()));
        } finally {
            // Inside finally, so the server comes back even if the wait fails and later tests
            // still have one.
            ServerReplacement.start(port);
        }
        // The last child is the retry footer waited for above; clicking it asks for page 2 again.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // eight rows and more fill the screen: the grid is scrolled to its end as a reader would
        waitFor(() -> {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            // Nine magazines over three pages, plus the end-of-list footer, mean every page was
            // shown, the retried one included.
            return count() == 9 && "没有更多了".equals(footer());
        });
    }

    @Test
    public void aCellOpensTheMagazinesIssue() {
        // row() returns null when the cell is not attached, so a missing cell fails with a
        // NullPointerException.
        row(grid, R.id.magazine_name, "时事观察").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MagazineDirectoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("11", ((MagazineListItem) intent.getSerializableExtra("MagazineListItem")).getMagazineId());
        activity.findViewById(R.id.back_image).performClick();
        assertTrue(activity.isFinishing());
    }
}
