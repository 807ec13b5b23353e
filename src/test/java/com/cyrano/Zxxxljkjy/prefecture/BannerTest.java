/*
 * Hosts the banner fragment through the Zone helpers and checks where each page's tap leads. pages
 * makes the view pager create and lay out its page views at a fixed size so they can be clicked,
 * and tapPage clicks one and returns the intent it started, or null. Specials are set directly,
 * while ad pages come from refreshInApp against the server replacement, and the position number
 * decides which ads are loaded.
 */
package com.cyrano.Zxxxljkjy.prefecture;

import static com.cyrano.Zxxxljkjy.prefecture.Zone.started;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.read.info.Special;
import com.cyrano.Zxxxljkjy.prefecture.activities.PrefectureReadActivity;
import com.cyrano.Zxxxljkjy.prefecture.fragment.DynamicBannerFragment;
import com.cyrano.Zxxxljkjy.read.activity.AdvertisingWebViewActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineArticleReadActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineDirectoryActivity;
import com.cyrano.Zxxxljkjy.read.activity.MagazineSpecialActivity;
import com.cyrano.Zxxxljkjy.read.activity.VoteActivity;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;
import com.google.gson.Gson;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The banner: specials set by the read tab (none leaves the default image without a tap), and the ads of a position routed by their type. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @BeforeClass
    public static void startServer() {
        Zone.startServer();
    }

    /** The banner's pages, all laid out. */
    private static ViewPager pages(DynamicBannerFragment banner) {
        // ViewPager only creates pages near the current one; a limit of 3 covers all four ad
        // pages, and measuring makes it populate them.
        ViewGroup view = banner.getView().findViewById(R.id.banner);
        ((ViewPager) view.getChildAt(0)).setOffscreenPageLimit(3);
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 240);
        return (ViewPager) view.getChildAt(0);
    }

    private static Intent tapPage(DynamicBannerFragment banner, int page) {
        pages(banner).getChildAt(page).performClick();
        return started();
    }

    @Test
    public void aSpecialOpensItsPageAndEachAdItsScreen() throws Exception {
        final DynamicBannerFragment banner = new DynamicBannerFragment();
        Zone.host(banner);
        // Gson builds a special with only its id and image set, which is enough for the banner and
        // the started screen.
        Special special = new Gson().fromJson("{\"special_id\":\"1\",\"special_img\":\"http://127.0.0.1/img/s1.png\"}", Special.class);
        banner.setSpecialData(Collections.singletonList(special));
        Intent intent = tapPage(banner, 0);
        assertEquals(MagazineSpecialActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", ((Special) intent.getSerializableExtra("Special")).getSpecialId());
        // With no specials the banner shows its default image, and a tap starts nothing, so
        // tapPage returns null.
        banner.setSpecialData(null);
        assertEquals(null, tapPage(banner, 0));

        banner.refreshInApp(2);
        // Position 2 loads four ads; the adapter count and the child count are both awaited,
        // because children exist only once the pager has populated.
        waitFor(() -> pages(banner).getAdapter().getCount() == 4 && pages(banner).getChildCount() == 4);
        intent = tapPage(banner, 0);
        assertEquals(PrefectureReadActivity.class.getName(), intent.getComponent().getClassName());
        // The first two ads of this position lead to the same reading screen and differ only in
        // style, 2 and then 1.
        assertEquals(2, intent.getIntExtra("style", 0));
        assertEquals("4002", intent.getStringExtra("articleId"));
        assertEquals(1, tapPage(banner, 1).getIntExtra("style", 0));
        intent = tapPage(banner, 2);
        assertEquals(AdvertisingWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The expected link is the base URL of the server replacement followed by ad.html.
        assertEquals(ServerReplacement.start().url() + "ad.html", intent.getStringExtra("ADVERTISING_URL"));
        assertEquals(VoteActivity.class.getName(), tapPage(banner, 3).getComponent().getClassName());

        banner.refreshInApp(1);
        // Position 1's ads replace the earlier ones asynchronously, so the test polls until page 0
        // no longer carries article 4002.
        waitFor(() -> !"4002".equals(tapPage(banner, 0).getStringExtra("articleId")));
        intent = tapPage(banner, 0);
        assertEquals(MagazineArticleReadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1001", intent.getStringExtra("articleId"));
        intent = tapPage(banner, 1);
        assertEquals(MagazineDirectoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1103", intent.getStringExtra("itemId"));
    }
}
