/*
 * Runs the app's services through ApiManager against the local server replacement, blocking on the
 * first response each call emits. Each test registers its own member under a distinct IMEI and
 * then checks one server rule: login, refusal, paging, class order, activation or comments. A
 * status code of 100 is what these tests treat as success.
 */
package com.cyrano.Zxxxljkjy.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.person.PersonService;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.person.PersonJournalCodeResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonResponse;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.bean.read.MagazineCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineResourceResponse;
import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own services against the server's replacement (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class ServerReplacementTest {

    @Before
    public void startServer() {
        // Starts the server before each test so that every call has something to reach.
        ServerReplacement.start();
    }

    private static MemberInfo register(String imei) {
        // Auto-registration gets only an IMEI here and returns a member with a server-made user
        // name and password, which later calls reuse.
        return ApiManager.getPersonService().doAutoRegister(ParamsFactory.getAutoRegisterParams(imei, null))
                .blockingFirst().getResult().getMemberInfo();
    }

    @Test
    public void autoRegisterThenLoginReturnsTheMember() {
        MemberInfo made = register("imei-login");
        PersonResponse.Result login = ApiManager.getPersonService()
                .doLogin(ParamsFactory.getLoginParams(made.getUserName(), made.getPassword(), "imei-login"))
                .blockingFirst().getResult();
        assertEquals(100, login.getStatusInfo().getStatusCode());
        // The login must return the same user id and name that registration created.
        assertEquals(made.getUserId(), login.getMemberInfo().getUserId());
        assertEquals(made.getUserName(), login.getMemberInfo().getUserName());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        MemberInfo made = register("imei-wrong");
        PersonService person = ApiManager.getPersonService();
        StatusInfo status = person.doLogin(ParamsFactory.getLoginParams(made.getUserName(), made.getPassword() + "x", "imei-wrong"))
                .blockingFirst().getResult().getStatusInfo();
        assertNotEquals(100, status.getStatusCode());
        // A refusal still arrives as a result, with a status code other than 100 and a message to
        // show.
        assertFalse(status.getStatusMessage().isEmpty());
    }

    @Test
    public void aSecondPageAndAPagePastTheLastComeAsTheDataSays() {
        // class 1 holds five magazines, four a page
        MagazineResourceResponse.Result second = ApiManager.getReadService()
                .getMagazineClassResource(ParamsFactory.getMagazineClassResource("1", 2)).blockingFirst().getResult();
        // Five magazines at four a page leave 5 - 4 = 1 on page 2, and two pages in all.
        assertEquals(1, second.getMagazineList().size());
        assertEquals("环球纵览", second.getMagazineList().get(0).getMagazineName());
        assertEquals(2, second.getPageInfo().getTotalPageNum());
        MagazineResourceResponse.Result past = ApiManager.getReadService()
                .getMagazineClassResource(ParamsFactory.getMagazineClassResource("1", 3)).blockingFirst().getResult();
        assertTrue(past.getMagazineList().isEmpty());
        // Page 3 is past the last page: the list is empty, but the requested page number comes
        // back.
        assertEquals(3, past.getPageInfo().getCurrentPageNum());
    }

    @Test
    public void chosenClassesComeInTheSavedOrder() {
        String user = register("imei-classes").getUserId();
        ApiManager.getReadService().getMagazineChooseClass(ParamsFactory.getMagazineChooseClass(user, "3,1,2")).blockingFirst();
        StringBuilder order = new StringBuilder();
        for (ReadResponse.Result.MagazineClassItemResult section : ApiManager.getReadService()
                .getMagazineAllData(ParamsFactory.getMagazineAllData(user)).blockingFirst().getResult().getMagazineClassItemResult()) {
            order.append(section.getClassId()).append(',');
        }
        // Sections follow the saved choice "3,1,2" rather than ascending id order; the loop's
        // trailing comma is why the expected text ends in one.
        assertEquals("3,1,2,", order.toString());
    }

    @Test
    public void anActivationCodeIsRefused() {
        MemberInfo made = register("imei-code");
        PersonJournalCodeResponse.Result result = ApiManager.getPersonService()
                .doJournalActiveByCDKey(ParamsFactory.getJournalActiveParams(made.getUserId(), "ABCD-1234", "imei-code"))
                .blockingFirst().getResult();
        assertNotEquals(100, result.getStatusInfo().getStatusCode());
        // A refused code is reported by a non-100 status and an activeStatus of 0.
        assertEquals(0, result.getCodeInfo().getActiveStatus());
    }

    @Test
    public void aPostedCommentShowsInTheNextCommentList() {
        MemberInfo made = register("imei-comment");
        // Chinese text, a space and a plus sign check that the content survives the request and
        // the list unchanged.
        String text = "写得好 a+b";
        assertEquals(1, ApiManager.getReadService().doUserComment(
                ParamsFactory.doNewspaperArticleUserComment(made.getUserId(), "1002", "1", text, null))
                .blockingFirst().getResult().getCommentInfo().getStatus());
        MagazineCommentResponse.Result list = ApiManager.getReadService()
                .getMagazineArticleCommentList(ParamsFactory.getNewspaperArticleCommentList("1002", 1)).blockingFirst().getResult();
        // Index 0 means the new comment comes first on page 1 of the 1002 list.
        assertEquals(text, list.getCommentList().get(0).getContent());
    }
}
