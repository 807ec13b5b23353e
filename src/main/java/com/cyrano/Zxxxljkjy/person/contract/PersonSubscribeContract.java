package com.cyrano.Zxxxljkjy.person.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.UserSubscribeListItem;

import java.util.List;

/**
 * My subscriptions: a paged list, or the empty view when the server has none (105).
 */
public interface PersonSubscribeContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void updateSubscribeList(List<UserSubscribeListItem> list, PageInfo pageInfo);

        void showEmptyView();
    }

    interface Presenter extends BasePresenter {
        void getPersonSubscribeList(int pageNum);
    }
}
