/*
 * Walks from the meetings zone to one meeting's details and then its information screen, using the
 * Zone helpers to open activities, count list rows and click rows. rowsOf finds the first attached
 * fragment of a tab class and counts its rows, or returns -1, so polls built on it keep waiting
 * until the tab is there. A member is registered before the zone opens and cleared after the test.
 */
package com.cyrano.Zxxxljkjy.prefecture;

import static com.cyrano.Zxxxljkjy.prefecture.Zone.rows;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.started;
import static com.cyrano.Zxxxljkjy.prefecture.Zone.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.prefecture.activities.MeetingsDetailsActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.MeetingsInformationActivity;
import com.cyrano.Zxxxljkjy.prefecture.activities.ZoneActivity;
import com.cyrano.Zxxxljkjy.prefecture.fragment.ImageTextLiveFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.MeetingAfficheFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.MeetingAgendaFragment;
import com.cyrano.Zxxxljkjy.prefecture.fragment.MeetingCommunicationFragment;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meetings zone: the meetings, one meeting's details and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {

    @BeforeClass
    public static void startServer() {
        Zone.startServer();
    }

    private static int rowsOf(FragmentManager fragments, Class<?> tab) {
        for (Fragment f : fragments.getFragments()) {
            if (tab.isInstance(f)) {
                return rows(f.getView());
            }
        }
        // -1 never matches an expected count, so waitFor keeps polling until the tab fragment is
        // attached.
        return -1;
    }

    @After
    public void logOut() {
        PersonUtil.setMemberInfo(null);
    }

    @Test
    public void aMeetingLeadsToItsNoticesLiveMessagesGroupAndSchedule() throws Exception {
        // The meeting screens act for a logged-in member; auto-registration gives one without a
        // separate login call.
        PersonUtil.setMemberInfo(ApiManager.getPersonService().doAutoRegister(ParamsFactory.getAutoRegisterParams("meeting-reader", null))
                .blockingFirst().getResult().getMemberInfo());
        // The extras pass the zone type "4" and the zone's title to the zone screen.
        ZoneActivity zone = Zone.open(ZoneActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZoneActivity.class)
                .putExtra("special_type", "4").putExtra("special_type_name", "会议"));
        // The zone's first fragment holds the meeting list, and two meetings are awaited before
        // the first one is tapped.
        final Fragment meetings = zone.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> rows(meetings.getView()) == 2);
        Zone.tap(meetings.getView(), 0);

        // started() returns the intent the tap produced, which opens the details screen as a real
        // activity.
        MeetingsDetailsActivity details = Zone.open(MeetingsDetailsActivity.class, started());
        assertEquals("春季读书交流会", ((TextView) details.findViewById(R.id.meetings_name)).getText().toString());
        assertEquals("市图书馆", ((TextView) details.findViewById(R.id.meetings_from)).getText().toString());
        details.findViewById(R.id.meetings_details_btn).performClick();
        Intent intent = started();
        // The details button passes the meeting id and group id on to the information screen.
        assertEquals("701", intent.getStringExtra("meeting_id"));
        assertEquals("81", intent.getStringExtra("group_id"));

        MeetingsInformationActivity info = Zone.open(MeetingsInformationActivity.class, intent);
        assertEquals("春季读书交流会", ((TextView) info.findViewById(R.id.title)).getText().toString());
        final FragmentManager tabs = info.getSupportFragmentManager();
        // The four tabs load separately, so a single poll waits for all four counts together.
        waitFor(() -> rowsOf(tabs, MeetingAfficheFragment.class) == 2 && rowsOf(tabs, ImageTextLiveFragment.class) == 2
                && rowsOf(tabs, MeetingCommunicationFragment.class) == 1 && rowsOf(tabs, MeetingAgendaFragment.class) == 3);

        // not in the meeting's group: the tab offers to apply, and the member sees its messages
        for (Fragment f : tabs.getFragments()) {
            if (f instanceof MeetingCommunicationFragment) {
                Zone.tap(f.getView(), 0);
            }
        }
        // After the apply row is tapped, the tab reloads with three rows.
        waitFor(() -> rowsOf(tabs, MeetingCommunicationFragment.class) == 3);
    }
}
