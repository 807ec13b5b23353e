/*
 * Pairs an empty Presenter with a View whose single added callback, updateEssenceList, receives a
 * list of EssenceArticleResponse zone article beans.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.EssenceArticleResponse;

import java.util.List;

//精华文章
public interface EssenceArticleContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateEssenceList(List<EssenceArticleResponse.ResultBean.ZoneArticleListBean> dataList);
    }
}
