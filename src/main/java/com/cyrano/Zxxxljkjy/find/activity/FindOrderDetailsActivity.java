/*
 * Places a credits exchange order and shows its outcome. It reads the goods item and quantity
 * passed by FindEnsureOrderActivity and takes the first address stored with IS_DEFAULT set. It
 * shows the goods, quantity, total credits and recipient, then sends the exchange request. The
 * request carries the current user id, the goods id, the quantity, and the name, phone and receipt
 * address. The result text changes from "exchanging" to the order id, the server's message or a
 * fallback, or a network-error text.
 */
package com.cyrano.Zxxxljkjy.find.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.find.ShopExchangeResponse;
import com.cyrano.Zxxxljkjy.bean.find.info.CreditsGoodsListItem;
import com.cyrano.Zxxxljkjy.bean.person.other.UserAddress;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.UserAddressDao;
import com.cyrano.Zxxxljkjy.person.activity.PersonListActivity;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

/**
 * Places the order: exchanges the goods for credits to the default address and shows the order
 * number, or the server's reason when it refuses (for example too few credits).
 */
public class FindOrderDetailsActivity extends BaseActivity {

    /**
     * Kept in a field so the subscriber callbacks can update it after onCreate has returned.
     */
    private TextView mResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_order_details);
        PersonListActivity.setUpTitle(this, R.string.title_order_details);
        CreditsGoodsListItem item = (CreditsGoodsListItem) getIntent().getSerializableExtra(FindEnsureOrderActivity.EXTRA_ITEM);
        // Defaults to 1 when the intent carries no quantity.
        int number = getIntent().getIntExtra(FindEnsureOrderActivity.EXTRA_CURRENT_NUMBER, 1);
        // Takes the first row whose IS_DEFAULT column holds 1.
        UserAddress address = GreenDaoManager.getInstance().getSession().getUserAddressDao().queryBuilder()
                .where(UserAddressDao.Properties.IsDefault.eq(true)).list().get(0);
        // The area and address are joined with no separator, and the same string is both shown and
        // sent to the server. The total on the next line is number times the rounded price: a
        // price of "12.5" with number 2 gives round(12.5f) = 13, so the total is 26.
        String receipt = address.getArea() + address.getAddress();
        ((TextView) findViewById(R.id.order_goods)).setText(getString(R.string.order_details_goods, item.getGoodsName(),
                number, number * Math.round(Float.valueOf(item.getGoodsCreidtsPrice()))));
        ((TextView) findViewById(R.id.order_address)).setText(address.getName() + "  " + address.getPhoneNumber() + "\n" + receipt);
        mResult = findViewById(R.id.order_result);
        // Shown until the response or an error arrives.
        mResult.setText(R.string.order_exchanging);
        ApiManager.getFindService().doShopGoodsExchange(ParamsFactory.doShopGoodsExchange(PersonUtil.getCurrentUserId(),
                item.getGoodsId(), number, address.getName(), address.getPhoneNumber(), receipt))
                .compose(new ThreadScheduler<ShopExchangeResponse>())
                .subscribe(new AdoreSubscriber<ShopExchangeResponse>() {
                    @Override
                    public void onNext(ShopExchangeResponse response) {
                        ShopExchangeResponse.Result result = response.getResult();
                        // Success needs all three conditions: status code 100, non-null exchange
                        // info, and an exchange status of 1.
                        if (result.getStatusInfo().getStatusCode() == 100 && result.getExchangeInfo() != null
                                && result.getExchangeInfo().getExchangeStatus() == 1) {
                            mResult.setText(getString(R.string.order_exchange_success, result.getExchangeInfo().getOrderId()));
                        } else {
                            String message = result.getStatusInfo().getStatusMessage();
                            // Shows the server's message when it has one, otherwise the generic
                            // failure text.
                            mResult.setText(message == null ? getString(R.string.order_exchange_failed) : message);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Replaces the "exchanging" text when the request itself fails.
                        mResult.setText(R.string.person_network_error);
                    }
                });
    }
}
