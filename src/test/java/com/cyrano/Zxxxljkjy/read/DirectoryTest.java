/*
 * Drives the magazine issue screen and the back-issue screen against the replacement server. Each
 * test logs in under its own name unless it checks logged-out behaviour. open builds the directory
 * screen from an intent, either by itemId or from a stored MagazineListItem, and waits for its
 * article list. Bookshelf and download state are checked both on screen and in the GreenDao
 * tables. The download test runs MagazineDownloadService itself, then reopens the issue logged out
 * from its shelved database row.
 */
package com.cyrano.Zxxxljkjy.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.MagazineArticleListItemDao;
import com.cyrano.Zxxxljkjy.database.greendao.MagazineListItemDao;
import com.cyrano.Zxxxljkjy.read.activity.MagazineArticleReadActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineHistoryActivity;
import com.cyrano.Zxxxljkjy.read.service.MagazineDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A magazine issue (header, articles, subscribe, bookshelf, offline download) and its back issues. */
public class DirectoryTest extends ReadScreens {

    /**
     * Waits for a non-empty article list, so every caller gets a loaded issue whichever extras the
     * intent carried.
     */
    private static MagazineDirectoryActivity open(Intent intent) throws InterruptedException {
        MagazineDirectoryActivity activity = Robolectric.buildActivity(MagazineDirectoryActivity.class, intent).setup().get();
        until(() -> !data(activity.findViewById(R.id.recycler)).isEmpty());
        return activity;
    }

    private static MagazineDirectoryActivity open(String itemId) throws InterruptedException {
        return open(new Intent().putExtra("itemId", itemId));
    }

    /**
     * Finds the stored magazine row whose LastestId is the issue id and whose BookselfStatus is 1;
     * unique gives null when there is none, which the callers' null checks rely on.
     */
    private static MagazineListItem shelved(String itemId) {
        return GreenDaoManager.getInstance().getSession().getMagazineListItemDao().queryBuilder()
                .where(MagazineListItemDao.Properties.LastestId.eq(itemId), MagazineListItemDao.Properties.BookselfStatus.eq(1)).unique();
    }

    @Test
    public void theIssueShowsByItsIdAndAnArticleOpensTheReader() throws Exception {
        login("directory-open");
        MagazineDirectoryActivity activity = open("1103");
        assertEquals("时事观察", text(activity, R.id.magazine_name));
        assertEquals("2024年第2期", text(activity, R.id.magazine_volume));
        assertTrue(activity.findViewById(R.id.recycler).getHeight() > 0);
        assertEquals("下载", text(activity, R.id.download));
        // Row 0 must start the reader with a list item as EXTRA_ITEM.
        tapRow(activity.findViewById(R.id.recycler), 0);
        assertNotNull(nextStarted().getSerializableExtra(MagazineArticleReadActivity.EXTRA_ITEM));
    }

    @Test
    public void subscribeThenCancel() throws Exception {
        login("directory-subscribe");
        MagazineDirectoryActivity activity = open("1103");
        tap(activity, R.id.subscribe_layout);
        // Each change arrives asynchronously, so both subscribing and cancelling are awaited
        // through the button text.
        until(() -> "已订阅".equals(text(activity, R.id.subscribe)));
        assertEquals("已订阅", text(activity, R.id.subscribe));
        tap(activity, R.id.subscribe_layout);
        until(() -> "订阅".equals(text(activity, R.id.subscribe)));
        assertEquals("订阅", text(activity, R.id.subscribe));
    }

    @Test
    public void theBookshelfKeepsTheIssueAndBackIssuesOpenWithTheMagazine() throws Exception {
        login("directory-shelf");
        MagazineDirectoryActivity activity = open("1102");
        tap(activity, R.id.bookshelf_layout);
        // The shelf label is checked without waiting, and the stored row for issue 1102 must be
        // marked as shelved.
        assertEquals("已加入书架", text(activity, R.id.bookshelf));
        assertNotNull(shelved("1102"));
        tap(activity, R.id.history_image);
        Intent history = nextStarted();
        assertEquals(MagazineHistoryActivity.class.getName(), history.getComponent().getClassName());
        // Back issues open with the whole magazine, id "11", not with the current issue.
        assertEquals("11", ((MagazineListItem) history.getSerializableExtra("MagazineListItem")).getMagazineId());
    }

    @Test
    public void theBackIssuesComeOneTabAYearAndACoverOpensThatIssue() throws Exception {
        MagazineListItem magazine = new MagazineListItem();
        magazine.setMagazineId("11");
        magazine.setMagazineName("时事观察");
        MagazineHistoryActivity activity = Robolectric.buildActivity(MagazineHistoryActivity.class, new Intent()
                .putExtra("MagazineListItem", magazine).putExtra(MagazineHistoryActivity.EXTRA_JOURNAL, true)).setup().get();
        ViewPager years = activity.findViewById(R.id.view_pager);
        until(() -> years.getAdapter().getCount() > 0);
        assertEquals("时事观察", text(activity, R.id.title));
        assertEquals("2024年", years.getAdapter().getPageTitle(0));
        assertEquals(2, years.getAdapter().getCount());
        settle();
        // The first year's fragment is found by the tag FragmentPagerAdapter gives its pages,
        // android:switcher:<pager id>:<position>; its view is that year's cover list.
        tapRow((RecyclerView) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView(), 0);
        Intent issue = nextStarted();
        assertEquals("1103", issue.getStringExtra("itemId"));
        // A cover tap must pass the issue id "1103" and a MagazineListItem whose getLocalMagazine
        // is true.
        assertTrue(((MagazineListItem) issue.getSerializableExtra("MagazineListItem")).getLocalMagazine());
    }

    @Test
    public void downloadIsRefusedWhenLoggedOut() throws Exception {
        // On Wi-Fi but logged out, the download tap must show a dialog and start no service.
        onWifi();
        MagazineDirectoryActivity activity = open("1103");
        tap(activity, R.id.download_layout);
        settle();
        assertTrue(hasDialog(activity.getSupportFragmentManager()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aDownloadedIssueIsStoredAndOpensFromTheDatabase() throws Exception {
        login("directory-download");
        onWifi();
        MagazineDirectoryActivity activity = open("1102");
        int articles = activity.<RecyclerView>findViewById(R.id.recycler).getAdapter().getItemCount();
        tap(activity, R.id.download_layout);
        // Robolectric only records started services, so the test builds the service and runs it
        // with the same intent to do the download.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MagazineDownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(MagazineDownloadService.class, download).create().startCommand(0, 1);
        until(() -> "已下载".equals(text(activity, R.id.download)));
        assertEquals("已加入书架", text(activity, R.id.bookshelf));
        // Once downloaded, the issue must also be shelved and its download button must stop taking
        // clicks; every listed article must be stored under itemId 1102.
        assertFalse(activity.findViewById(R.id.download_layout).isClickable());
        assertTrue(GreenDaoManager.getInstance().hasMagazineDownloaded("1102"));
        assertEquals(articles, GreenDaoManager.getInstance().getSession().getMagazineArticleListItemDao().queryBuilder()
                .where(MagazineArticleListItemDao.Properties.ItemId.eq("1102")).count());

        // Reopened logged out from the shelved row instead of by itemId, the issue must show the
        // same number of articles and still read as downloaded, so it opens from the database.
        logOut();
        MagazineDirectoryActivity again = open(new Intent().putExtra("MagazineListItem", shelved("1102")));
        assertEquals(articles, again.<RecyclerView>findViewById(R.id.recycler).getAdapter().getItemCount());
        assertEquals("已下载", text(again, R.id.download));
    }
}
