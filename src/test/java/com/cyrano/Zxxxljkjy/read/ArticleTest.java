/*
 * Opens the magazine article reader on items of issue 1103 from the replacement server and checks
 * the web page, the read-history row, likes, collecting, comment posting and paging, the settings
 * dialog and the audio controls. Login, polling with until, settling and the view helpers are
 * inherited from ReadScreens. open waits until the like count has text, which each test takes as a
 * sign that the article info has loaded. Comments are seeded with blocking service calls before
 * the screen opens. A presenter is swapped by reflection to hold back and count comment requests.
 */
package com.cyrano.Zxxxljkjy.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.Calls;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.bean.read.info.CommentListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleListItem;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.ReadHistoryInfoDao;
import com.cyrano.Zxxxljkjy.find.view.FindMessageDialog;
import com.cyrano.Zxxxljkjy.person.activity.PersonLoginActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineArticleReadActivity;
import com.cyrano.Zxxxljkjy.read.presenter.MagazineArticlePresenter;
import com.cyrano.Zxxxljkjy.read.view.ArticleSettingDialog;
import com.cyrano.Zxxxljkjy.read.view.X5WebView;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zlc.season.rxdownload2.RxDownload;

/** The article reader: page, history, like, collect, comments, share, settings and audio. */
public class ArticleTest extends ReadScreens {

    /**
     * Fetches issue 1103's article list with a blocking call and returns the item with the given
     * id; an id not in the issue fails the test with that id as its message.
     */
    private static MagazineArticleListItem row(String articleId) {
        for (MagazineArticleListItem item : ApiManager.getReadService().getMagazineItemArticleList(
                ParamsFactory.getMagazineItemArticleList("", "1103")).blockingFirst().getResult().getArticleList()) {
            if (item.getMagazineArticleId().equals(articleId)) {
                return item;
            }
        }
        throw new AssertionError(articleId);
    }

    /**
     * Passes the list item as EXTRA_ITEM and blocks until the like count is filled, so every test
     * starts with the article info on screen.
     */
    private static MagazineArticleReadActivity open(String articleId) throws InterruptedException {
        MagazineArticleReadActivity activity = Robolectric.buildActivity(MagazineArticleReadActivity.class,
                new Intent().putExtra(MagazineArticleReadActivity.EXTRA_ITEM, row(articleId))).setup().get();
        until(() -> text(activity, R.id.support_number).length() > 0);
        return activity;
    }

    private static boolean toasted(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theArticleShowsInThePageIsKeptInTheHistoryAndShares() throws Exception {
        login("article-show");
        MagazineArticleReadActivity activity = open("1001");
        // The page must be an X5WebView placed as the first child of webView_layout, and the
        // scroll view must have been laid out with a height.
        assertTrue(activity.<LinearLayout>findViewById(R.id.webView_layout).getChildAt(0) instanceof X5WebView);
        assertTrue(activity.findViewById(R.id.scrollView).getHeight() > 0);
        assertEquals("12", text(activity, R.id.support_number));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.article_play_layout).getVisibility());
        // Opening an article must store exactly one read-history row for it, however the test got
        // there.
        assertEquals(1, GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao().queryBuilder()
                .where(ReadHistoryInfoDao.Properties.Article_id.eq("1001")).count());
        tap(activity, R.id.img_share_button);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("shareAppDialog"));
    }

    @Test
    public void aLikeCountsOnceAndCollectToggles() throws Exception {
        login("article-like");
        MagazineArticleReadActivity activity = open("1002");
        // The expected text is the shown count plus one, e.g. 12 becomes "13"; waiting for that
        // exact text shows the like added one and no more.
        String liked = String.valueOf(Integer.parseInt(text(activity, R.id.support_number)) + 1);
        tap(activity, R.id.support_image);
        until(() -> text(activity, R.id.support_number).equals(liked));
        assertEquals(R.drawable.article_support_true, icon(activity.findViewById(R.id.support_image)));
        // Collect toggles: the first tap must give the success toast and the filled icon, the
        // second the cancel toast and the empty icon.
        tap(activity, R.id.img_collection_button);
        until(() -> toasted("收藏成功"));
        assertEquals(R.drawable.article_collect_true, icon(activity.findViewById(R.id.img_collection_button)));
        tap(activity, R.id.img_collection_button);
        until(() -> toasted("取消收藏成功"));
        assertEquals(R.drawable.article_collect_false, icon(activity.findViewById(R.id.img_collection_button)));
    }

    @Test
    public void collectBeforeTheArticleHasLoadedDoesNothing() throws Exception {
        login("article-early");
        MagazineArticleListItem item = row("1002");
        // The stored article info is deleted and the reader is opened inside Calls.offline, so
        // that, as the test's name says, the article has not loaded when collect is tapped; no
        // toast may follow.
        GreenDaoManager.getInstance().getSession().getMagazineArticleInfoDao().deleteAll();
        Calls.offline(() -> {
            MagazineArticleReadActivity activity = Robolectric.buildActivity(MagazineArticleReadActivity.class,
                    new Intent().putExtra(MagazineArticleReadActivity.EXTRA_ITEM, item)).setup().get();
            settle();
            tap(activity, R.id.img_collection_button);
            assertEquals(null, ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void writingACommentLoggedOutAsksToLogIn() throws Exception {
        MagazineArticleReadActivity activity = open("1003");
        tap(activity, R.id.text_comment_button);
        // With no login in this test, a comment tap shows the message dialog, and confirming it
        // must start login for a result.
        tap(dialog(activity.getSupportFragmentManager(), FindMessageDialog.class).getView().findViewById(R.id.dialog_ensure));
        assertEquals(PersonLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aCommentIsPostedCountedAndTheListReloadsWhole() throws Exception {
        // Five comments are posted first so the comment list spans more than one page; before is
        // read from the server's own count because other tests also touch article 1003.
        String user = login("article-comment");
        for (int i = 0; i < 5; i++) {
            ApiManager.getReadService().doUserComment(ParamsFactory.doNewspaperArticleUserComment(user, "1003", "1", "旧评" + i, ""))
                    .blockingFirst();
        }
        int before = Integer.parseInt(ApiManager.getReadService().getMagazineItemArticleInfo(ParamsFactory.getMagazineArticleInfo("", "1003"))
                .blockingFirst().getResult().getArticleInfo().getCommentCount());
        MagazineArticleReadActivity activity = open("1003");
        RecyclerView comments = activity.findViewById(R.id.comment_list);
        // Waiting for every comment means all pages have loaded before the presenter is replaced,
        // so later requests come only from the post.
        until(() -> data(comments).size() == before);
        // after the post, page 1 is held back: until it comes, no other page may be asked
        List<Integer> asked = new ArrayList<>();
        // A one-element array, so the anonymous presenter can read a flag the test flips later.
        boolean[] holding = {true};
        Field presenter = MagazineArticleReadActivity.class.getDeclaredField("mArticlePresenter");
        presenter.setAccessible(true);
        // The replacement records each page the reader asks for and forwards to the real request
        // only once holding is cleared.
        presenter.set(activity, new MagazineArticlePresenter(activity) {
            @Override
            public void getMagazineArticleCommentList(String articleId, int pageNum) {
                asked.add(pageNum);
                if (!holding[0]) {
                    super.getMagazineArticleCommentList(articleId, pageNum);
                }
            }
        });
        tap(activity, R.id.text_comment_button);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.comment_edit_text)).setText("很有启发");
        tap(popup.getContentView().findViewById(R.id.send_comment));
        until(() -> toasted("评论成功"));
        settle();
        // settle runs first so that any stray later request would already be in asked; exactly [1]
        // means the reload starts from page 1 and asks nothing further while it waits.
        assertEquals(Collections.singletonList(1), asked);
        holding[0] = false;
        ((MagazineArticlePresenter) presenter.get(activity)).getMagazineArticleCommentList("1003", 1);
        until(() -> data(comments).size() == before + 1);
        settle();
        assertEquals(String.valueOf(before + 1), text(activity, R.id.read_comment_num));
        List<CommentListItem> listed = data(comments);
        assertEquals(before + 1, listed.size());
        // The reload replaces the list instead of appending to it: the size is before + 1, not the
        // old rows plus a page, and the new comment sits at index 0.
        assertEquals("很有启发", listed.get(0).getContent());
    }

    @Test
    public void commentsComeAPageAtATimeAndThePagePastTheLastEndsLoading() throws Exception {
        String user = login("article-pages");
        for (int i = 0; i < 5; i++) {
            ApiManager.getReadService().doUserComment(ParamsFactory.doNewspaperArticleUserComment(user, "1004", "1", "第" + i + "条", ""))
                    .blockingFirst();
        }
        MagazineArticleReadActivity activity = open("1004");
        RecyclerView comments = activity.findViewById(R.id.comment_list);
        // four a page: reaching the end of the first asks for the second, the last
        until(() -> data(comments).size() == 5);
        assertEquals(5, comments.getAdapter().getItemCount());
        // With 5 comments at four a page, pages 1 and 2 already hold all 5 rows; this load-more
        // asks for page 3, past the last, and the list and adapter must stay at 5.
        activity.onLoadMoreRequested();
        settle();
        assertEquals(5, data(comments).size());
        assertEquals(5, comments.getAdapter().getItemCount());
    }

    @Test
    public void theSettingsChangeTheTextSizeAndTheBackground() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_SETTINGS");
        MagazineArticleReadActivity activity = open("1003");
        tap(activity, R.id.article_setting);
        View settings = dialog(activity.getSupportFragmentManager(), ArticleSettingDialog.class).getView();
        X5WebView page = (X5WebView) activity.<LinearLayout>findViewById(R.id.webView_layout).getChildAt(0);
        tap(settings.findViewById(R.id.setting_font_large));
        // the page is built again; the one it replaces is destroyed
        assertTrue(shadowOf((WebView) page.getView()).wasDestroyCalled());
        tap(settings.findViewById(R.id.setting_night));
        SettingsSharedPreferences saved = new SettingsSharedPreferences(App.getContext());
        // After the large-font and night taps, the saved preferences must read text size 3 and
        // background mode 1, and the night option must be shown selected.
        assertEquals(3, saved.getTextSize());
        assertEquals(1, saved.getBackgroundReadMode());
        assertTrue(settings.findViewById(R.id.setting_night).isSelected());
    }

    @Test
    public void theArticleAudioPlaysAndPauses() throws Exception {
        MagazineArticleReadActivity activity = open("1001");
        // Audio at the article's mp3 address is set up through musicAt before play is tapped.
        musicAt(row("1001").getMp3HttpFile());
        View play = activity.findViewById(R.id.article_play_button);
        tap(play);
        // Play and pause are judged by the button's drawable: the pause icon while playing, the
        // play icon after the second tap.
        until(() -> icon(play) == R.drawable.article_pause);
        assertEquals(R.drawable.article_pause, icon(play));
        tap(play);
        settle();
        assertEquals(R.drawable.article_play, icon(play));
    }

    @Test
    public void theArticleAudioIsDownloadedWhereTheDownloadsAreLookedFor() throws Exception {
        MagazineArticleReadActivity activity = open("1001");
        View download = activity.findViewById(R.id.article_download);
        tap(download);
        // A finished download shows the downloaded icon and disables the button; RxDownload is
        // then asked for the real files of the same mp3 address.
        until(() -> icon(download) == R.drawable.article_downt);
        assertEquals(R.drawable.article_downt, icon(download));
        assertFalse(download.isEnabled());
        assertNotNull(RxDownload.getInstance(activity).getRealFiles(row("1001").getMp3HttpFile()));
    }
}
