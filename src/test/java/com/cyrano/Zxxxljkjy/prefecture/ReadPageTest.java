/*
 * Opens the zone reading page with different styles and article ids against the server replacement
 * and checks its title, HTML body and comments. read builds each intent, with style choosing the
 * kind of article and isloading marking a start from the splash screen. page reads the HTML last
 * loaded into the web view through its Robolectric shadow, returning empty text before any load,
 * so content polls keep waiting instead of failing. comments counts the comment list's adapter
 * data.
 */
package com.cyrano.Zxxxljkjy.prefecture;

import static com.cyrano.Zxxxljkjy.prefecture.Zone.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.main.MainActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.PrefectureReadActivity;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The zone reading page: the article of each style, its comments, comment and collect. */
@RunWith(RobolectricTestRunner.class)
public class ReadPageTest {

    @BeforeClass
    public static void startServer() {
        Zone.startServer();
    }

    @After
    public void logOut() {
        PersonUtil.setMemberInfo(null);
    }

    private static PrefectureReadActivity read(int style, String articleId, boolean fromSplash) {
        return Zone.open(PrefectureReadActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrefectureReadActivity.class)
                .putExtra("select_if", 0).putExtra("style", style).putExtra("articleId", articleId).putExtra("isloading", fromSplash));
    }

    private static String page(PrefectureReadActivity screen) {
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) screen.findViewById(R.id.read_web)).getLastLoadDataWithBaseURL();
        return loaded == null ? "" : loaded.data;
    }

    private static int comments(PrefectureReadActivity screen) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.read_comments)).getAdapter()).getData().size();
    }

    @Test
    public void theSplashAdShowsTheZoneArticleWithItsCommentsAndBackLeadsHome() throws Exception {
        final PrefectureReadActivity screen = read(1, "4001", true);
        final TextView title = screen.findViewById(R.id.title);
        // The title and the comment list are filled by separate replies, so both are polled
        // together.
        waitFor(() -> "全市阅读季启动".equals(title.getText().toString()) && comments(screen) == 1);
        assertTrue(page(screen).contains("阅读季将持续三个月"));

        // When the page was opened from the splash screen, back starts the main screen and
        // finishes this page.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), Zone.started().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void newspaperAndEnterpriseArticlesShowTooAndCollectNeedsAnAccount() throws Exception {
        // Styles 2 and 3 read a newspaper article and an enterprise article; each is awaited by a
        // phrase of its body.
        final PrefectureReadActivity newspaper = read(2, "2001", false);
        waitFor(() -> page(newspaper).contains("记者从市住建部门获悉"));
        final PrefectureReadActivity company = read(3, "5002", false);
        waitFor(() -> page(company).contains("机器人装配线"));

        // No member is set in this test, so the collect call fails and the page shows the failure
        // toast.
        company.findViewById(R.id.read_collect).performClick();
        waitFor(() -> "收藏失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCommentOfALoggedInReaderJoinsTheList() throws Exception {
        // Commenting needs a logged-in member, so one is auto-registered and set first.
        PersonUtil.setMemberInfo(ApiManager.getPersonService().doAutoRegister(ParamsFactory.getAutoRegisterParams("zone-reader", null))
                .blockingFirst().getResult().getMemberInfo());
        final PrefectureReadActivity screen = read(1, "4002", false);
        waitFor(() -> page(screen).contains("周末开放"));
        ((EditText) screen.findViewById(R.id.read_comment_edit)).setText("已经去过了");
        screen.findViewById(R.id.read_comment_send).performClick();
        // The success toast and the new comment row arrive after the reply, so both are polled
        // together.
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()) && comments(screen) == 1);
    }
}
