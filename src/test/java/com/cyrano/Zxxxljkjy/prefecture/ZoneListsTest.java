/*
 * Opens each zone list screen with the extras the zone grid sends and checks list behaviour
 * against the replacement server: first page, pull-to-refresh, load-more past the last page,
 * failure, and row taps. The Zone helpers wait by idling the main looper, read the refresh and
 * load-more spinner flags by reflection, and move the clock a second so delayed spinner changes
 * run. Failures are forced by calling each screen's failListAdapter directly. Presenters are
 * swapped by reflection so a load-more's page number can be recorded without reaching the server.
 */
package com.cyrano.Zxxxljkjy.prefecture;

import static com.cyrano.Zxxxljkjy.prefecture.Zone.rows;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.spinning;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.started;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.tap;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.prefecture.activities.NewspaperStyleActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.PrefectureReadActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.SelectedTopicActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.ZoneActivity;
import com.cyrano.Zxxxljkjy.prefecture.fragment.CompanyArrondiListFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.DynamicChildFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.EssenceArticleFragment;
import com.cyrano.Zxxxljkjy.prefecture.presenter.ArrondiPresenter;
import com.cyrano.Zxxxljkjy.prefecture.presenter.NewspaperStylePresenter;
import com.cyrano.Zxxxljkjy.prefecture.presenter.SelectedTopicPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The zone screens' lists: first page, refresh, the last page, failure and row taps. */
@RunWith(RobolectricTestRunner.class)
public class ZoneListsTest {

    @BeforeClass
    public static void startServer() {
        Zone.startServer();
    }

    /**
     * Builds the launch intent from the three extras these screens read: special_type chooses the
     * kind of zone screen, category_id the list to load, and special_type_name the title.
     */
    private static Intent zone(Class<?> screen, String type, String categoryId, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("special_type", type)
                .putExtra("category_id", categoryId).putExtra("special_type_name", name);
    }

    @Test
    public void headlineNewsShowsPageOneSaysNoMoreAfterTheLastAndOpensARow() throws Exception {
        NewspaperStyleActivity screen = Zone.open(NewspaperStyleActivity.class, zone(NewspaperStyleActivity.class, "1", "1", "头条新闻"));
        assertEquals("头条新闻", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        final View list = screen.findViewById(R.id.news_style_rv);
        // Three rows is all of page one; the test expects the scroll to the end to start
        // load-more, raise the no-more toast and leave the count at 3, so page one is the last.
        waitFor(() -> rows(list) == 3);

        Zone.scrollToEnd(list);
        assertTrue(spinning(list, "mLoadingMore"));
        waitFor(() -> "已无更多".equals(ShadowToast.getTextOfLatestToast()));
        // The spinner is expected to stop after the view's one-second delay, so the clock is moved
        // before it is checked.
        Zone.aSecondLater();
        assertFalse(spinning(list, "mLoadingMore"));
        assertEquals(3, rows(list));

        tap(list, 0);
        Intent read = started();
        assertEquals(PrefectureReadActivity.class.getName(), read.getComponent().getClassName());
        // Row 0 must carry its own article id and style 1 for a headline-news article.
        assertEquals("4001", read.getStringExtra("articleId"));
        assertEquals(1, read.getIntExtra("style", 0));
    }

    @Test
    public void topicCollectionRefreshEndsItsSpinnerWhenPageOneArrives() throws Exception {
        SelectedTopicActivity screen = Zone.open(SelectedTopicActivity.class, zone(SelectedTopicActivity.class, "2", "2", "选题征集"));
        final View list = screen.findViewById(R.id.select_topic_rv);
        waitFor(() -> rows(list) == 2);
        Zone.pull(list);
        assertTrue(spinning(list, "mRefreshing"));
        // The refresh may take longer than one second, so each poll first advances the clock a
        // second and then reads the spinner.
        waitFor(() -> {
            Zone.aSecondLater();
            return !spinning(list, "mRefreshing");
        });
        assertEquals(2, rows(list));
    }

    @Test
    public void aFailedPageEndsBothSpinners() throws Exception {
        NewspaperStyleActivity screen = Zone.open(NewspaperStyleActivity.class, zone(NewspaperStyleActivity.class, "1", "1", "头条新闻"));
        View list = screen.findViewById(R.id.news_style_rv);
        // Both spinners are on before the failure: the pull starts the refresh, and load-more is
        // forced on by reflection because no load-more is running yet.
        Zone.pull(list);
        ReflectionHelpers.setField(list, "mLoadingMore", true);
        screen.failListAdapter();
        Zone.aSecondLater();
        assertFalse(spinning(list, "mRefreshing"));
        assertFalse(spinning(list, "mLoadingMore"));
    }

    @Test
    public void zoneNewsIsOneTabPerCategoryAndAFailureEndsItsSpinnerAndKeepsItsGestures() throws Exception {
        final ZoneActivity screen = Zone.open(ZoneActivity.class, zone(ZoneActivity.class, "3", "3", "专区动态"));
        final ViewPager pager = screen.findViewById(R.id.meetings_vp);
        // Each category becomes one pager tab, so two pages means the category list has arrived;
        // tab 0 takes its title from the first category.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("东区", pager.getAdapter().getPageTitle(0));
        final DynamicChildFragment east = (DynamicChildFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        waitFor(() -> rows(east.getView()) == 1);
        View banner = screen.getSupportFragmentManager().findFragmentById(R.id.zone_banner).getView().findViewById(R.id.banner);
        // The banner's ad pager is its first child; waiting for 4 pages shows the banner data has
        // loaded before the failure is staged.
        final ViewPager ads = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        waitFor(() -> ads.getAdapter().getCount() == 4);

        // Runs pending delayed work from loading first, so it cannot change the refresh flag after
        // it is forced on below.
        Zone.aSecondLater();
        ReflectionHelpers.setField(east.getView(), "mRefreshing", true);
        east.failListAdapter();
        Zone.aSecondLater();
        assertFalse(spinning(east.getView(), "mRefreshing"));
        // After the failure the same list must still react to a pull, so a failed page must not
        // cost the list its gestures.
        Zone.pull(east.getView());
        assertTrue(spinning(east.getView(), "mRefreshing"));
    }

    @Test
    public void aLoadMoreThatFailsAsksItsPageAgain() throws Exception {
        List<Integer> asked = new ArrayList<>();
        NewspaperStyleActivity news = Zone.open(NewspaperStyleActivity.class, zone(NewspaperStyleActivity.class, "1", "1", "头条新闻"));
        // The replacement records page numbers and never calls the server, so no page two ever
        // arrives and each load-more waits until it is failed.
        ReflectionHelpers.setField(news, "newspaperStylePresenter", new NewspaperStylePresenter(news) {
            public void getNewspaperStyleList(int categoryId, int pageNum) {
                asked.add(pageNum);
            }
        });
        failThenLoadMore(news.findViewById(R.id.news_style_rv), news::failListAdapter);
        SelectedTopicActivity topics = Zone.open(SelectedTopicActivity.class, zone(SelectedTopicActivity.class, "2", "2", "选题征集"));
        ReflectionHelpers.setField(topics, "selectedTopicPresenter", new SelectedTopicPresenter(topics) {
            public void getNewspaperStyleList(int categoryId, int pageNum) {
                asked.add(pageNum);
            }
        });
        failThenLoadMore(topics.findViewById(R.id.select_topic_rv), topics::failListAdapter);
        ZoneActivity zones = Zone.open(ZoneActivity.class, zone(ZoneActivity.class, "5", "0", "企业专区"));
        // The enterprise zone (type 5) shows one fragment, and the first one in the manager is
        // taken as its list.
        CompanyArrondiListFragment arrondi = (CompanyArrondiListFragment) zones.getSupportFragmentManager().getFragments().get(0);
        ReflectionHelpers.setField(arrondi, "arrondipresenter", new ArrondiPresenter(arrondi) {
            public void getArrondiList(int pageNum) {
                asked.add(pageNum);
            }
        });
        failThenLoadMore(arrondi.getView(), arrondi::failListAdapter);
        // Each of the three screens asks twice for page 2: once on the first load-more and again
        // after that load failed. That gives [2, 2, 2, 2, 2, 2], so a failed page is asked again
        // instead of skipped.
        assertEquals(Arrays.asList(2, 2, 2, 2, 2, 2), asked);
    }

    /** Loads more, lets that page fail, then loads more again. */
    private static void failThenLoadMore(View list, Runnable fail) throws InterruptedException {
        // Waits for page one so there is a last row to scroll to; the clock moves a second after
        // the failure so its delays have run before the second scroll.
        waitFor(() -> rows(list) > 0);
        Zone.scrollToEnd(list);
        fail.run();
        Zone.aSecondLater();
        Zone.scrollToEnd(list);
    }

    @Test
    public void enterpriseZonesOpenTheirArticlesAndTheEssenceTabReadsItsColumn() throws Exception {
        ZoneActivity zones = Zone.open(ZoneActivity.class, zone(ZoneActivity.class, "5", "0", "企业专区"));
        final View list = zones.findViewById(R.id.arrondi_rv);
        // The enterprise list is expected to hold two zones; row 1 carries zone_id "2", and that
        // same intent is reopened below to show the zone's articles.
        waitFor(() -> rows(list) == 2);
        tap(list, 1);
        Intent intent = started();
        assertEquals("2", intent.getStringExtra("zone_id"));

        ZoneActivity zone = Zone.open(ZoneActivity.class, intent);
        final View articles = zone.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> rows(articles) == 3);
        tap(articles, 0);
        intent = started();
        assertEquals("5004", intent.getStringExtra("articleId"));
        // Articles opened from an enterprise zone are expected in style 3, as are those of the
        // essence tab below.
        assertEquals(3, intent.getIntExtra("style", 0));

        ZoneActivity essence = Zone.open(ZoneActivity.class, zone(ZoneActivity.class, "6", "2", "精华文章"));
        Fragment tab = essence.getSupportFragmentManager().getFragments().get(0);
        assertTrue(tab instanceof EssenceArticleFragment);
        // Type 6 with category_id "2" must produce an essence tab whose column_id argument is the
        // integer 2.
        assertEquals(2, tab.getArguments().getInt("column_id"));
        View essenceList = tab.getView().findViewById(R.id.essence_rv);
        waitFor(() -> rows(essenceList) > 0);
        tap(essenceList, 0);
        assertEquals(3, started().getIntExtra("style", 0));
        Zone.pull(essenceList);
        assertTrue(Zone.spinning(essenceList, "mRefreshing"));
        waitFor(() -> !Zone.spinning(essenceList, "mRefreshing"));
        // Clears the toast record so the no-more check below can only pass on a toast raised by
        // this load-more.
        ShadowToast.reset();
        Zone.scrollToEnd(essenceList);
        waitFor(() -> "已无更多".equals(ShadowToast.getTextOfLatestToast()));
    }
}
