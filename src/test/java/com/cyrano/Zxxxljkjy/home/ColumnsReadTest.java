/*
 * Tests the page reader against the server's replacement. Each test builds a reader and waits
 * through HomeTests.waitFor until the reply fills the pager, then taps or clicks, hands results
 * back, and checks the intents started and the prompts shown. Taps on a page image use coordinates
 * on a 1620 x 2350 reference page scaled to the view. Before tapping, the loaded picture is
 * swapped for a blank bitmap the view's own size. Login state lives in PersonUtil and is cleared
 * after each test, so every test starts logged out.
 */
package com.cyrano.Zxxxljkjy.home;

import static com.cyrano.Zxxxljkjy.home.HomeTests.answer;
import static com.cyrano.Zxxxljkjy.home.HomeTests.logIn;
import static com.cyrano.Zxxxljkjy.home.HomeTests.prompt;
import static com.cyrano.Zxxxljkjy.home.HomeTests.row;
import static com.cyrano.Zxxxljkjy.home.HomeTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleListBean;
import com.cyrano.Zxxxljkjy.home.activitis.ColumnsMoreActivity;
import com.cyrano.Zxxxljkjy.home.activitis.ColumnsReadActivity;
import com.cyrano.Zxxxljkjy.home.activitis.NewsHistoryActivity;
import com.cyrano.Zxxxljkjy.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.Zxxxljkjy.home.adapters.ColumnsReadPagerAdapter;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Page reading: the issue's pages as tabs, the all-pages grid, and taps on a page's articles. */
@RunWith(RobolectricTestRunner.class)
public class ColumnsReadTest {

    @BeforeClass
    public static void startServer() {
        // Started once for the class; the readers built here send their requests to it.
        ServerReplacement.start();
    }

    @After
    public void logOut() {
        PersonUtil.setMemberInfo(null);
    }

    /**
     * The item_id extra names the issue; waiting for the pager's adapter waits for that issue's
     * reply.
     */
    private static ColumnsReadActivity open(String itemId) throws InterruptedException {
        ColumnsReadActivity activity = Robolectric.buildActivity(ColumnsReadActivity.class,
                new Intent().putExtra("item_id", itemId)).setup().get();
        ViewPager vp = activity.findViewById(R.id.vp_columns_read);
        waitFor(() -> vp.getAdapter() != null);
        return activity;
    }

    /** The first page's image, once its picture and articles are in, drawn exactly over the view. */
    private static ImageView pageImage(ColumnsReadActivity activity) throws InterruptedException {
        ViewPager vp = activity.findViewById(R.id.vp_columns_read);
        // Page 0's fragment view exists once the adapter is set and the activity is set up.
        ImageView iv = ((ColumnsReadPagerAdapter) vp.getAdapter()).getItem(0).getView().findViewById(R.id.columns_iv);
        // The swap waits until some picture is shown. The blank bitmap needs the view laid out,
        // since a zero size makes createBitmap throw.
        waitFor(() -> iv.getDrawable() != null);
        iv.setImageDrawable(new GlideBitmapDrawable(activity.getResources(),
                Bitmap.createBitmap(iv.getWidth(), iv.getHeight(), Bitmap.Config.ARGB_8888)));
        return iv;
    }

    /** A tap at a point of the 1620 x 2350 reference page. */
    private static void tap(ImageView iv, float x, float y) {
        // Scales reference points to view pixels: on an 810 x 1175 view, the point (800, 600)
        // becomes (400, 300).
        float px = x * iv.getWidth() / 1620, py = y * iv.getHeight() / 2350;
        long t = SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart, make a tap. Idling afterwards runs whatever
        // the tap posted, such as a prompt.
        iv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        iv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLatestIssueShowsItsPagesAndTheGridJumpsToOne() throws InterruptedException {
        // Built without item_id, unlike open(), so the reader loads the issue it picks by default.
        ColumnsReadActivity activity = Robolectric.buildActivity(ColumnsReadActivity.class).setup().get();
        ViewPager vp = activity.findViewById(R.id.vp_columns_read);
        waitFor(() -> vp.getAdapter() != null);
        assertEquals(2, vp.getAdapter().getCount());
        assertEquals("民生", vp.getAdapter().getPageTitle(1));

        activity.findViewById(R.id.columns_all).performClick();
        Intent grid = shadowOf(activity).getNextStartedActivity();
        assertEquals(Arrays.asList("要闻", "民生"), grid.getStringArrayListExtra("titles"));
        ColumnsMoreActivity more = Robolectric.buildActivity(ColumnsMoreActivity.class, grid).setup().get();
        RecyclerView cells = more.findViewById(R.id.columns_more_rv);
        // The second cell finishes the grid with code 100. That result is handed to the reader
        // with receiveResult, since the two activities were built apart, and the reader moves to
        // page 1.
        cells.getChildAt(1).performClick();
        assertTrue(more.isFinishing());
        assertEquals(100, shadowOf(more).getResultCode());
        shadowOf(activity).receiveResult(grid, 100, shadowOf(more).getResultIntent());
        assertEquals(1, vp.getCurrentItem());

        activity.findViewById(R.id.news_history).performClick();
        assertEquals(NewsHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingTheGridPicksNoPage() {
        ColumnsMoreActivity more = Robolectric.buildActivity(ColumnsMoreActivity.class).setup().get();
        more.findViewById(R.id.close).performClick();
        assertTrue(more.isFinishing());
        // 0 is Activity.RESULT_CANCELED, so closing hands back no page.
        assertEquals(0, shadowOf(more).getResultCode());
    }

    @Test
    public void aTapOnAnArticleHighlightsItAndAsksLoggedOutReadersToLogIn() throws InterruptedException {
        ColumnsReadActivity activity = open("303");
        ImageView iv = pageImage(activity);
        View highlight = ((View) iv.getParent()).findViewById(R.id.clickview);
        // the page's articles arrive after its picture: tap until one is hit
        waitFor(() -> {
            tap(iv, 800, 600);
            return highlight.getVisibility() == View.VISIBLE;
        });
        assertEquals("您还未登录，现在去登录？", prompt(activity));
        // The highlight must be gone within 500 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, highlight.getVisibility());

        // After the prompt is cancelled, the next tap lands where the test expects no article, so
        // neither a highlight nor a prompt appears.
        answer(activity, false);
        tap(iv, 800, 1150);
        assertEquals(View.GONE, highlight.getVisibility());
        assertNull(prompt(activity));
        // a page whose image is not in (still loading, or failed) takes no tap
        iv.setImageDrawable(null);
        tap(iv, 800, 600);
        assertEquals(View.GONE, highlight.getVisibility());
    }

    @Test
    public void aTapOpensTheArticleOnlyWithThePermission() throws InterruptedException {
        ColumnsReadActivity activity = open("303");
        ImageView iv = pageImage(activity);
        // A new account without the newspaper permission, so a hit article asks for activation
        // instead of login.
        logIn(false);
        waitFor(() -> {
            tap(iv, 800, 600);
            return prompt(activity) != null;
        });
        assertEquals("您还没有阅读权限，现在去激活？", prompt(activity));

        // With the permission, a tap at the lower point opens the article reader at once, carrying
        // the bean of article 2002.
        logIn(true);
        tap(iv, 800, 1500);
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewspaperArticleReadActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("2002", ((NewspaperArticleListBean) article.getSerializableExtra("NewspaperArticleListBean")).getMagazine_article_id());
    }

    @Test
    public void anIssueWithoutHotspotsListsEachPagesArticles() throws InterruptedException {
        ColumnsReadActivity activity = open("301");
        ViewPager vp = activity.findViewById(R.id.vp_columns_read);
        // For issue 301 the test reads page 0's list. row() searches only attached children, so
        // each round scrolls to the end to get the last rows bound.
        RecyclerView list = ((ColumnsReadPagerAdapter) vp.getAdapter()).getItem(0).getView().findViewById(R.id.ptrrv_column);
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return row(list, R.id.news_title, "新春第一会") != null;
        });
        row(list, R.id.news_title, "新春第一会").performClick();
        assertEquals("您还未登录，现在去登录？", prompt(activity));
    }
}
