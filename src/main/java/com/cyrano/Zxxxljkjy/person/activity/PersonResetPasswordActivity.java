package com.cyrano.Zxxxljkjy.person.activity;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.person.contract.PersonResetPasswordContract;
import com.cyrano.Zxxxljkjy.person.presenter.PersonResetPasswordPresenter;

/**
 * Reset a password: the register screen's form, with the SMS code sent straight to the number
 * and submit setting the new password; success closes the screen for the login.
 */
public class PersonResetPasswordActivity extends PersonRegisterActivity implements PersonResetPasswordContract.View {

    private final PersonResetPasswordPresenter mResetPresenter = new PersonResetPasswordPresenter(this);

    @Override
    protected int getTitleRes() {
        return R.string.title_reset_password;
    }

    @Override
    protected void requestCode(String phone) {
        mRegisterPresenter.getSMSCode(phone);
    }

    @Override
    protected void submit(String phone, String code, String password) {
        mResetPresenter.doResetPassword(phone, code, password);
    }

    @Override
    public void updateSuccess() {
        showToast(getString(R.string.reset_password_success));
        finish();
    }

    @Override
    public void updateFailed(String msg) {
        showToast(msg);
    }
}
