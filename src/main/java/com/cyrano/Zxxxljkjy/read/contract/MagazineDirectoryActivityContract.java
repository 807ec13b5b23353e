/*
 * Declares the calls a magazine issue view accepts: subscription state, the issue header, the
 * article list and a failure to load that list. The presenter side adds nothing to BasePresenter.
 */
package com.cyrano.Zxxxljkjy.read.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;

import java.util.List;

/**
 * One magazine issue: its header by item id, its articles and the subscription.
 */
public interface MagazineDirectoryActivityContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
        void updateSubscribe(boolean subscribed);

        void updateMagazineInfo(MagazineListItem magazineListItem);

        void updateListFailed();

        void updateArticleList(List<MagazineArticleListItem> list);
    }
}
