/*
 * Drives the two dialogs inside a Robolectric host activity. show attaches a dialog and idles the
 * main looper so its view exists, and tap clicks a view by id and idles again so the click's
 * effects settle. The message test checks the ensure text, that only ensure reaches the listener,
 * and that cancel dismisses the dialog; the share test reopens one dialog instance for each target
 * and expects each tap to dismiss it and report its way, in tap order.
 */
package com.cyrano.Zxxxljkjy.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.find.view.FindMessageDialog;
import com.cyrano.Zxxxljkjy.person.view.ShareAppDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two shared dialogs: each button reaches its listener. */
@RunWith(RobolectricTestRunner.class)
public class PersonDialogsTest {

    private final FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);

    private View show(DialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), "dialog");
        // show commits its fragment transaction through the main looper, so without this idle
        // getView would still be null.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getView();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageDialogShowsItsTextsAndEnsureReachesTheListener() {
        // A one-element array lets the lambda set a flag, since captured locals must be
        // effectively final.
        final boolean[] ensured = {false};
        FindMessageDialog dialog = FindMessageDialog.getInstance("您还未登录,现在去登录？", "去登录");
        dialog.setOnEnsureButtonClickListener(() -> ensured[0] = true);
        View root = show(dialog);
        assertEquals("去登录", ((TextView) root.findViewById(R.id.dialog_ensure)).getText().toString());
        tap(root, R.id.dialog_ensure);
        assertTrue(ensured[0]);

        // Reset so the next check proves that cancel does not call the listener.
        ensured[0] = false;
        tap(root, R.id.dialog_cancel);
        assertFalse(ensured[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void eachShareTargetHandsItsWayToTheListener() {
        final List<String> ways = new ArrayList<>();
        ShareAppDialog dialog = ShareAppDialog.newInstance();
        dialog.setShareItemClickListener(ways::add);
        for (int id : new int[]{R.id.share_weixin_circle, R.id.share_weixin, R.id.share_weibo}) {
            tap(show(dialog), id);
            assertFalse(dialog.isAdded());
        }
        assertEquals(Arrays.asList("shareToWeiXinCircle", "shareToWeiXin", "shareToWeiBo"), ways);
    }
}
