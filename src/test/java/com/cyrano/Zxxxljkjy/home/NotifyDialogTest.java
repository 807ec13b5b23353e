/*
 * Checks that common dialog type 4 shows the expected mobile-data prompt. Answering cancel closes
 * it and starts nothing; answering sure closes it and starts the wireless settings screen. Both
 * rounds reuse one activity.
 */
package com.cyrano.Zxxxljkjy.home;

import static com.cyrano.Zxxxljkjy.home.HomeTests.answer;
import static com.cyrano.Zxxxljkjy.home.HomeTests.prompt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.support.v4.app.FragmentActivity;

import com.cyrano.Zxxxljkjy.utils.ViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The common prompts through NotifyDialog: sure runs the prompt's action, cancel only closes it. */
@RunWith(RobolectricTestRunner.class)
public class NotifyDialogTest {

    @Test
    public void theMobileDataPromptOpensTheNetworkSettingsOnSureAndNothingOnCancel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewUtil.showCommonDialog(activity, activity.getSupportFragmentManager(), 4);
        assertEquals("未连接Wi-Fi且设置不允许用移动网络下载，现在去设置？", prompt(activity));
        answer(activity, false);
        assertNull(prompt(activity));
        // getNextStartedActivity removes the intent it returns, so the check after sure sees only
        // what that answer started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ViewUtil.showCommonDialog(activity, activity.getSupportFragmentManager(), 4);
        answer(activity, true);
        assertNull(prompt(activity));
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
