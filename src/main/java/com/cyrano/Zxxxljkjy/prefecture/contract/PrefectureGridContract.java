/*
 * The Presenter declares showPrefecture, and the View takes a list of PrefectureGridResponse class
 * beans through updateRecycleView; neither interface references the other.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.PrefectureGridResponse;

import java.util.List;

//专区分类
public interface PrefectureGridContract {
    interface Presenter extends BasePresenter {

        void showPrefecture();
    }

    interface View extends BaseView {

        void updateRecycleView(List<PrefectureGridResponse.ResultBean.ClassBean> classList);

    }
}
