/*
 * Drives the interest-class screen (GeneActivity) in magazine mode for a freshly logged-in reader.
 * The first test checks that taps move classes between the top and bottom grids only while edit
 * mode is on. It also checks what leaving saves: the chosen class in preferences, a change
 * broadcast and a post to the server. The second test checks that leaving while offline, before
 * any classes arrive, keeps a choice saved earlier.
 */
package com.cyrano.Zxxxljkjy.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.Calls;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.ClassItem;
import com.cyrano.Zxxxljkjy.read.activity.GeneActivity;
import com.cyrano.Zxxxljkjy.utils.GeneSharedPreferences;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Interest classes: load, edit, move between the grids and save on exit. */
public class GeneTest extends ReadScreens {

    /**
     * Reads the class id from the BaseQuickAdapter data behind the grid, so assertions compare ids
     * rather than row text.
     */
    private static String id(RecyclerView grid, int position) {
        return ReadScreens.<ClassItem>data(grid).get(position).getClassId();
    }

    @Test
    public void classesMoveOnlyInEditModeAndTheChoiceIsSavedOnExit() throws Exception {
        String user = login("gene-edit");
        GeneActivity activity = Robolectric.buildActivity(GeneActivity.class,
                new Intent().putExtra(GeneActivity.TYPE_SELECTED, GeneActivity.TYPE_MAGAZINE)).setup().get();
        RecyclerView top = activity.findViewById(R.id.recycler_view_top);
        RecyclerView bottom = activity.findViewById(R.id.recycler_view_bottom);
        // The classes arrive asynchronously, so the test waits until the bottom grid has rows
        // before checking either grid.
        until(() -> bottom.getAdapter().getItemCount() > 0);
        assertEquals("272", id(top, 0));
        assertEquals(3, data(bottom).size());

        // Outside edit mode a tap on a bottom class must not move it, so the top grid still holds
        // one class.
        tapRow(bottom, 0);
        assertEquals(1, data(top).size());
        tap(activity, R.id.title_right_edit);
        assertEquals("完成", text(activity, R.id.title_right_edit));
        // In edit mode these two taps must leave two classes on top, with class 2 second.
        tapRow(bottom, 1);
        tapRow(top, 0);
        assertEquals(2, data(top).size());
        assertEquals("2", id(top, 1));
        // Class 2 goes from the top grid to the head of the bottom grid; the next tap on that row
        // and the second edit tap end the editing before exit.
        tapRow(top, 1);
        assertEquals("2", id(bottom, 0));
        tapRow(bottom, 0);
        tap(activity, R.id.title_right_edit);

        // settle lets the save, the broadcast and the server post finish before anything is
        // checked.
        tap(activity, R.id.magazine_picker_exit);
        settle();
        assertTrue(activity.isFinishing());
        // The stored choice is the string 2, and the first broadcast is the change notice carrying
        // the magazine type.
        assertEquals("2", new GeneSharedPreferences(App.getContext()).loadSelectedMagazineClass());
        Intent change = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("personGensChange", change.getAction());
        assertEquals(GeneActivity.TYPE_MAGAZINE, change.getIntExtra("classChangeType", -1));
        // Reading the page back from the server shows the choice was posted there too: exactly one
        // magazine section, class 2.
        List<ReadResponse.Result.MagazineClassItemResult> sections = ApiManager.getReadService()
                .getMagazineAllData(ParamsFactory.getMagazineAllData(user)).blockingFirst().getResult().getMagazineClassItemResult();
        assertEquals(1, sections.size());
        assertEquals("2", sections.get(0).getClassId());
    }

    @Test
    public void leavingBeforeTheClassesHaveLoadedKeepsTheSavedChoice() throws Exception {
        login("gene-early");
        // A choice is stored before the screen opens, so the test can see whether leaving early
        // overwrites it.
        new GeneSharedPreferences(App.getContext()).saveSelectedMagazineClass("2");
        // The block runs inside Calls.offline, so the exit tap comes while no classes have been
        // loaded.
        Calls.offline(() -> {
            GeneActivity activity = Robolectric.buildActivity(GeneActivity.class,
                    new Intent().putExtra(GeneActivity.TYPE_SELECTED, GeneActivity.TYPE_MAGAZINE)).setup().get();
            settle();
            tap(activity, R.id.magazine_picker_exit);
        });
        assertEquals("2", new GeneSharedPreferences(App.getContext()).loadSelectedMagazineClass());
    }
}
