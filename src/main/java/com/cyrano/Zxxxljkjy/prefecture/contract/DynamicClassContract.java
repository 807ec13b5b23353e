/*
 * Unlike most contracts here, this Presenter declares its own method, showDynamicClass, while the
 * View takes a list of DynamicClassResponse news class beans through updateDynamicClass.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicClassResponse;

import java.util.List;

//专区动态分类
public interface DynamicClassContract {
    interface Presenter extends BasePresenter {

        void showDynamicClass();

    }

    interface View extends BaseView {

        void updateDynamicClass(List<DynamicClassResponse.ResultBean.NewspaperNewsClassBean> resultList);

    }
}
