/*
 * Binds the phone, code and password fields, turns the three clicks into presenter calls, and maps
 * the presenter's view callbacks to toasts. The code button goes through requestCode and submit
 * goes through submit. These two hooks and getTitleRes are overridden by the reset-password
 * screen, which reuses the form and the callbacks. Getting a code takes two steps: the number
 * check first, then toGetSMSCode, which asks for the SMS when the presenter calls it back.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.person.contract.PersonRegisterContract;
import com.cyrano.Zxxxljkjy.person.presenter.PersonRegisterPresenter;

/**
 * Register a phone number: the code button checks the number is free and sends the SMS code,
 * submit registers and logs in; a logged-in member closes the screen with RESULT_OK.
 */
public class PersonRegisterActivity extends BaseActivity implements PersonRegisterContract.View, View.OnClickListener {

    /**
     * Protected so that the reset-password subclass can request codes through the same presenter.
     */
    protected PersonRegisterPresenter mRegisterPresenter;

    private EditText mPhone;
    private EditText mCode;
    private EditText mPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_register);
        ((TextView) findViewById(R.id.title)).setText(getTitleRes());
        ((TextView) findViewById(R.id.register_submit)).setText(getTitleRes());
        mPhone = findViewById(R.id.register_phone);
        mCode = findViewById(R.id.register_code);
        mPassword = findViewById(R.id.register_password);
        findViewById(R.id.back_image).setOnClickListener(this);
        findViewById(R.id.register_get_code).setOnClickListener(this);
        findViewById(R.id.register_submit).setOnClickListener(this);
        // Created last; a subclass's own presenter is built during field initialisation, before
        // this onCreate runs.
        mRegisterPresenter = new PersonRegisterPresenter(this);
    }

    /**
     * Also labels the submit button in onCreate, so an override renames the title and the button
     * together.
     */
    protected int getTitleRes() {
        return R.string.title_register;
    }

    /** The register screen sends a code only to a number not yet registered. */
    protected void requestCode(String phone) {
        mRegisterPresenter.checkPhoneNumRegister(phone);
    }

    protected void submit(String phone, String code, String password) {
        mRegisterPresenter.doCodeRegister(phone, code, password);
    }

    @Override
    public void onClick(View v) {
        // The phone is read and trimmed on every click, even on back, since two of the three cases
        // need it.
        String phone = mPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.register_get_code:
                requestCode(phone);
                break;
            case R.id.register_submit:
                // The code is trimmed, but the password is passed as typed.
                submit(phone, mCode.getText().toString().trim(), mPassword.getText().toString());
                break;
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toGetSMSCode(String phoneNum) {
        // Second step of a code request: when the presenter calls this back, it asks that same
        // presenter to send the SMS code.
        mRegisterPresenter.getSMSCode(phoneNum);
    }

    @Override
    public void alreadyRegister() {
        showToast(getString(R.string.register_already));
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void sendSMSCodeSuccess() {
        showToast(getString(R.string.register_code_sent));
    }

    @Override
    public void registerFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void loginSuccess() {
        showToast(getString(R.string.register_success));
        // RESULT_OK here is what the login screen waits for before it closes itself.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loginFailed(String msg) {
        showToast(msg);
    }
}
