/*
 * Pairs a presenter that fetches magazine classes and saves the user's picks with a view that
 * fills the magazine and audio pickers, hides its loading state and is told once the choice has
 * been saved.
 */
package com.cyrano.Zxxxljkjy.read.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioClassItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineClassItem;

import java.util.List;

/**
 * Magazine and audio class pickers of the first read.
 */
public interface NewReadFragmentContract {

    interface Presenter extends BasePresenter {
        void getMagazineClass();

        /**
         * Takes one magazine selection and one audio selection together, so both are saved in a
         * single call.
         */
        void doUserChooseClass(String selectedMagazineClass, String selectedAudioClass);
    }

    interface View extends BaseView {
        void hideLoading();

        void setMagazinePickerData(List<MagazineClassItem> magazineClassItems);

        void setAudioPickerData(List<AudioClassItem> audioClassItems);

        void saveUserChooseClassAfter();
    }
}
