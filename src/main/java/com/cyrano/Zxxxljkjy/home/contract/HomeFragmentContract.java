/*
 * Couples a presenter with two argument-free loads, day data and home data, to a view that takes
 * three updates: a FatherBean list for the adapter, a list of ad beans, and a time string.
 */
package com.cyrano.Zxxxljkjy.home.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.home.info.AppAdListBean;
import com.cyrano.Zxxxljkjy.bean.home.info.FatherBean;

import java.util.List;

public interface HomeFragmentContract {

    interface Presenter extends BasePresenter {

        void getDayData();

        void getHomeData();
    }

    interface View extends BaseView {

        void updateAdpter(List<FatherBean> list);

        void updateHomeAd(List<AppAdListBean> result);

        void updateTime(String mTime);
    }
}
