/*
 * Loads the reading page: magazine classes for the picker, and an all-data response whose column,
 * magazine results, audio results and specials go to the view. getAllData and doUserChooseClass
 * call each other. A refused all-data response posts an empty class choice, and a successful post
 * reloads all data. mEmptyChoicePosted limits this to one empty-choice retry until a status-100
 * page arrives.
 */
package com.cyrano.Zxxxljkjy.read.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.read.MagazineClassResponse;
import com.cyrano.Zxxxljkjy.bean.read.PostResponse;
import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineClassItem;
import com.cyrano.Zxxxljkjy.bean.read.info.Special;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.read.contract.ReadFragmentContract;
import com.cyrano.Zxxxljkjy.utils.GeneSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class ReadFragmentPresenter implements ReadFragmentContract.Presenter {

    private final ReadFragmentContract.View view;
    /**
     * Picker contents, cleared and refilled in place by each non-empty status-100 class response
     * and handed to the view as the same instance.
     */
    private List<MagazineClassItem> mTotalMagazineClassItems;
    // Set once an empty choice is posted for a refused all-data, cleared by the next page that loads.
    private boolean mEmptyChoicePosted;

    public ReadFragmentPresenter(ReadFragmentContract.View view) {
        this.view = view;
        mTotalMagazineClassItems = new ArrayList<>();
    }

    /**
     * 首次阅读获取杂志类别
     */
    @Override
    public void getMagazineClass() {
        // No loading state is changed by this request, and the subscriber does not override
        // onError.
        ApiManager.getReadService().getMagazineClass(ParamsFactory.getMagazineClass())
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazineClassResponse>() {
                    @Override
                    public void onNext(MagazineClassResponse magazineClassResponse) {
                        MagazineClassResponse.Result result = magazineClassResponse.getResult();
                        int statusCode = result.getStatusInfo().getStatusCode();
                        if (statusCode == 100) {
                            List<MagazineClassItem> magazineClassItems;
                            magazineClassItems = result.getClassX();
                            if (magazineClassItems.size() > 0) {
                                mTotalMagazineClassItems.clear();
                                for (MagazineClassItem magazineClassItem : magazineClassItems) {
                                    // A null class name compares unequal to the literal, so that
                                    // class stays in the picker list.
                                    if (!"五星名刊".equals(magazineClassItem.getClassName())) {
                                        mTotalMagazineClassItems.add(magazineClassItem);
                                    } else {
                                        //单独保存五星名刊，不加入选择分类列表
                                        GreenDaoManager.getInstance().getSession().getMagazineClassItemDao()
                                                .save(magazineClassItem);
                                    }
                                }
                                // Example: [A, 五星名刊, B] gives the picker [A, B] and saves the
                                // middle item locally.
                                view.setMagazinePickerData(mTotalMagazineClassItems);
                            }
                        }
                    }
                });

    }

    /**
     * 获取主要的4个头部结构的数据
     */
    public void getAllData() {
        LogUtils.e(ParamsFactory.getMagazineAllData(PersonUtil.getCurrentUserId()));
        ApiManager.getReadService().getMagazineAllData(ParamsFactory.getMagazineAllData(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<ReadResponse>() {
                    @Override
                    public void onNext(ReadResponse readResponse) {
                        ReadResponse.Result result = readResponse.getResult();
                        int statusCode = result.getStatusInfo().getStatusCode();
                        // A non-100 status is handled by posting an empty class choice, which
                        // calls getAllData again on success; refused again, the loading ends.
                        if (statusCode == 100) {
                            // Clearing the flag lets a later refusal trigger one new empty-choice
                            // retry.
                            mEmptyChoicePosted = false;
                            ReadResponse.Result.Column column = result.getColumn();
                            List<ReadResponse.Result.AudioClassItemResult> audioClassItemResult = result
                                    .getAudioClassItemResult();
                            List<ReadResponse.Result.MagazineClassItemResult> magazineClassItemResult = result
                                    .getMagazineClassItemResult();
                            List<Special> special = result.getSpecial();

                            view.updateAllData(column, magazineClassItemResult, audioClassItemResult, special);
                        } else if (!mEmptyChoicePosted) {
                            mEmptyChoicePosted = true;
                            // Loading is shown before the post so it stays visible across the
                            // whole retry.
                            view.showLoading();
                            doUserChooseClass("");
                        } else {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then loading is hidden; the retry flag is
                        // left as it was.
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 首次阅读标记用户选择的分类
     *
     * @param chooseClass
     */
    public void doUserChooseClass(final String chooseClass) {
        LogUtils.e(ParamsFactory.getMagazineChooseClass(PersonUtil.getCurrentUserId(), chooseClass));
        ApiManager.getReadService()
                .getMagazineChooseClass(ParamsFactory.getMagazineChooseClass(PersonUtil.getCurrentUserId(),
                        chooseClass))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<PostResponse>() {
                    @Override
                    public void onNext(PostResponse postResponse) {
                        // Only a status of 100 continues the retry chain. Any other status, or an
                        // error, ends it by hiding loading.
                        int code = postResponse.getResult().getStatusInfo().getStatusCode();
                        if (code == 100) {
                            // The choice is recorded in three places: the first-show flag, the
                            // member info and the saved magazine class. After that the page is
                            // reloaded.
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(false);
                            PersonUtil.getMemberInfo().setUserChooseClass(chooseClass);
                            new GeneSharedPreferences(App.getContext()).saveSelectedMagazineClass(chooseClass);
                            // Loading is shown again so it stays up until the reload's response
                            // hides it or delivers the data.
                            view.showLoading();
                            getAllData();
                        } else {
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(true);
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed post is treated like a refused one: the picker is flagged as
                        // first-time again and loading ends.
                        new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(true);
                        view.hideLoading();
                    }
                });
    }
}
