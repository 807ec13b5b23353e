/*
 * Robolectric tests of shared pieces the rest of the app relies on: the JSON request params, a
 * greenDAO save and lookup, the member kept in preferences, and PersonUtil's login and permission
 * answers. PersonUtil keeps its member and validation in static fields, so state set in one test
 * would carry into the next; the @After method clears both.
 */
package com.cyrano.Zxxxljkjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.ValidateInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.MagazineListItemDao;
import com.cyrano.Zxxxljkjy.utils.PersonSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared core the jobs rest on: request params, the local database, the kept login. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    private static MemberInfo member(String json) {
        return new Gson().fromJson(json, MemberInfo.class);
    }

    @After
    public void logOut() {
        // Null is replaced by an empty MemberInfo, which makes hasLogin false again.
        PersonUtil.setMemberInfo(null);
        PersonUtil.setValidateInfo(null);
    }

    @Test
    public void paramsCarryTheCallsFieldsAndTheAppIdentity() {
        JsonObject login = new Gson().fromJson(ParamsFactory.getLoginParams("13800000000", "secret", "imei-1"), JsonObject.class);
        assertEquals("13800000000", login.get("user_name").getAsString());
        assertEquals("secret", login.get("password").getAsString());
        assertEquals("imei-1", login.get("imei").getAsString());
        assertTrue(login.has("app_key"));
        // Login params carry the caller's fields plus the app key, but no user id.
        assertFalse(login.has("user_id"));

        JsonObject page = new Gson().fromJson(ParamsFactory.getPersonSubscribeList("u7", "2"), JsonObject.class);
        assertEquals("u7", page.get("user_id").getAsString());
        assertEquals("2", page.get("page_num").getAsString());
    }

    @Test
    public void anEntitySavedThroughTheSessionIsFoundAgain() {
        MagazineListItemDao dao = GreenDaoManager.getInstance().getSession().getMagazineListItemDao();
        MagazineListItem item = new MagazineListItem();
        item.setLastestId("issue-9");
        item.setMagazineName("Science");
        item.setBookselfStatus(1);
        dao.save(item);
        // The first save has no download status set, so the issue does not count as downloaded
        // yet.
        assertFalse(GreenDaoManager.getInstance().hasMagazineDownloaded("issue-9"));

        item.setDownloadStatus(1);
        dao.save(item);
        List<MagazineListItem> found = dao.queryBuilder()
                .where(MagazineListItemDao.Properties.LastestId.eq("issue-9"),
                        MagazineListItemDao.Properties.BookselfStatus.eq(1)).list();
        // One row after two saves shows that the second save updated the same entity instead of
        // adding another.
        assertEquals(1, found.size());
        assertEquals("Science", found.get(0).getMagazineName());
        assertTrue(GreenDaoManager.getInstance().hasMagazineDownloaded("issue-9"));
    }

    @Test
    public void theKeptMemberHoldsItsNameAndPassword() {
        PersonSharedPreferences preferences = new PersonSharedPreferences(App.getContext());
        // Nothing is saved yet, so getMemberInfo returns an empty member whose user name is null.
        assertEquals(null, preferences.getMemberInfo().getUserName());
        MemberInfo info = member("{\"user_id\":\"5\",\"user_name\":\"reader\"}");
        info.setPassword("pw");
        preferences.saveMemberInfo(info);
        // A new instance reads from the preferences file, which shows the member was written and
        // not just held.
        MemberInfo kept = new PersonSharedPreferences(App.getContext()).getMemberInfo();
        assertEquals("reader", kept.getUserName());
        assertEquals("pw", kept.getPassword());
    }

    @Test
    public void loginAndPermissionAnswersFollowTheMember() {
        assertFalse(PersonUtil.hasLogin());
        assertEquals("", PersonUtil.getCurrentUserId());

        PersonUtil.setMemberInfo(member("{\"user_id\":\"5\",\"user_name\":\"reader\"}"));
        assertTrue(PersonUtil.hasLogin());
        assertEquals("5", PersonUtil.getCurrentUserId());
        assertFalse(PersonUtil.hasNewspaperPermission());
        // The JSON has no probation_end_time, so it reads as 0, and 0 * 1000 is not later than
        // now.
        assertFalse(PersonUtil.checkProbationPeriodOrNot());

        PersonUtil.setValidateInfo(new Gson().fromJson("{\"validate_status\":1}", ValidateInfo.class));
        // Validation status 1 alone grants the newspaper permission, since the member's own flag
        // is still unset.
        assertTrue(PersonUtil.hasNewspaperPermission());

        // The probation end is in Unix seconds, so the current time in seconds plus 86400 is one
        // day ahead.
        long tomorrow = System.currentTimeMillis() / 1000 + 86400;
        PersonUtil.setMemberInfo(member("{\"user_name\":\"reader\",\"probation_end_time\":" + tomorrow + "}"));
        assertTrue(PersonUtil.checkProbationPeriodOrNot());
    }
}
