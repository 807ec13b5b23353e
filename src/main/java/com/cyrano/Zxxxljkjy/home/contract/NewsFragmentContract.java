/*
 * Pairs a news view that receives article lists, or a notice that there are no more, with a
 * presenter offering four loads keyed by a type and a client date: a plain and an "all" variant,
 * each with a follow-up "More" call.
 */
package com.cyrano.Zxxxljkjy.home.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleListBean;

import java.util.List;

public interface NewsFragmentContract {

    interface Presenter extends BasePresenter {

        void getNewsInfo(String type, String clientDate);

        void getAllNewsInfo(String type, String clientDate);

        void getNewsInfoMore(String type, String clientDate);

        void getAllNewsInfoMore(String type, String clientDate);
    }

    interface View extends BaseView {

        void updateNewsInfo(List<NewspaperArticleListBean> list);

        void toastNoMore();
    }
}
