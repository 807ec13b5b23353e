/*
 * Pairs an empty Presenter with a View told only of success or failure, with no data passed either
 * way.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;

//候场
public interface WaitingApplyContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        public void getWaitingApplySuccess();

        public void getWaitingApplyFail();

    }
}
