/*
 * Loads a category's topics by handing each page request to an inner DynamicChildPresenter and
 * relaying its three list callbacks, unchanged, to the SelectedTopicContract view passed to the
 * constructor.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicChildResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.DynamicChildContract;
import com.cyrano.Zxxxljkjy.prefecture.contract.SelectedTopicContract;

import java.util.List;

/**
 * Loads the topic collection of one category page by page, the way the zone news list loads.
 */
public class SelectedTopicPresenter implements SelectedTopicContract.Presenter {

    /**
     * Does all the fetching; this class only adapts its view interface to
     * SelectedTopicContract.View.
     */
    private final DynamicChildPresenter mChildPresenter;

    public SelectedTopicPresenter(final SelectedTopicContract.View view) {
        // The anonymous view captures the constructor's view, so every result reaches the view
        // given at construction.
        mChildPresenter = new DynamicChildPresenter(new DynamicChildContract.View() {
            @Override
            public void updateListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> resultList) {
                view.updateListAdapter(resultList);
            }

            @Override
            public void addListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> resultList, boolean hasItems) {
                view.addListAdapter(resultList, hasItems);
            }

            @Override
            public void failListAdapter() {
                view.failListAdapter();
            }
        });
    }

    /**
     * Arguments pass through unchanged; results come back later through the relayed callbacks, not
     * as a return value.
     */
    public void getNewspaperStyleList(int categoryId, int pageNum) {
        mChildPresenter.getDynamicChildList(categoryId, pageNum);
    }
}
