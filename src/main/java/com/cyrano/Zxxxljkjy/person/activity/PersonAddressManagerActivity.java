/*
 * Keeps the receipt addresses in the UserAddressDao and mirrors each change to the server. The
 * form fields and mEditing together decide whether save inserts a new row or updates the one
 * chosen by a long press. save writes locally, clears the form and reloads the list, then calls
 * send. send parses the reply and, on success, wipes the table and refills it from the server's
 * list. The base PersonListActivity supplies mAdapter and draws rows through rowTitle, rowSub and
 * convertMore.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.person.other.UserAddress;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.UserAddressDao;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import io.reactivex.Flowable;

/**
 * The receipt addresses kept in the local database. The form adds an address (the first one is
 * the default) or saves the one picked by a long press; a tap makes a row the default and closes.
 * Each change is also sent to the server, whose reply list then replaces the local one.
 */
public class PersonAddressManagerActivity extends PersonListActivity<UserAddress> {

    private EditText mName;
    private EditText mPhone;
    private EditText mArea;
    private EditText mAddress;
    /**
     * Row picked by a long press, or null when the form adds a new address; save resets it to
     * null.
     */
    private UserAddress mEditing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mName = findViewById(R.id.address_name_edit);
        mPhone = findViewById(R.id.address_phone_edit);
        mArea = findViewById(R.id.address_area_edit);
        mAddress = findViewById(R.id.address_detail_edit);
        findViewById(R.id.address_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is rewritten so that exactly one is the default: the tapped object,
                // compared by reference, is the only one set to true.
                UserAddress chosen = mAdapter.getData().get(position);
                for (UserAddress address : mAdapter.getData()) {
                    address.setIsDefault(address == chosen);
                }
                // All rows are updated in one transaction, so the table never holds two defaults
                // or none part way through.
                dao().updateInTx(mAdapter.getData());
                send(ApiManager.getPersonService().doUserAddressSet(
                        ParamsFactory.doUserAddressSet(PersonUtil.getCurrentUserId(), String.valueOf(chosen.getId()))));
                // Finishes without waiting for the server reply; RESULT_OK tells the caller that a
                // default was chosen.
                setResult(RESULT_OK);
                finish();
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Loads the row into the form, so the next save updates this same object instead
                // of adding one.
                mEditing = mAdapter.getData().get(position);
                mName.setText(mEditing.getName());
                mPhone.setText(mEditing.getPhoneNumber());
                mArea.setText(mEditing.getArea());
                mAddress.setText(mEditing.getAddress());
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
        setEmptyText(R.string.address_empty);
        // The first list comes only from the local database; nothing is fetched from the server
        // until a change is sent.
        mAdapter.setNewData(dao().loadAll());
    }

    private void save() {
        String name = mName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String area = mArea.getText().toString().trim();
        String address = mAddress.getText().toString().trim();
        // All four fields must be non-empty after trimming; otherwise nothing is saved or sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(area) || TextUtils.isEmpty(address)) {
            Toast.makeText(this, R.string.address_incomplete, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean adding = mEditing == null;
        // New addresses get a null id so the DAO assigns one on save, and the first address ever
        // becomes the default. Example: an empty table gives isDefault true, while a table with
        // two rows gives false.
        UserAddress item = adding ? new UserAddress(null, name, phone, area, address, dao().count() == 0) : mEditing;
        item.setName(name);
        item.setPhoneNumber(phone);
        item.setArea(area);
        item.setAddress(address);
        dao().save(item);
        // Operation "1" adds and "2" edits. item.getId() is read after save, so for a new address
        // it is the id the local database just assigned.
        send(ApiManager.getPersonService().doUserAddressOperate(ParamsFactory.doUserAddressOperate(
                PersonUtil.getCurrentUserId(), adding ? "1" : "2", String.valueOf(item.getId()), name, phone, area, address)));
        // The form and editing state are cleared whether or not the server call later succeeds.
        mEditing = null;
        mName.setText(null);
        mPhone.setText(null);
        mArea.setText(null);
        mAddress.setText(null);
        mAdapter.setNewData(dao().loadAll());
    }

    /** Saved here first; the server's reply list (with its ids) then becomes the local one. */
    private void send(Flowable<String> call) {
        call.compose(new ThreadScheduler<String>()).subscribe(new AdoreSubscriber<String>() {
            @Override
            public void onNext(String reply) {
                // Expects result.status_info.status_code and, when it is 100, result.address_list;
                // any other code leaves the local table as it is.
                JsonObject result = new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("result");
                if (result.getAsJsonObject("status_info").get("status_code").getAsInt() == 100) {
                    List<UserAddress> list = new Gson().fromJson(result.get("address_list"),
                            new TypeToken<List<UserAddress>>() { }.getType());
                    // Delete and insert replace the whole table, so local rows the server does not
                    // return are dropped, and the ids become the server's.
                    dao().deleteAll();
                    dao().insertInTx(list);
                    mAdapter.setNewData(dao().loadAll());
                }
            }
        });
    }

    private static UserAddressDao dao() {
        // Looked up from the GreenDaoManager singleton on every call instead of being cached.
        return GreenDaoManager.getInstance().getSession().getUserAddressDao();
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_person_address;
    }

    @Override
    protected int titleRes() {
        return R.string.title_address_manager;
    }

    @Override
    protected String rowTitle(UserAddress item) {
        // Name and phone are separated by two spaces. rowSub joins area and address with no
        // separator, so area "A" and address "B" show as "AB".
        return item.getName() + "  " + item.getPhoneNumber();
    }

    @Override
    protected String rowSub(UserAddress item) {
        return item.getArea() + item.getAddress();
    }

    @Override
    protected void convertMore(BaseViewHolder helper, UserAddress item) {
        CheckBox isDefault = helper.getView(R.id.item_check);
        isDefault.setVisibility(View.VISIBLE);
        isDefault.setText(R.string.address_default);
        // The checkbox reflects getIsDefault whenever the row is bound; no listener is attached to
        // it here.
        isDefault.setChecked(item.getIsDefault());
    }
}
