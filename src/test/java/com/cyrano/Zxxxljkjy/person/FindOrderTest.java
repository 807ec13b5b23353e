/*
 * Runs the credits shop from the personal centre through order confirmation, address entry and the
 * exchange, against the server replacement and the local address table. Tests log in through the
 * PersonSteps helpers and are logged out after each test. order opens FindEnsureOrderActivity
 * straight from an intent holding one item parsed from JSON, so quantity and price rules are
 * checked without the shop list. The address test also queries the server's address list directly,
 * to confirm that the screen's saves reached it.
 */
package com.cyrano.Zxxxljkjy.person;

import static com.cyrano.Zxxxljkjy.person.PersonSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.bean.find.info.CreditsGoodsListItem;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.UserAddressDao;
import com.cyrano.Zxxxljkjy.find.activity.FindCreditsGoodsActivity;
import com.cyrano.Zxxxljkjy.find.activity.FindEnsureOrderActivity;
import com.cyrano.Zxxxljkjy.find.activity.FindOrderDetailsActivity;
import com.cyrano.Zxxxljkjy.find.view.FindMessageDialog;
import com.cyrano.Zxxxljkjy.person.activity.PersonActivity;
import com.cyrano.Zxxxljkjy.person.activity.PersonAddressManagerActivity;
import com.cyrano.Zxxxljkjy.server.ServerReplacement;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.google.gson.Gson;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The credits shop from the personal centre, the order, the address manager and the exchange. */
@RunWith(RobolectricTestRunner.class)
public class FindOrderTest {

    @BeforeClass
    public static void startServer() {
        ServerReplacement.start();
    }

    @After
    public void logOut() {
        PersonUtil.setMemberInfo(null);
    }

    /**
     * Price and stock are JSON strings under the field names the bean maps; the screen opens with
     * quantity 1.
     */
    private static FindEnsureOrderActivity order(String price, String stock) {
        CreditsGoodsListItem item = new Gson().fromJson("{\"goods_id\":\"1\",\"goods_name\":\"读书笔记本\",\"goods_creidts_price\":\""
                + price + "\",\"goods_usable_stock\":\"" + stock + "\"}", CreditsGoodsListItem.class);
        Intent intent = new Intent().putExtra(FindEnsureOrderActivity.EXTRA_ITEM, item)
                .putExtra(FindEnsureOrderActivity.EXTRA_CURRENT_NUMBER, 1);
        return Robolectric.buildActivity(FindEnsureOrderActivity.class, intent).setup().get();
    }

    /**
     * Sets text directly without key events; the screens read the fields when saving.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void creditsShopFromTheCentreOpensTheOrderForOne() throws Exception {
        logIn();
        PersonActivity centre = Robolectric.setupActivity(PersonActivity.class);
        idle();
        tap(centre, R.id.person_credits_shop);
        assertEquals(FindCreditsGoodsActivity.class.getName(), next(centre));

        FindCreditsGoodsActivity shop = Robolectric.setupActivity(FindCreditsGoodsActivity.class);
        // The shop lists three items; the one tapped by its title reaches the order screen as id 2
        // with quantity 1.
        waitFor(() -> rows(shop) == 3);
        tap(row(shop, "帆布书袋"));
        Intent intent = shadowOf(shop).getNextStartedActivity();
        assertEquals(FindEnsureOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", ((CreditsGoodsListItem) intent.getSerializableExtra(FindEnsureOrderActivity.EXTRA_ITEM)).getGoodsId());
        assertEquals(1, intent.getIntExtra(FindEnsureOrderActivity.EXTRA_CURRENT_NUMBER, 0));
    }

    @Test
    public void quantityStaysWithinOneAndTheStock() {
        FindEnsureOrderActivity a = order("12.6", "2");
        // The shown sum is never rounded down: 12.6 shows as 13, and two items (25.2) show as 26
        // rather than 25.
        assertEquals("13", text(a, R.id.sum_credits));
        // Reduce at quantity 1 leaves it at 1, the floor.
        tap(a, R.id.reduce);
        assertEquals("1", text(a, R.id.number));
        tap(a, R.id.plus);
        // With stock 2, the second plus is ignored and the quantity stays at the stock.
        tap(a, R.id.plus);
        assertEquals("2", text(a, R.id.number));
        assertEquals("26", text(a, R.id.sum_credits));
    }

    @Test
    public void withoutAddressTheOrderAsksForOneAndANewAccountIsRefused() throws Exception {
        // With the local table emptied, the order screen shows its no-address tag and hides the
        // address block.
        UserAddressDao dao = GreenDaoManager.getInstance().getSession().getUserAddressDao();
        dao.deleteAll();
        MemberInfo member = logIn();
        FindEnsureOrderActivity a = order("50", "10");
        assertEquals(View.VISIBLE, a.findViewById(R.id.address_tag).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.address_message_layout).getVisibility());
        tap(a, R.id.submit_order);
        // Submitting without an address shows a FindMessageDialog, and its confirm button starts
        // the address manager for a result.
        tap(prompt(a, FindMessageDialog.class).getDialog().findViewById(R.id.dialog_ensure));
        ShadowActivity.IntentForResult manager = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PersonAddressManagerActivity.class.getName(), manager.intent.getComponent().getClassName());

        PersonAddressManagerActivity m = Robolectric.setupActivity(PersonAddressManagerActivity.class);
        type(m, R.id.address_name_edit, "张三");
        type(m, R.id.address_phone_edit, "13800000000");
        type(m, R.id.address_area_edit, "北京市海淀区");
        type(m, R.id.address_detail_edit, "中关村大街1号");
        tap(m, R.id.address_save);
        // The first address saved is marked as the default.
        assertTrue(dao.loadAll().get(0).getIsDefault());
        // Uses the same params helper as the app and blocks on the reply. The wait ends once the
        // server's list holds the id stored locally, showing the save reached the server with that
        // id.
        String param = ParamsFactory.doUserAddressSet(member.getUserId(), null);
        Supplier<String> server = () -> ApiManager.getPersonService().getUserAddressList(param).blockingFirst();
        waitFor(() -> server.get().contains("\"address_id\":\"" + dao.loadAll().get(0).getId() + "\""));

        RecyclerView rowsView = m.findViewById(R.id.recycler_view);
        idle();
        // A long click opens the row for editing; saving again updates the same address, so the
        // local table keeps one row and the server gets the new detail.
        rowsView.getChildAt(0).performLongClick();
        type(m, R.id.address_detail_edit, "中关村大街2号");
        tap(m, R.id.address_save);
        waitFor(() -> server.get().contains("中关村大街2号"));
        assertEquals(1, dao.count());
        idle();
        // Tapping a row picks it, returns RESULT_OK and finishes the manager.
        tap(rowsView.getChildAt(0));
        assertTrue(m.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());

        // Hands the manager's result back to the order screen, which then shows the saved
        // recipient.
        shadowOf(a).receiveResult(manager.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.address_message_layout).getVisibility());
        assertEquals("收货人：张三", text(a, R.id.address_username));
        // Two items at 50 credits each are 100 credits. The details screen gets quantity 2, and
        // the server answers that this new account lacks the credits.
        tap(a, R.id.plus);
        tap(a, R.id.submit_order);
        Intent details = shadowOf(a).getNextStartedActivity();

        FindOrderDetailsActivity d = Robolectric.buildActivity(FindOrderDetailsActivity.class, details).setup().get();
        assertEquals(2, details.getIntExtra(FindEnsureOrderActivity.EXTRA_CURRENT_NUMBER, 0));
        waitFor(() -> "积分不足".equals(text(d, R.id.order_result)));
    }
}
