/*
 * Pairs a Presenter that adds nothing to BasePresenter with a View whose only added callback hands
 * it a list of DynamicAdResponse app ad beans.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicAdResponse;

import java.util.List;

//专区广告
public interface BannerPrefectureContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateAdList(List<DynamicAdResponse.ResultBean.AppAdListBean> resultList);
    }
}
