/*
 * Runs a phone-number sign-up flow for a view: it checks whether a number is registered, requests
 * an SMS code, submits the registration, then logs in. Each method builds a request string with
 * ParamsFactory, sends it through the person service, and reports the result only through
 * callbacks on mView; no method returns a value. doCodeRegister calls doAutoLogin with the same
 * phone number and password when the register reply has status code 100, so a successful sign-up
 * ends in loginSuccess or loginFailed. After a successful login, the member info is stored in
 * PersonSharedPreferences and in PersonUtil, and PersonUtil.IMEI is set.
 */
package com.cyrano.Zxxxljkjy.person.presenter;

import android.util.Log;

import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.person.PersonCheckPhoneResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonSmsCodeResponse;
import com.cyrano.Zxxxljkjy.bean.person.RegisterInformationBean;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.person.contract.PersonRegisterContract;
import com.cyrano.Zxxxljkjy.utils.FhfxUtil;
import com.cyrano.Zxxxljkjy.utils.PersonSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

public class PersonRegisterPresenter implements PersonRegisterContract.Presenter{

    /**
     * Receives every outcome of the methods below; it is set once in the constructor.
     */
    private PersonRegisterContract.View mView;

    public PersonRegisterPresenter(PersonRegisterContract.View view) {
        this.mView = view;
    }

    @Override
    public void checkPhoneNumRegister(final String phoneNum) {
        ApiManager.getPersonService().checkPhoneNumRegister(ParamsFactory.getCheckPhoneNumParams(phoneNum))
                .compose(new ThreadScheduler<PersonCheckPhoneResponse>())
                .subscribe(new AdoreSubscriber<PersonCheckPhoneResponse>() {
                    @Override
                    public void onNext(PersonCheckPhoneResponse response) {
                        PersonCheckPhoneResponse.Result result = response.getResult();
                        // The check has two levels: status code 100 leads to the mobilenum status
                        // check, and any other code shows a fixed check-failed message. Mobilenum
                        // status 1 moves on to the SMS step, and any other value is reported
                        // through alreadyRegister.
                        if(result.getStatusInfo().getStatusCode() == 100){
                            if(result.getMobilenumInfo().getMobilenumStatus() == 1){
                                // phoneNum is final so this callback can hand it to the view for
                                // the next step.
                                mView.toGetSMSCode(phoneNum);
                            }else{
                                mView.alreadyRegister();
                            }
                        }else{
                            mView.showErrorMessage("检查手机号是否注册失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A request error uses the same showErrorMessage channel as a non-100
                        // status, with a network-error text, so the view can tell the two apart
                        // only by the text.
                        mView.showErrorMessage("网络异常，请您稍候重试！");
                    }
                });
    }

    @Override
    public void getSMSCode(String phoneNum) {
        ApiManager.getPersonService().getSMSCode(ParamsFactory.getSmsCodeParams(phoneNum))
                .compose(new ThreadScheduler<PersonSmsCodeResponse>())
                .subscribe(new AdoreSubscriber<PersonSmsCodeResponse>() {
                    @Override
                    public void onNext(PersonSmsCodeResponse response) {
                        PersonSmsCodeResponse.Result result = response.getResult();
                        // A non-100 status and a send status other than 1 show the same message,
                        // so the view learns of success only through sendSMSCodeSuccess.
                        if(result.getStatusInfo().getStatusCode() == 100){
                            if(result.getSmsSendInfo().getSmsSendStatus() == 1){
                                mView.sendSMSCodeSuccess();
                            }else{
                                mView.showErrorMessage("获取验证码失败，请稍后重试");
                            }
                        } else {
                            mView.showErrorMessage("获取验证码失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.showErrorMessage("网络异常，请您稍候重试！");
                    }
                });
    }

    @Override
    public void doCodeRegister(final String phoneNum, String smsCode, final String password) {
        // The SMS code is used only in these params. phoneNum and password are final because the
        // callback reuses them for the automatic login.
        String params = ParamsFactory.getRegisterParams(phoneNum, smsCode, password);
        Log.d("pa", "doCodeRegister: --------");
        ApiManager.getPersonService().doCodeRegister(params)
                .compose(new ThreadScheduler<RegisterInformationBean>())
                .subscribe(new AdoreSubscriber<RegisterInformationBean>() {
                    @Override
                    public void onNext(RegisterInformationBean response) {
                        RegisterInformationBean.ResultBean.StatusInfoBean status_info = response
                                .getResult().getStatus_info();
                        // When the status code is 100, the view is not told about the registration
                        // here; doAutoLogin runs next and its callbacks end the flow. Any other
                        // code passes the server's status message to registerFailed.
                        if(status_info.getStatus_code() == 100){
                            doAutoLogin(phoneNum, password);
                        } else {
                            mView.registerFailed(status_info.getStatus_message());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        mView.registerFailed("网络异常，请您稍候重试！");
                    }
                });
    }

    @Override
    public void doAutoLogin(final String username, final String password) {
        // The IMEI is read once, before the request. It is sent with the login params and copied
        // to PersonUtil.IMEI only after a login succeeds.
        final String imei = FhfxUtil.getIMEI(App.getContext());
        ApiManager.getPersonService().doLogin(ParamsFactory.getLoginParams(username, password, imei))
                .compose(new ThreadScheduler<PersonResponse>())
                .subscribe(new AdoreSubscriber<PersonResponse>() {
                    @Override
                    public void onNext(PersonResponse response) {
                        // The password is set on the returned MemberInfo before anything is
                        // stored, so both the preferences copy and the PersonUtil copy hold it.
                        if(response.getResult().getStatusInfo().getStatusCode() == 100){
                            MemberInfo memberInfo = response.getResult().getMemberInfo();
                            memberInfo.setPassword(password);
                            // A new PersonSharedPreferences is created on each success, using the
                            // application context from App.
                            PersonSharedPreferences personSharedPreferences = new PersonSharedPreferences(App.getContext());
                            personSharedPreferences.saveMemberInfo(memberInfo);
                            PersonUtil.setMemberInfo(memberInfo);
                            PersonUtil.IMEI = imei;
                            // loginSuccess runs only after both stores and the IMEI are updated,
                            // so the view can read PersonUtil right away.
                            mView.loginSuccess();
                        }else{
                            // The text says registration succeeded and login failed. This is true
                            // when the call comes from doCodeRegister, but the same text is shown
                            // when doAutoLogin is called directly.
                            mView.loginFailed("注册成功，登录失败，请重试登录");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.loginFailed("登录出错了，请稍候重试");
                    }
                });
    }


}
