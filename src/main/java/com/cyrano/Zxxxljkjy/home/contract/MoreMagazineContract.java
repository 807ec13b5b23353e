/*
 * Declares a presenter that adds nothing to BasePresenter and a view that either reports a failed
 * load or receives nested magazine column details together with the PageInfo for that page.
 */
package com.cyrano.Zxxxljkjy.home.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.home.MoreMagazineResponse;

import java.util.List;

public interface MoreMagazineContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void loadDataFailed();

        void updateMagazineAdapter(List<MoreMagazineResponse.ResultBean.ColumnInfoBean.ColumndetailBean> columndetail, PageInfo pageInfo);
    }
}
