/*
 * Hosts the zone fragment in a bare BaseActivity and walks its grid of seven zones. It waits for
 * them, pulls to refresh, waits for the refresh spinner to stop and checks the count is still 7.
 * It then taps four cells and reads each started intent to check which screen that zone's type
 * opens and which extras it passes.
 */
package com.cyrano.Zxxxljkjy.prefecture;

import static com.cyrano.Zxxxljkjy.prefecture.Zone.rows;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.started;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.tap;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.home.activitis.ColumnsReadActivity;
import com.cyrano.Zxxxljkjy.main.fragment.PrefectureFragment;
import com.cyrano.Zxxxljkjy.prefecture.activities.NewspaperStyleActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.SelectedTopicActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.ZoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The zone tab: the zone grid, its refresh and its taps. */
@RunWith(RobolectricTestRunner.class)
public class ZoneTabTest {

    @BeforeClass
    public static void startServer() {
        Zone.startServer();
    }

    @Test
    public void gridShowsTheZonesRefreshesAndOpensEachZoneByItsType() throws Exception {
        final View grid = Zone.host(PrefectureFragment.newInstance()).findViewById(R.id.prefecture);
        waitFor(() -> rows(grid) == 7);

        Zone.pull(grid);
        assertTrue(Zone.spinning(grid, "mRefreshing"));
        waitFor(() -> !Zone.spinning(grid, "mRefreshing"));
        assertEquals(7, rows(grid));

        // Each started() takes the one intent the preceding tap queued, so taps and checks must
        // alternate.
        tap(grid, 0);
        Intent intent = started();
        assertEquals(NewspaperStyleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("category_id"));
        assertEquals("头条新闻", intent.getStringExtra("special_type_name"));
        tap(grid, 1);
        assertEquals(SelectedTopicActivity.class.getName(), started().getComponent().getClassName());
        tap(grid, 3);
        intent = started();
        assertEquals(ZoneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("special_type"));
        // Cell 3 opens the zone screen with type "4" and no zone_id, unlike a zone reached from
        // the enterprise list, which carries one.
        assertFalse(intent.hasExtra("zone_id"));
        tap(grid, 6);
        // Cell 6 leaves the zone screens and opens the column reader.
        assertEquals(ColumnsReadActivity.class.getName(), started().getComponent().getClassName());
    }
}
