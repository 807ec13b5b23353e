/*
 * Shows an order confirmation screen for a credits-priced goods item passed in by intent. It
 * displays the item and lets the user change the quantity between 1 and the item's usable stock,
 * recomputing the credit total each time. It also shows the default delivery address read from the
 * local UserAddress table. Tapping the address area, or confirming the dialog shown when no
 * default address exists, opens the address manager for a result, and the address is read again on
 * return. Submitting while an address is shown forwards the item and chosen quantity to the order
 * details screen.
 */
package com.cyrano.Zxxxljkjy.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.find.info.CreditsGoodsListItem;
import com.cyrano.Zxxxljkjy.bean.person.other.UserAddress;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.UserAddressDao;
import com.cyrano.Zxxxljkjy.find.view.FindMessageDialog;
import com.cyrano.Zxxxljkjy.person.activity.PersonAddressManagerActivity;
import com.cyrano.Zxxxljkjy.utils.FhfxUtil;

import java.util.List;

public class FindEnsureOrderActivity extends BaseActivity {

    /**
     * Extra keys shared with the calling screen and reused when forwarding to
     * FindOrderDetailsActivity, so both screens read the same names.
     */
    public static final String EXTRA_ITEM = "CreditsGoodsListItem";
    public static final String EXTRA_CURRENT_NUMBER = "currentNumber";

    private static final int REQUEST_CODE = 1;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.image_cover)
    ImageView mImageCover;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.credits_value)
    TextView mCreditsValue;
    @BindView(R.id.reduce)
    ImageView mReduce;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.plus)
    ImageView mPlus;
    @BindView(R.id.sum_credits)
    TextView mSumCredits;
    @BindView(R.id.address_layout)
    LinearLayout mAddressLayout;
    @BindView(R.id.submit_order)
    TextView mSubmitOrder;
    @BindView(R.id.address_username)
    TextView mUsername;
    @BindView(R.id.address_phone)
    TextView mPhone;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.address_message_layout)
    RelativeLayout mMessageLayout;
    @BindView(R.id.address_tag)
    TextView mAddressTag;

    private CreditsGoodsListItem mGoodsListItem;
    /**
     * Chosen quantity. It starts at the value passed in; afterwards reduce stops at 1 and plus
     * stops at the usable stock.
     */
    private int mCurrentNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_ensure_order);
        ButterKnife.bind(this);

        initializeView();
    }

    private void initializeView() {
        mGoodsListItem = (CreditsGoodsListItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        // The extra is unboxed straight to int, so the caller must put an Integer under
        // EXTRA_CURRENT_NUMBER; if it is absent, unboxing throws NullPointerException.
        mCurrentNumber = (Integer) getIntent().getSerializableExtra(EXTRA_CURRENT_NUMBER);
        mTitle.setText(R.string.title_ensure_order);
        mName.setText(mGoodsListItem.getGoodsName());
        mCreditsValue.setText(FhfxUtil.formatCreditsPrices(mGoodsListItem.getGoodsCreidtsPrice()));
        mNumber.setText(String.valueOf(mCurrentNumber));
        // The unit price is rounded to a whole number before multiplying. For example, a price of
        // 12.5 rounds to 13, so a quantity of 3 gives 39, not 37.5.
        int sum = mCurrentNumber * Math.round(Float.valueOf(mGoodsListItem.getGoodsCreidtsPrice()));
        mSumCredits.setText(String.valueOf(sum));
        Glide.with(this).load(mGoodsListItem.getCoverImage()).asBitmap().into(mImageCover);
        // Must run after binding because it toggles the address views, and the submit handler
        // below reads their visibility.
        addressRefresh();
        mAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FindEnsureOrderActivity.this, PersonAddressManagerActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        mSubmitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message layout is visible only when addressRefresh found a default address,
                // so its visibility serves as the record of whether one exists.
                if (mMessageLayout.getVisibility() == View.VISIBLE) {
                    startActivity(new Intent(FindEnsureOrderActivity.this, FindOrderDetailsActivity.class).putExtra(EXTRA_ITEM, mGoodsListItem).putExtra(EXTRA_CURRENT_NUMBER, mCurrentNumber));
                } else {
                    final FindMessageDialog findMessageDialog = FindMessageDialog.getInstance(getString(R.string.order_add_address), getString(R.string.order_ensure));
                    findMessageDialog.setOnEnsureButtonClickListener(new FindMessageDialog.OnEnsureButtonClickListener() {
                        @Override
                        public void ensureButtonClick() {
                            Intent intent = new Intent(FindEnsureOrderActivity.this, PersonAddressManagerActivity.class);
                            startActivityForResult(intent, REQUEST_CODE);
                            findMessageDialog.dismiss();
                        }
                    });
                    findMessageDialog.show(getSupportFragmentManager(), findMessageDialog.getClass().getName());
                }
            }
        });
    }

    private void addressRefresh() {
        UserAddressDao userAddressDao = GreenDaoManager.getInstance().getSession().getUserAddressDao();
        // Only rows flagged as default are fetched; if several carry the flag, the first one
        // returned is shown.
        List<UserAddress> userAddressList = userAddressDao.queryBuilder().where(UserAddressDao.Properties.IsDefault.eq(true)).list();
        if (userAddressList == null || userAddressList.size() <= 0) {
            mAddressTag.setVisibility(View.VISIBLE);
            mMessageLayout.setVisibility(View.GONE);
        } else {
            mAddressTag.setVisibility(View.GONE);
            mMessageLayout.setVisibility(View.VISIBLE);
            UserAddress address = userAddressList.get(0);
            mAddress.setText(getString(R.string.order_ensure_address, address.getArea() + address.getAddress()));
            mUsername.setText(getString(R.string.order_ensure_username, address.getName()));
            mPhone.setText(address.getPhoneNumber());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes on every return, whatever the request or result code, so a default address
        // chosen or deleted in the address manager appears here. A cancelled visit simply re-reads
        // the same row.
        addressRefresh();
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Reduce and plus share this handler, and the total below is recomputed even when a limit left
     * the quantity unchanged.
     */
    @OnClick({R.id.reduce, R.id.plus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reduce:
                if (mCurrentNumber > 1) {
                    mCurrentNumber--;
                    mNumber.setText(String.valueOf(mCurrentNumber));
                }
                break;
            case R.id.plus:
                // Integer.valueOf on the stock text throws NumberFormatException if the text is
                // not a whole number.
                if (mCurrentNumber < Integer.valueOf(mGoodsListItem.getGoodsUsableStock())) {
                    mCurrentNumber++;
                    mNumber.setText(String.valueOf(mCurrentNumber));
                }
                break;
        }
        int sum = mCurrentNumber * Math.round(Float.valueOf(mGoodsListItem.getGoodsCreidtsPrice()));
        mSumCredits.setText(String.valueOf(sum));
    }
}
