/*
 * Declares one view callback that takes the whole back-issue list at once; the presenter side adds
 * nothing to BasePresenter.
 */
package com.cyrano.Zxxxljkjy.read.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineHistoryListItem;

import java.util.List;

/**
 * Back issues of one magazine, by year.
 */
public interface MagazineHistoryActivityContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
        void updateHistoryItemListItem(List<MagazineHistoryListItem> historyItemList);
    }
}
