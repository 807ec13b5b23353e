/*
 * Links a presenter with an initial and a follow-up ("More") history load, both argument-free, to
 * a view that receives the loaded HistoryItemListBean list.
 */
package com.cyrano.Zxxxljkjy.home.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.home.info.HistoryItemListBean;

import java.util.List;

public interface NewsHistoryActivityContract {

    interface Presenter extends BasePresenter {

        void getDataForHistoryNew();

        void getDataForHistoryNewMore();
    }

    interface View extends BaseView {
        void updataAdapter(List<HistoryItemListBean> list);
    }
}
