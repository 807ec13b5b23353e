/*
 * Presenter for the main screen that sends two requests through the person service. Each request's
 * parameter is built by ParamsFactory, ThreadScheduler is applied to the call, and an
 * AdoreSubscriber receives the result. The version reply goes to the view given in the
 * constructor, while the login-time reply is discarded.
 */
package com.cyrano.Zxxxljkjy.main.presenter;

import com.blankj.utilcode.util.AppUtils;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.person.VersionResponse;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;


public class MainActivityPresenter implements MainActivityContract.Presenter{

    private MainActivityContract.View mainView;

    public MainActivityPresenter(MainActivityContract.View mainView){
        this.mainView = mainView;
    }

    @Override
    public void getModuleAppVersion() {
        System.out.println("版本比较");
        // The request parameter is built from the installed app's version name.
        String param = ParamsFactory.getModuleAppVersion(AppUtils.getAppVersionName());
        ApiManager.getPersonService().getAppVersionNum(param)
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<VersionResponse>() {
                    @Override
                    public void onNext(VersionResponse response) {
                        // Only onNext is overridden here, so the view hears only of successful
                        // replies.
                        mainView.showVersion(response);

                    }
                });
    }

    /**
     * Reports the given login and logout times for the current user id; the server's string reply
     * is ignored and the view is not told anything.
     */
    public void updateMemberLoginTime(String loginTime, String outTime){
        String param = ParamsFactory.updateMemberLoginTime(
                PersonUtil.getCurrentUserId(),loginTime,outTime);
        ApiManager.getPersonService().updateMemberLoginTime(param)
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<String>() {
                    @Override
                    public void onNext(String response) {

                    }
                });

    }
}
