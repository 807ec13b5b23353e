package com.cyrano.Zxxxljkjy.read.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.read.info.ClassItem;

import java.util.ArrayList;

/**
 * Interest classes: the magazine or audio classes, and saving the user's choice.
 */
public interface GeneContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
        void updateAllGene(ArrayList<ClassItem> resultItems);

        void updateGeneSuccess();
    }
}
