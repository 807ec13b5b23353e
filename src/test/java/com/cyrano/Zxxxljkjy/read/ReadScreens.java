/*
 * Base for the read area's Robolectric screen tests. ServerReplacement starts once per test class.
 * Before each test the ButterKnife tap guard is reset, and after each test the member and the
 * static audio item are cleared. Answers arrive on another thread, so until polls a condition and
 * settle runs for a fixed time, both by advancing the main looper in 50 ms steps with short real
 * sleeps between. The other helpers log in, set Wi-Fi, supply audio playback, tap views and rows,
 * and read adapters, texts, icons and dialogs.
 */
package com.cyrano.Zxxxljkjy.read;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.media.MusicPlayService;
import com.cyrano.Zxxxljkjy.read.service.GlobalAudioManager;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

/** What the read area's screen tests share: the server, a logged-in reader, waiting, taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class ReadScreens {

    @BeforeClass
    public static void startServer() {
        ServerReplacement.start();
    }

    /** A ButterKnife tap whose looper never ran (in an earlier test) would swallow the next one. */
    @Before
    public void tapsOn() throws ReflectiveOperationException {
        // The flag is private and static, so reflection opens it and sets it with a null target.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void logOut() {
        // Clearing the member makes the next test start logged out unless it calls login; the
        // audio item is a static field, so it would otherwise carry into the next test.
        PersonUtil.setMemberInfo(null);
        GlobalAudioManager.audioListItem = null;
    }

    /** Runs the main looper until done holds (answers come from the io thread), or gives up. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 50 ms looper time plus a 20 ms sleep, at least 10 s of real time.
        // If done never holds, the method returns quietly and the caller's own assertions fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // idleFor advances the main looper's clock and runs what is due; the sleep gives the
            // io thread time to post its answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Lets the screens and the server talk for a while. */
    static void settle() throws InterruptedException {
        // Always 40 rounds, whether or not anything is pending: 2 s of looper time and at least
        // 800 ms of real sleep.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** A new account, logged in, with the magazine and newspaper permissions. */
    static String login(String imei) {
        // Registers a new account for imei and waits for the answer with blockingFirst.
        MemberInfo made = ApiManager.getPersonService().doAutoRegister(ParamsFactory.getAutoRegisterParams(imei, null))
                .blockingFirst().getResult().getMemberInfo();
        // The stored member is built from JSON, so only the id, the name and both permissions (set
        // to 1) are filled in.
        PersonUtil.setMemberInfo(new Gson().fromJson("{\"user_id\":\"" + made.getUserId() + "\",\"user_name\":\""
                + made.getUserName() + "\",\"magazine_permission\":1,\"newspaper_permission\":1}", MemberInfo.class));
        // The user id is returned so tests can make their own API calls as this reader.
        return made.getUserId();
    }

    /** Wi-Fi is the connection (downloads need it unless mobile data is allowed). */
    static void onWifi() {
        // Sets the active network to a connected Wi-Fi NetworkInfo through the ConnectivityManager
        // shadow.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Binding MusicPlayService gives a service for url (a minute of sound), ready 100 ms later. */
    static void musicAt(String url) {
        // ShadowMediaPlayer needs media info for a data source before that source can be played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 100));
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), MusicPlayService.class).putExtra("theMusicPlayUrl", url);
        // The service is created directly and its binder handed to the application shadow, so a
        // bindService for MusicPlayService connects to this instance.
        IBinder binder = Robolectric.buildService(MusicPlayService.class, bind).create().get().onBind(bind);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicPlayService.class), binder);
    }

    /**
     * Returns and removes the oldest activity start the app recorded, or null when none is left.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps a view; the looper then runs, which also lets ButterKnife take the next tap. */
    static void tap(View view) {
        view.performClick();
        // Runs the main looper's pending tasks, which is where ButterKnife re-enables taps.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void tapRow(RecyclerView list, int position) {
        // Robolectric does not lay views out by itself, so the list is measured and laid out over
        // 1080 by 4000 px to create holders. A row outside that area has no holder, and the tap
        // then throws a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int icon(View image) {
        // Gives the resource id the ImageView's drawable was made from, so tests compare it with
        // R.drawable ids.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> data(RecyclerView list) {
        // The cast is unchecked: it needs a BaseQuickAdapter behind the list, and T is whatever
        // the caller expects.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    static <T extends DialogFragment> T dialog(FragmentManager manager, Class<T> type) {
        // Looks the dialog up by its class name as tag; returns null when nothing is under that
        // tag.
        return type.cast(manager.findFragmentByTag(type.getName()));
    }

    static boolean hasDialog(FragmentManager manager) {
        // True when any fragment in the manager is a DialogFragment, whatever its tag.
        return manager.getFragments().stream().anyMatch(f -> f instanceof DialogFragment);
    }
}
