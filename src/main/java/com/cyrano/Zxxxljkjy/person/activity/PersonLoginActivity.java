/*
 * Reads the phone and password and sends them with the device IMEI to the person service's login
 * call. On a success status, it stores the returned member, with the typed password added, in
 * shared preferences and in PersonUtil, then closes with RESULT_OK. Any other status shows the
 * server's message, and a request error shows a network-error toast. Registration is started for a
 * result, and its RESULT_OK is passed on; reset password is started without one.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.person.PersonResponse;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.utils.FhfxUtil;
import com.cyrano.Zxxxljkjy.utils.PersonSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

/**
 * Login with phone number and password; keeps the member as the splash's auto-login does and
 * closes. Links to register (which logs in and so closes this screen too) and reset password.
 */
public class PersonLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Matched in onActivityResult to recognise the register screen's answer.
     */
    private static final int REQUEST_REGISTER = 1;

    private EditText mPhone;
    private EditText mPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_login);
        ((TextView) findViewById(R.id.title)).setText(R.string.title_login);
        mPhone = findViewById(R.id.login_phone);
        mPassword = findViewById(R.id.login_password);
        // The activity handles all four clicks itself and separates them by id in onClick.
        findViewById(R.id.back_image).setOnClickListener(this);
        findViewById(R.id.login_submit).setOnClickListener(this);
        findViewById(R.id.login_register).setOnClickListener(this);
        findViewById(R.id.login_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                // Back goes through onBackPressed, so the screen ends with the default canceled
                // result rather than RESULT_OK.
                onBackPressed();
                break;
            case R.id.login_submit:
                // The phone is trimmed, but the password is passed as typed, so spaces in it
                // count.
                doLogin(mPhone.getText().toString().trim(), mPassword.getText().toString());
                break;
            case R.id.login_register:
                // Started for a result so that a successful registration can close this screen
                // too.
                startActivityForResult(new Intent(this, PersonRegisterActivity.class), REQUEST_REGISTER);
                break;
            case R.id.login_forget:
                startActivity(new Intent(this, PersonResetPasswordActivity.class));
                break;
        }
    }

    private void doLogin(String username, final String password) {
        // Read once and used both in the request and for PersonUtil.IMEI, so both hold the same
        // value.
        final String imei = FhfxUtil.getIMEI(this);
        ApiManager.getPersonService().doLogin(ParamsFactory.getLoginParams(username, password, imei))
                .compose(new ThreadScheduler<PersonResponse>())
                .subscribe(new AdoreSubscriber<PersonResponse>() {
                    @Override
                    public void onNext(PersonResponse response) {
                        PersonResponse.Result result = response.getResult();
                        // Only status code 100 counts as a successful login; for any other code
                        // the server's status message is shown.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            MemberInfo memberInfo = result.getMemberInfo();
                            // The typed password is added to the member before it is saved, so the
                            // stored member carries it along with the server's fields.
                            memberInfo.setPassword(password);
                            new PersonSharedPreferences(PersonLoginActivity.this).saveMemberInfo(memberInfo);
                            PersonUtil.IMEI = imei;
                            // The member is now kept in two places: the preferences written above
                            // and PersonUtil's in-memory copy.
                            PersonUtil.setMemberInfo(memberInfo);
                            Toast.makeText(PersonLoginActivity.this, R.string.login_success, Toast.LENGTH_SHORT).show();
                            // RESULT_OK marks a completed login for whatever started this screen
                            // for a result.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(PersonLoginActivity.this, result.getStatusInfo().getStatusMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request only shows a toast; the fields stay filled for a retry.
                        Toast.makeText(PersonLoginActivity.this, R.string.login_network_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished registration has already logged the new member in.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            // Passes the success on with RESULT_OK, as a login here would; any other request code
            // or result leaves this screen open.
            setResult(RESULT_OK);
            finish();
        }
    }
}
