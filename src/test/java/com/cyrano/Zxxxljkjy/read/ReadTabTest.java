/*
 * Puts ReadFragment into a bare BaseActivity and checks the read tab for a reader logged in
 * through ReadScreens. The tests cover the first-read class picker, the login dialog when logged
 * out, loading with no stored choice, the end of loading when the page is refused, the taps on
 * each section, and the floating now-playing button. show stores the first-read flag, adds the
 * fragment synchronously and settles, so each test starts from a tab that has finished its first
 * round. shown then tells whether the main layout became visible.
 */
package com.cyrano.Zxxxljkjy.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.Calls;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioChapterListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioListItem;
import com.cyrano.Zxxxljkjy.main.fragment.ReadFragment;
import com.cyrano.Zxxxljkjy.read.activity.AudioPlayActivity;
import com.cyrano.Zxxxljkjy.read.activity.GeneActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineMoreActivity;
import com.cyrano.Zxxxljkjy.read.fragment.MagazinePickerFragment;
import com.cyrano.Zxxxljkjy.read.service.GlobalAudioManager;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Flowable;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The read tab: first load with the class picker, refresh, recovery, sections and the now-playing button. */
public class ReadTabTest extends ReadScreens {

    /**
     * Set by show, so tests can call the fragment and reach its child fragment manager.
     */
    private ReadFragment fragment;

    private View show(boolean firstRead) throws InterruptedException {
        // The flag is stored before the fragment is made and added, so the tab sees the intended
        // value from the start.
        new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(firstRead);
        BaseActivity host = Robolectric.setupActivity(BaseActivity.class);
        fragment = ReadFragment.newInstance();
        // commitNow attaches the fragment at once, so its view exists when settle starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment.getView();
    }

    private static boolean shown(View root) {
        // The main layout being visible is the sign that the page loaded.
        return root.findViewById(R.id.fragment_layout).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theFirstReadOffersThePickerAndTheChoiceLoadsThePage() throws Exception {
        login("read-tab-picker");
        View root = show(true);
        // onSupportVisible is called by hand because no tab switch happens here; with the
        // first-read flag set, the picker dialog is then expected.
        fragment.onSupportVisible();
        settle();
        MagazinePickerFragment picker = dialog(fragment.getChildFragmentManager(), MagazinePickerFragment.class);
        RecyclerView classes = picker.getView().findViewById(R.id.picker_list);
        // The picker offers three classes; the first is chosen and submitted.
        assertEquals(3, classes.getAdapter().getItemCount());
        tapRow(classes, 0);
        tap(picker.getView().findViewById(R.id.picker_submit));
        until(() -> shown(root));

        // Submitting clears the first-read flag, shows the magazine header and sizes the banner to
        // 160 dp, for example 160 px at density 1.0, within 1 px.
        assertFalse(new SettingsSharedPreferences(App.getContext()).getIsFirstShowMagazinePicker());
        assertEquals(View.VISIBLE, root.findViewById(R.id.magazine_top_layout).getVisibility());
        assertEquals(160 * root.getResources().getDisplayMetrics().density, root.findViewById(R.id.banner_fragment).getHeight(), 1);
        // Only the one chosen class becomes a magazine section.
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.recyclerView_magazine)).getAdapter().getItemCount());
    }

    @Test
    public void loggedOutTheTabOnlyAsksToLogIn() throws Exception {
        // No login here, and logOut cleared the member after the previous test, so only a dialog
        // appears and the page stays hidden.
        View root = show(true);
        assertTrue(hasDialog(fragment.getChildFragmentManager()));
        assertFalse(shown(root));
    }

    @Test
    public void withNoChoiceStoredAnEmptyChoiceIsPostedAndThePageLoads() throws Exception {
        login("read-tab-recover");
        // show(false) skips the picker; with no choice stored the page must still load.
        View root = show(false);
        until(() -> shown(root));
        assertTrue(shown(root));
    }

    @Test
    public void aPageRefusedAgainAfterTheEmptyChoiceEndsTheLoading() throws Exception {
        login("read-tab-refused");
        AtomicInteger asked = new AtomicInteger();
        // For the block, getMagazineAllData on sReadService answers with status code 102 every
        // time, and each subscription is counted.
        Calls.answering("sReadService", "getMagazineAllData", args -> Flowable.just(new Gson().fromJson(
                "{\"result\":{\"status_info\":{\"status_code\":102}}}", ReadResponse.class)).doOnSubscribe(s -> asked.incrementAndGet()), () -> {
            View root = show(false);
            // asked when the tab is made and when it shows, then once after the empty choice
            assertEquals(3, asked.get());
            // After the refusals the refresh spinner must have stopped.
            assertFalse(((SwipeRefreshLayout) root.findViewById(R.id.refreshLayout)).isRefreshing());
        });
    }

    @Test
    public void theSectionsOpenTheIssueThePlayerTheTabsAndTheInterestClasses() throws Exception {
        String user = login("read-tab-rows");
        // One magazine class and one audio class are chosen first, so the page has sections to
        // tap.
        ApiManager.getReadService().getMagazineChooseClass(ParamsFactory.getMagazineAndAudioChooseClass(user, "1", "1")).blockingFirst();
        View root = show(false);
        until(() -> shown(root));
        // Row 0 of the top list must start the issue directory with a magazine list item in the
        // intent.
        tapRow(root.findViewById(R.id.recycler), 0);
        assertNotNull(nextStarted().getSerializableExtra(MagazineDirectoryActivity.EXTRA_MAGAZINE_LIST_ITEM));
        // getChildAt(0) is the first section's row view. Its inner list and its more button are
        // tapped in turn, and each start is checked and consumed through nextStarted.
        View section = ((RecyclerView) root.findViewById(R.id.recyclerView_magazine)).getChildAt(0);
        tapRow(section.findViewById(R.id.section_list), 0);
        assertEquals(MagazineDirectoryActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(section.findViewById(R.id.section_more));
        assertEquals(MagazineMoreActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The first listening section's first book opens the player with its AudioListItem.
        tapRow(((RecyclerView) root.findViewById(R.id.recyclerView_listen)).getChildAt(0).findViewById(R.id.section_list), 0);
        assertNotNull(nextStarted().getSerializableExtra("AudioListItem"));
        // The listening gene button opens the interest classes in listen-book mode; tapping
        // className starts a screen with column_id 1, the chosen class.
        tap(root.findViewById(R.id.gene_listen));
        assertEquals(GeneActivity.TYPE_LISTEN_BOOK, nextStarted().getIntExtra(GeneActivity.TYPE_SELECTED, -1));
        tap(root.findViewById(R.id.className));
        assertEquals("1", nextStarted().getStringExtra("column_id"));
    }

    @Test
    public void theNowPlayingButtonShowsThePlayStateAndOpensThePlayer() throws Exception {
        login("read-tab-fab");
        // A current book and a one-chapter play list in GlobalAudioManager are what the tab needs
        // to show the floating button.
        GlobalAudioManager.audioListItem = new AudioListItem(null, "a1", "Book", null);
        GlobalAudioManager.playList = Collections.singletonList(new AudioChapterListItem());
        View fab = show(false).findViewById(R.id.fab);
        until(() -> fab.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fab.getVisibility());
        // isPlaying is true only while the broadcast is handled, then reset so later tests start
        // with it false; the icon must already show pause.
        GlobalAudioManager.isPlaying = true;
        App.getContext().sendBroadcast(new Intent("SEND_FLOAT_BUTTON"));
        settle();
        GlobalAudioManager.isPlaying = false;
        assertEquals(R.drawable.float_button_pause, icon(fab));

        // The button must reopen the player for the current book, id a1.
        tap(fab);
        Intent player = nextStarted();
        assertEquals(AudioPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("a1", ((AudioListItem) player.getSerializableExtra("AudioListItem")).getItemId());
    }
}
