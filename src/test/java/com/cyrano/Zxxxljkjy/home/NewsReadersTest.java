/*
 * Tests the news reader and the newspaper article reader against the server's replacement.
 * article() builds the reader from a bean parsed out of JSON, then waits for the title. Likes,
 * collecting and comments go through the server. Each result is read from the buttons' selected
 * state, the labels, and the latest toast. Login state in PersonUtil is cleared after every test.
 */
package com.cyrano.Zxxxljkjy.home;

import static com.cyrano.Zxxxljkjy.home.HomeTests.logIn;
import static com.cyrano.Zxxxljkjy.home.HomeTests.row;
import static com.cyrano.Zxxxljkjy.home.HomeTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleListBean;
import com.cyrano.Zxxxljkjy.home.activitis.NewsReadActivity;
import com.cyrano.Zxxxljkjy.home.activitis.NewspaperArticleReadActivity;
import com.cyrano.Zxxxljkjy.home.adapters.ColumnsReadPagerAdapter;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The news reader (an issue as article lists) and the newspaper article reader. */
@RunWith(RobolectricTestRunner.class)
public class NewsReadersTest {

    @BeforeClass
    public static void startServer() {
        ServerReplacement.start();
    }

    @After
    public void logOut() {
        PersonUtil.setMemberInfo(null);
    }

    /**
     * The bean carries only the article id and the paper's name; the test then expects the title
     * and content to arrive from the server.
     */
    private static NewspaperArticleReadActivity article(String id) throws InterruptedException {
        NewspaperArticleListBean bean = new Gson().fromJson(
                "{\"magazine_article_id\":\"" + id + "\",\"item_name\":\"城市日报\"}", NewspaperArticleListBean.class);
        NewspaperArticleReadActivity a = Robolectric.buildActivity(NewspaperArticleReadActivity.class,
                new Intent().putExtra("NewspaperArticleListBean", bean)).setup().get();
        // A non-empty title marks the article's reply as shown.
        waitFor(() -> text(a, R.id.article_title).length() > 0);
        return a;
    }

    private static String text(NewspaperArticleReadActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Reset after a match, so the next wait cannot be met by this same toast; the comment
        // sends all expect the same text.
        ShadowToast.reset();
    }

    @Test
    public void theNewsReaderShowsAnIssuesPagesAsArticleLists() throws InterruptedException {
        // Issue 302 must have three pages, and page 0's list must show the row.
        NewsReadActivity activity = Robolectric.buildActivity(NewsReadActivity.class,
                new Intent().putExtra("item_id", "302")).setup().get();
        ViewPager vp = activity.findViewById(R.id.vp_columns_read);
        waitFor(() -> vp.getAdapter() != null);
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals("新闻阅读", ((TextView) activity.findViewById(R.id.title_read)).getText().toString());
        RecyclerView list = ((ColumnsReadPagerAdapter) vp.getAdapter()).getItem(0).getView().findViewById(R.id.ptrrv_column);
        waitFor(() -> row(list, R.id.news_title, "两会前瞻") != null);
    }

    @Test
    public void theArticleIsShownAndCanBeLikedOnceAndCollectedAndUncollected() throws InterruptedException {
        logIn(false);
        NewspaperArticleReadActivity a = article("2006");
        assertEquals("非遗进校园", text(a, R.id.article_title));
        assertEquals("剪纸课走进小学课堂。", text(a, R.id.article_content).trim());
        TextView support = a.findViewById(R.id.article_support);
        String before = support.getText().toString();
        support.performClick();
        // Selected once the like's reply is handled.
        waitFor(support::isSelected);
        // The count follows a two-character prefix, so a label ending in 12 must end in 13 after
        // the like.
        assertEquals(Integer.parseInt(before.substring(2)) + 1, Integer.parseInt(support.getText().toString().substring(2)));

        TextView collect = a.findViewById(R.id.article_collect);
        // A new account starts with the article not collected. Each tap toggles it, and its toast
        // confirms the change.
        assertFalse(collect.isSelected());
        collect.performClick();
        waitForToast("收藏成功");
        assertTrue(collect.isSelected());
        collect.performClick();
        waitForToast("取消收藏成功");
        assertFalse(collect.isSelected());
    }

    @Test
    public void aWrittenCommentIsListedAndCommentsComePageByPage() throws InterruptedException {
        logIn(false);
        NewspaperArticleReadActivity a = article("2005");
        EditText edit = a.findViewById(R.id.comment_edit);
        // Each send waits for its own toast before the next, so the five sends never overlap.
        for (int i = 1; i <= 5; i++) {
            edit.setText("第" + i + "条评论");
            a.findViewById(R.id.comment_send).performClick();
            waitForToast("评论成功");
        }
        // The count label must reflect all five sends.
        assertEquals("评论 5", text(a, R.id.comment_count));
        RecyclerView list = a.findViewById(R.id.comment_list);
        waitFor(() -> row(list, R.id.txt_comment_content, "第5条评论") != null);

        // A second reader of the same article loads the comments again, so both the newest and the
        // earliest must come back as rows.
        NewspaperArticleReadActivity again = article("2005");
        RecyclerView all = again.findViewById(R.id.comment_list);
        waitFor(() -> row(all, R.id.txt_comment_content, "第5条评论") != null);
        waitFor(() -> row(all, R.id.txt_comment_content, "第1条评论") != null);
    }
}
