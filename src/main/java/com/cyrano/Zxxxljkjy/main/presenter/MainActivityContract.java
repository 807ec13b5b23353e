/*
 * Pairs the main screen with a presenter that requests the app's version info and hands the reply
 * back to the view.
 */
package com.cyrano.Zxxxljkjy.main.presenter;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.person.VersionResponse;

public interface MainActivityContract{

    interface View extends BaseView{
        void showVersion(VersionResponse versionResponse);
    }

    interface Presenter extends BasePresenter {
        void getModuleAppVersion();

    }
}
