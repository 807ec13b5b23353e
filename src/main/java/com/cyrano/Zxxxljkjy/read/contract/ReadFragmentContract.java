/*
 * Pairs a presenter that can fetch the magazine classes with a view that fills the picker, draws
 * the whole page in one call and shows or hides loading.
 */
package com.cyrano.Zxxxljkjy.read.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineClassItem;
import com.cyrano.Zxxxljkjy.bean.read.info.Special;

import java.util.List;

/**
 * The read tab: first-read class picker data, the whole page, and the loading spinner.
 */
public interface ReadFragmentContract {

    interface Presenter extends BasePresenter {
        void getMagazineClass();
    }

    interface View extends BaseView {
        void setMagazinePickerData(List<MagazineClassItem> magazineClassItems);

        /**
         * Gets the page's whole content at once: the column, the magazine class results, the audio
         * class results and the specials, so the view can redraw every section from one response.
         */
        void updateAllData(ReadResponse.Result.Column column,
                           List<ReadResponse.Result.MagazineClassItemResult> magazineClassItemResult,
                           List<ReadResponse.Result.AudioClassItemResult> audioClassItemResult,
                           List<Special> special);

        void showLoading();

        void hideLoading();
    }
}
