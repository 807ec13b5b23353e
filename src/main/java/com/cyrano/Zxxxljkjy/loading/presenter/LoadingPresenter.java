/*
 * Makes the splash screen's server calls and stores their results. autoLogin starts a chain: a
 * saved user name leads to doAutoLogin, otherwise doAutoRegister, whose returned credentials feed
 * doAutoLogin. A successful login saves the member to PersonSharedPreferences and PersonUtil, and
 * only then does getIdentification read the current user id from PersonUtil. getAppConfig runs on
 * its own and fills PersonUtil's static config fields. getAd is the only call that answers the
 * view: it sends showAd for the first ad, or seekToMainActivityDelay when the list is empty, the
 * status is not 100, or the request fails. In every response handler, status code 100 is the only
 * one treated as success.
 */
package com.cyrano.Zxxxljkjy.loading.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.PhoneUtils;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.person.AdResponse;
import com.cyrano.Zxxxljkjy.bean.person.ConfigResponse;
import com.cyrano.Zxxxljkjy.bean.person.IdentificationResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonResponse;
import com.cyrano.Zxxxljkjy.bean.person.info.AppBaseInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.AppConfigInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.AppSelfResourceConfigInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.OpenAppAdInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.ValidateInfo;
import com.cyrano.Zxxxljkjy.utils.FhfxUtil;
import com.cyrano.Zxxxljkjy.utils.PersonSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.util.List;

public class LoadingPresenter implements LoadingContract.Presenter {

    private final Activity mContext;
    private PersonSharedPreferences mPsp;
    private LoadingContract.View loadingView;

    public LoadingPresenter(Activity context, LoadingContract.View loadingView) {
        this.mContext = context;
        // autoLogin reads the stored member info from here, and doAutoLogin writes it back.
        this.mPsp = new PersonSharedPreferences(context);
        this.loadingView = loadingView;
    }

    @Override
    public void autoLogin() {
        MemberInfo memberInfo = mPsp.getMemberInfo();
        String userName = memberInfo.getUserName();
        String password = memberInfo.getPassword();
        // A null or empty saved name sends the device IMEI to registration with no email;
        // otherwise the saved name and password are used to log in.
        if (!TextUtils.isEmpty(userName)) {//自动登录
            doAutoLogin(userName, password, PhoneUtils.getIMEI());
        } else {//没有保存用户信息  自动注册
            doAutoRegister(PhoneUtils.getIMEI(), null);
        }
    }

    @Override
    public void doAutoRegister(final String imei, final String email) {
        ApiManager.getPersonService().doAutoRegister(ParamsFactory.getAutoRegisterParams(imei, email))
                .compose(new ThreadScheduler<PersonResponse>())
                .subscribe(new AdoreSubscriber<PersonResponse>() {
                    @Override
                    public void onNext(PersonResponse response) {
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            MemberInfo memberInfo = response.getResult().getMemberInfo();
                            // Any other status, or a reply with no user name, ends the chain here:
                            // no login follows and PersonUtil's member state stays as it was.
                            if (!TextUtils.isEmpty(memberInfo.getUserName())) {//自动登录
                                doAutoLogin(memberInfo.getUserName(), memberInfo.getPassword(), imei);
                            }
                        }
                    }
                });
    }

    @Override
    public void doAutoLogin(String username, final String password, final String imei) {
        Log.d("user", "doAutoLogin: ----------" + username);
        ApiManager.getPersonService().doLogin(ParamsFactory.getLoginParams(username, password, imei))
                .compose(new ThreadScheduler<PersonResponse>())
                .subscribe(new AdoreSubscriber<PersonResponse>() {
                    @Override
                    public void onNext(PersonResponse response) {
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            MemberInfo memberInfo = response.getResult().getMemberInfo();
                            // The password that was just sent replaces the one in the reply before
                            // saving, so the next autoLogin reads back the password that worked.
                            memberInfo.setPassword(password);
                            //存入PSP
                            mPsp.saveMemberInfo(memberInfo);
                            // PersonUtil is filled before getIdentification runs, because
                            // getIdentification takes the current user id from it.
                            PersonUtil.IMEI = imei;
                            PersonUtil.setMemberInfo(memberInfo);
                            getIdentification();
                        }
                    }
                });
    }

    @Override
    public void getIdentification() {
        ApiManager.getPersonService()
                .getIdentification(ParamsFactory.getIdentificationStatusParams(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<IdentificationResponse>())
                .subscribe(new AdoreSubscriber<IdentificationResponse>() {
                    @Override
                    public void onNext(IdentificationResponse response) {
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            ValidateInfo validateInfo = response.getResult().getValidateInfo();
                            PersonUtil.setValidateInfo(validateInfo);
                        }else {
                            // A failed status clears the cached validation info rather than
                            // leaving an older value in place.
                            PersonUtil.setValidateInfo(null);
                        }
                    }
                });
    }

    @Override
    public void getAppConfig() {
        ApiManager.getPersonService().getAppConfig(ParamsFactory.getAppConfig())
                .compose(new ThreadScheduler<ConfigResponse>())
                .subscribe(new AdoreSubscriber<ConfigResponse>() {
                    @Override
                    public void onNext(ConfigResponse response) {
                        // On any other status, the three config fields keep their previous values.
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            AppBaseInfo appBaseInfo = response.getResult().getAppBaseInfo();
                            AppConfigInfo appConfigInfo = response.getResult().getAppConfigInfo();
                            AppSelfResourceConfigInfo appSelfResourceConfigInfo = response.getResult().getAppSelfResourceConfigInfo();
                            PersonUtil.appBaseInfo = appBaseInfo;
                            PersonUtil.appConfigInfo = appConfigInfo;
                            PersonUtil.appSelfResourceConfigInfo = appSelfResourceConfigInfo;
                        }
                    }
                });
    }

    @Override
    public void getAd() {
        // The display value from FhfxUtil goes into the request parameters unchanged.
        int displayStandard = FhfxUtil.getDisplayStandard(mContext);
        ApiManager.getPersonService().getAd(ParamsFactory.getOpenAppAd(displayStandard))
                .compose(new ThreadScheduler<AdResponse>())
                .subscribe(new AdoreSubscriber<AdResponse>() {
                    @Override
                    public void onNext(AdResponse response) {
                        StatusInfo statusInfo = response.getResult().getStatusInfo();
                        if (statusInfo.getStatusCode() == 100) {
                            List<OpenAppAdInfo> ads = response.getResult().getAdList();
                            if (ads != null && ads.size() > 0) {
                                // Only the first ad in the list is shown; the rest are ignored.
                                loadingView.showAd(ads.get(0));
                            } else {
                                loadingView.seekToMainActivityDelay();
                            }
                        } else {
                            loadingView.seekToMainActivityDelay();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request still starts the countdown, so the splash moves on to
                        // MainActivity.
                        loadingView.seekToMainActivityDelay();
                    }
                });
    }
}
