/*
 * Opens the pages the read tab leads to, each fed with data fetched for a newly registered reader.
 * These are a special's magazine list, the class tabs with paged magazine grids, the audio player
 * and an ad's web page. The page helper posts a class choice and returns the whole read page, and
 * parts of it become each activity's intent extras. Each test waits with until, taps with tap or
 * tapRow, and checks views, started intents, broadcasts or GlobalAudioManager state.
 */
package com.cyrano.Zxxxljkjy.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.read.activity.AdvertisingWebViewActivity;
import com.cyrano.Zxxxljkjy.read.activity.AudioPlayActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineMoreActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineSpecialActivity;
import com.cyrano.Zxxxljkjy.read.service.GlobalAudioManager;
import com.cyrano.Zxxxljkjy.read.view.X5WebView;

import java.io.Serializable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The pages the read tab opens: a special, all classes as tabs, the audio player, an ad's web page. */
public class ReadPagesTest extends ReadScreens {

    /**
     * Logs in a new account under imei, posts the magazine classes (comma-separated ids, for
     * example 1,2) with audio class 1, and returns the resulting read page. blockingFirst makes
     * each call finish before the next.
     */
    private static ReadResponse.Result page(String imei, String magazineClasses) {
        String user = login(imei);
        ApiManager.getReadService().getMagazineChooseClass(ParamsFactory.getMagazineAndAudioChooseClass(user, magazineClasses, "1"))
                .blockingFirst();
        return ApiManager.getReadService().getMagazineAllData(ParamsFactory.getMagazineAllData(user)).blockingFirst().getResult();
    }

    @Test
    public void aSpecialShowsItsMagazinesAndOneOpensItsIssue() throws Exception {
        MagazineSpecialActivity activity = Robolectric.buildActivity(MagazineSpecialActivity.class,
                new Intent().putExtra("Special", page("pages-special", "1").getSpecial().get(0))).setup().get();
        RecyclerView magazines = activity.findViewById(R.id.special_list);
        // The special's magazines load after setup, so the test waits for rows before counting
        // them.
        until(() -> magazines.getAdapter().getItemCount() > 0);
        assertEquals("新春特辑", text(activity, R.id.title));
        assertEquals(3, magazines.getAdapter().getItemCount());
        // Tapping the first magazine must start its issue with that magazine, id 11, in the
        // intent.
        tapRow(magazines, 0);
        assertEquals("11", ((MagazineListItem) nextStarted().getSerializableExtra("MagazineListItem")).getMagazineId());
    }

    @Test
    public void everyClassIsATabAndItsMagazinesComeAPageAtATime() throws Exception {
        // Both classes are passed with position 1, so the pager must open on the second of the two
        // tabs.
        MagazineMoreActivity activity = Robolectric.buildActivity(MagazineMoreActivity.class, new Intent()
                .putExtra(MagazineMoreActivity.EXTRA_CLASSES, (Serializable) page("pages-more", "1,2").getMagazineClassItemResult())
                .putExtra(MagazineMoreActivity.EXTRA_POSITION, 1)).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("文化", pager.getAdapter().getPageTitle(1));
        // the first class holds five magazines, four a page
        RecyclerView grid = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView();
        // The grid is the view of the fragment under the tag FragmentPagerAdapter gives page 0;
        // its first four magazines arrive without scrolling.
        until(() -> data(grid).size() == 4);
        grid.scrollToPosition(4); // the load-more row takes a line of its own
        // Scrolling to row 4 reaches the load-more row, which asks for the next page and adds the
        // fifth magazine.
        until(() -> data(grid).size() == 5);
        assertEquals(5, data(grid).size());
    }

    @Test
    public void thePlayerPlaysTheFirstChapterAndPausesAndTheReadTabIsTold() throws Exception {
        // The player opens on the first audio book of the first audio class in the page.
        Intent open = new Intent().putExtra("AudioListItem", page("pages-audio", "1").getAudioClassItemResult().get(0).getAudioList().get(0));
        AudioPlayActivity activity = Robolectric.buildActivity(AudioPlayActivity.class, open).setup().get();
        // The chapter list loads asynchronously; the test waits until GlobalAudioManager reports
        // it ready.
        until(GlobalAudioManager::isPlayListOk);
        assertFalse(text(activity, R.id.audio_chapter).isEmpty());
        // The first chapter's mp3 url gets media info and a bound MusicPlayService, so tapping
        // play can start it.
        musicAt(GlobalAudioManager.playList.get(0).getMp3HttpFile());
        View play = activity.findViewById(R.id.audio_play);
        tap(play);
        // Play must set the shared isPlaying flag, switch the icon to pause and broadcast
        // SEND_FLOAT_BUTTON, the action the read tab's floating button reacts to.
        until(() -> GlobalAudioManager.isPlaying);
        assertEquals(R.drawable.article_pause, icon(play));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "SEND_FLOAT_BUTTON".equals(i.getAction())));
        // A second tap pauses: after settling, the flag is false and the icon is back to play.
        tap(play);
        settle();
        assertFalse(GlobalAudioManager.isPlaying);
        assertEquals(R.drawable.article_play, icon(play));
    }

    @Test
    public void anAdShowsItsPage() {
        AdvertisingWebViewActivity activity = Robolectric.buildActivity(AdvertisingWebViewActivity.class,
                new Intent().putExtra("ADVERTISING_URL", "http://127.0.0.1/ad")).setup().get();
        // The first child of the content view must be the X5WebView, loaded with the url passed as
        // ADVERTISING_URL.
        View page = activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        assertEquals("http://127.0.0.1/ad", ((X5WebView) page).getUrl());
    }
}
