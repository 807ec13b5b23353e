/*
 * Tests the past-issues list against the server's replacement. Each test opens the list and waits
 * for issue 1001's row; button() then reads a button from issue 1003's row. The row buttons are
 * checked logged out, logged in without the newspaper permission, and logged in with it, through
 * the prompt helpers and the intents started. One test swaps the history call through
 * Calls.answering, recording the page numbers asked and failing one ask.
 */
package com.cyrano.Zxxxljkjy.home;

import static com.cyrano.Zxxxljkjy.home.HomeTests.answer;
import static com.cyrano.Zxxxljkjy.home.HomeTests.logIn;
import static com.cyrano.Zxxxljkjy.home.HomeTests.prompt;
import static com.cyrano.Zxxxljkjy.home.HomeTests.row;
import static com.cyrano.Zxxxljkjy.home.HomeTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.Calls;
import com.cyrano.Zxxxljkjy.bean.home.HistoryNewsResponse;
import com.cyrano.Zxxxljkjy.home.activitis.ColumnsReadActivity;
import com.cyrano.Zxxxljkjy.home.activitis.NewsHistoryActivity;
import com.cyrano.Zxxxljkjy.home.activitis.NewsReadActivity;
import com.cyrano.Zxxxljkjy.person.activity.PersonActivationCodeActivity;
import com.cyrano.Zxxxljkjy.person.activity.PersonLoginActivity;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Past issues: the list, refresh, the last page, and each row's two buttons behind the prompts. */
@RunWith(RobolectricTestRunner.class)
public class NewsHistoryTest {
    private NewsHistoryActivity activity;
    private RecyclerView list;

    @BeforeClass
    public static void startServer() {
        ServerReplacement.start();
    }

    @Before
    public void open() throws InterruptedException {
        PersonUtil.appSelfResourceConfigInfo = null; // no free issues: the buttons ask for the permission
        // Waiting for a known row, not just the adapter, makes sure the reply is bound into
        // attached rows.
        activity = Robolectric.buildActivity(NewsHistoryActivity.class).setup().get();
        list = activity.findViewById(R.id.history_news_rv);
        waitFor(() -> row(list, R.id.page_time, "2024-03-01第1001期") != null);
    }

    @After
    public void logOut() {
        // PersonUtil's member info is static, so clearing it starts the next test logged out.
        PersonUtil.setMemberInfo(null);
    }

    private View button(int id) {
        // Issue 1003's row must be attached; otherwise row returns null and findViewById throws.
        return row(list, R.id.page_time, "2024-03-03第1003期").findViewById(id);
    }

    @Test
    public void showsTheIssuesNewestFirstAndRefreshOrLoadMoreKeepsThem() throws InterruptedException {
        assertEquals("往期", ((TextView) activity.findViewById(R.id.title_read)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("城市日报", ((TextView) list.getChildAt(0).findViewById(R.id.page_name)).getText().toString());
        // Refresh and load-more start back to back. The sleep gives both time to be answered, and
        // the list must still hold three issues.
        activity.onRefresh();
        activity.onLoadMore();
        Thread.sleep(300);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aFailedPageIsAskedAgainByTheNextLoadMore() throws Exception {
        List<String> asked = new ArrayList<>();
        // Inside the block, each ask goes to this function. A success names the asked page as
        // current and has no items, and Gson accepts the single quotes because fromJson parses
        // leniently.
        Calls.answering("sHomeService", "getHistoryNewsResult", args -> {
            // page_num is read from the first argument, a JSON string of the request's parameters.
            asked.add(new Gson().fromJson((String) args[0], JsonObject.class).get("page_num").getAsString());
            // two pages; the first ask for page 2 fails
            return asked.size() == 2 ? Flowable.error(new IOException("offline")) : Flowable.just(new Gson().fromJson(
                    "{'result':{'status_info':{'status_code':100},'page_info':{'current_page_num':" + asked.get(asked.size() - 1)
                            + ",'total_page_num':2},'history_item_list':[]}}", HistoryNewsResponse.class));
        }, () -> {
            // Refresh asks page 1, then load-more asks page 2 and gets the error. The sleep and
            // idle let each reply reach the activity before the next call.
            for (Runnable ask : new Runnable[]{activity::onRefresh, activity::onLoadMore}) {
                ask.run();
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A load-more after the failure must ask page 2 again, giving 1, 2, 2.
            activity.onLoadMore();
            assertEquals(Arrays.asList("1", "2", "2"), asked);
        });
    }

    @Test
    public void loggedOutTheButtonsAskToLogIn() {
        button(R.id.history_news_read).performClick();
        assertEquals("您还未登录，现在去登录？", prompt(activity));
        // Choosing sure on the login prompt starts the login screen.
        answer(activity, true);
        assertEquals(PersonLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPermissionTheButtonsAskToActivate() {
        // A new account without the permission: the pages button asks for activation, and sure
        // opens the activation code screen.
        logIn(false);
        button(R.id.history_columns_read).performClick();
        assertEquals("您还没有阅读权限，现在去激活？", prompt(activity));
        answer(activity, true);
        assertEquals(PersonActivationCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withPermissionTheButtonsOpenTheIssueAsNewsOrAsPages() {
        // Both buttons open issue 303 through item_id, one in the news reader and one in the page
        // reader.
        logIn(true);
        button(R.id.history_news_read).performClick();
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsReadActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("303", news.getStringExtra("item_id"));
        button(R.id.history_columns_read).performClick();
        Intent pages = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColumnsReadActivity.class.getName(), pages.getComponent().getClassName());
        assertEquals("303", pages.getStringExtra("item_id"));
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
