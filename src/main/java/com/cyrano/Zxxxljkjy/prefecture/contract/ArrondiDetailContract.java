/*
 * Pairs an empty Presenter with a View that receives a whole list of ArrondiDetailResponse zone
 * article beans; it declares no append or failure callback.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.ArrondiDetailResponse;

import java.util.List;

//辖区
public interface ArrondiDetailContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateListAdapter(List<ArrondiDetailResponse.ResultBean.ZoneArticleListBean> resultList);


    }
}
