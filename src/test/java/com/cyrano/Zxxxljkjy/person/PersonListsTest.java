/*
 * Exercises the bookshelf, collection and comment screens against the server replacement and the
 * local database, using the shared steps for taps, looper idling and polling. The bookshelf test
 * seeds the magazine and audio tables directly and checks the list, opening, edit-mode deletion
 * and the reset on tab change. The collection and comment tests log in a new account, create their
 * data through the app's own API calls, drive the screens, and then confirm the server's list.
 * After each test the member and the global audio item are cleared, so the next test starts logged
 * out.
 */
package com.cyrano.Zxxxljkjy.person;

import static com.cyrano.Zxxxljkjy.person.PersonSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.bean.person.PersonCommentListResponse;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.DaoSession;
import com.cyrano.Zxxxljkjy.person.activity.PersonBookshelfActivity;
import com.cyrano.Zxxxljkjy.person.activity.PersonCollectActivity;
import com.cyrano.Zxxxljkjy.person.activity.PersonCommentActivity;
import com.cyrano.Zxxxljkjy.read.activity.AudioPlayActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;
import com.cyrano.Zxxxljkjy.read.service.GlobalAudioManager;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bookshelf, my collections and my comments. */
@RunWith(RobolectricTestRunner.class)
public class PersonListsTest {

    /**
     * Started once for the class; logIn, the API calls and the activities all talk to it.
     */
    @BeforeClass
    public static void startServer() {
        ServerReplacement.start();
    }

    @After
    public void logOut() {
        PersonUtil.setMemberInfo(null);
        // This static field outlives a test, so it is cleared here along with the member.
        GlobalAudioManager.audioListItem = null;
    }

    private static View shelf(PersonBookshelfActivity a, int page, int id) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:" + pager id + ":" +
        // position, so rebuilding the tag finds the fragment of that page.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
        return f.getView().findViewById(id);
    }

    private static MagazineListItem magazine(String name, String volume, int onShelf) {
        // The name fills three string fields, and the tenth argument carries onShelf; 1 or 0
        // decides whether the item is expected on the shelf.
        return new MagazineListItem(null, name, name, name, volume, "", "", "", 0, onShelf, 0, false);
    }

    @Test
    public void bookshelfOpensEditsDeletesThePickedAndResetsOnTabChange() {
        DaoSession db = GreenDaoManager.getInstance().getSession();
        // Emptying both tables makes the counts below exact, whatever earlier tests stored.
        db.getMagazineListItemDao().deleteAll();
        db.getAudioListItemDao().deleteAll();
        db.getMagazineListItemDao().insert(magazine("时事观察", "第1期", 1));
        db.getMagazineListItemDao().insert(magazine("政策参考", "第2期", 1));
        db.getMagazineListItemDao().insert(magazine("经济视野", "第3期", 0));
        // the player keeps the album it opens, once however often it opens it
        for (int i = 0; i < 2; i++) {
            // Opening the same album twice; the album page's count of 1 further down checks that
            // it is stored only once.
            Robolectric.buildActivity(AudioPlayActivity.class,
                    new Intent().putExtra("AudioListItem", new AudioListItem(null, "601", "骆驼祥子", ""))).setup();
        }
        PersonBookshelfActivity a = Robolectric.setupActivity(PersonBookshelfActivity.class);
        idle();
        RecyclerView magazines = (RecyclerView) shelf(a, 0, R.id.recycler_view);
        // Of the three magazines inserted, two have onShelf 1, so the magazine page shows 2.
        assertEquals(2, magazines.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.title_right_edit).getVisibility());

        tap(row(magazines, "时事观察 第1期"));
        // getNextStartedActivity consumes the intent, so later checks see only newer starts.
        assertEquals(MagazineDirectoryActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        tap(a, R.id.title_right_edit);
        assertEquals("完成", text(a, R.id.title_right_edit));
        // In edit mode the tap marks the row for deletion instead of opening it.
        tap(row(magazines, "政策参考 第2期"));
        tap(shelf(a, 0, R.id.shelf_delete));
        assertEquals("编辑", text(a, R.id.title_right_edit));
        assertEquals(View.GONE, shelf(a, 0, R.id.shelf_delete).getVisibility());
        // The shelf drops from 2 rows to 1 while the table still holds all 3, so deletion changes
        // the shelf, not the stored record count.
        assertEquals(1, magazines.getAdapter().getItemCount());
        assertEquals(3, db.getMagazineListItemDao().count());

        // Edit mode is entered again before switching tabs, so the checks that follow prove that a
        // tab change restores the normal label and hides the delete bar.
        tap(a, R.id.title_right_edit);
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        assertEquals("编辑", text(a, R.id.title_right_edit));
        assertEquals(View.GONE, shelf(a, 1, R.id.shelf_delete).getVisibility());
        RecyclerView albums = (RecyclerView) shelf(a, 1, R.id.recycler_view);
        assertEquals(1, albums.getAdapter().getItemCount());
        tap(row(albums, "骆驼祥子"));
        assertEquals(AudioPlayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collectionsLoadChooseAllAndDeleteOnlyThePicked() throws Exception {
        // The collection screen loads the logged-in member's list, so the collections must be made
        // under that member's id.
        MemberInfo member = logIn();
        for (String id : new String[]{"1001", "1002", "1003"}) {
            ApiManager.getReadService().doMagazineArticleCollect(
                    ParamsFactory.getNewspaperArticleCollect(member.getUserId(), id, "1")).blockingFirst();
        }
        PersonCollectActivity a = Robolectric.setupActivity(PersonCollectActivity.class);
        // The list loads from the server asynchronously; waitFor idles the looper until all three
        // collected articles are rows.
        waitFor(() -> rows(a) == 3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.title_right_edit).getVisibility());

        tap(a, R.id.title_right_edit);
        assertEquals("取消", text(a, R.id.title_right_edit));
        assertEquals(View.VISIBLE, a.findViewById(R.id.edit_layout).getVisibility());
        // Choose-all toggles: the first tap selects all three and the delete label counts 3, and
        // the second tap clears them and drops the count.
        tap(a, R.id.all_choose);
        assertEquals("取消全选", text(a, R.id.all_choose));
        assertEquals("删除（3）", text(a, R.id.choose_delete));
        tap(a, R.id.all_choose);
        assertEquals("删除", text(a, R.id.choose_delete));

        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Idling lets the recycler lay out its children before getChildAt reads one.
        idle();
        tap(list.getChildAt(1));
        assertEquals("删除（1）", text(a, R.id.choose_delete));
        // Deleting one of three leaves 2 rows and closes the edit bar; the poll that follows
        // confirms the server's list also shrank to 2.
        tap(a, R.id.choose_delete);
        assertEquals(2, rows(a));
        assertEquals(View.GONE, a.findViewById(R.id.edit_layout).getVisibility());
        waitFor(() -> ApiManager.getPersonService().getPersonCollectList(ParamsFactory.getPersonCollectList(member.getUserId(), 1))
                .blockingFirst().getResult().getArticleList().size() == 2);
    }

    @Test
    public void commentsPageRefreshAndDeleteThePickedOne() throws Exception {
        MemberInfo member = logIn();
        // Five comments are made, while the first page shows four, so reaching 5 rows depends on
        // page 2 loading.
        for (int i = 0; i < 5; i++) {
            ApiManager.getReadService().doUserComment(ParamsFactory.doNewspaperArticleUserComment(
                    member.getUserId(), "1001", "1", "评论" + i, null)).blockingFirst();
        }
        PersonCommentActivity a = Robolectric.setupActivity(PersonCommentActivity.class);
        waitFor(() -> rows(a) == 4);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.scrollBy(0, 2000); // the load-more row comes in sight and asks for page 2
        waitFor(() -> rows(a) == 5);
        list.scrollBy(0, -2000);
        // A refresh reloads page 1 only, so the count goes back from 5 to 4.
        a.onRefresh();
        waitFor(() -> rows(a) == 4);

        tap(a, R.id.title_right_edit);
        assertEquals("完成", text(a, R.id.title_right_edit));
        tap(a, R.id.all_choose);
        assertEquals("全部取消", text(a, R.id.all_choose));
        assertEquals("删除(4)", text(a, R.id.choose_delete));
        tap(a, R.id.all_choose);
        // After choose-all is cleared, only this row is picked, and it is among the four rows of
        // page 1.
        tap(row(list, "评论4"));
        assertEquals("删除（1）", text(a, R.id.choose_delete));
        tap(a, R.id.choose_delete);
        assertEquals(3, rows(a));
        assertNull(row(list, "评论4"));
        // The toast appears only after the server replies, so it is polled.
        waitFor(() -> "删除评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        PersonCommentListResponse.Result left = ApiManager.getPersonService()
                .getPersonCommentList(ParamsFactory.getPersonCommentList(member.getUserId(), 1)).blockingFirst().getResult();
        // Five comments minus the deleted one leave four, which fit on a single page.
        assertEquals(1, left.getPageInfo().getTotalPageNum());
        assertEquals(4, left.getArticleList().size());
    }
}
