/*
 * Loads the magazine and audio class lists for a first-time class picker, hands them to the view,
 * and posts the user's chosen classes back to the read service. Each request is built by
 * ParamsFactory, composed with ThreadScheduler and handled in an AdoreSubscriber whose onNext acts
 * only on a status code of 100. The magazine list is filtered before it reaches the view: one
 * named class is saved to the local GreenDao store instead of being offered. A successful choice
 * post records the picks in preferences; a refused one sets the first-show picker flag back to
 * true.
 */
package com.cyrano.Zxxxljkjy.read.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.read.AudioClassResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineClassResponse;
import com.cyrano.Zxxxljkjy.bean.read.PostResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioClassItem;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineClassItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.read.contract.NewReadFragmentContract;
import com.cyrano.Zxxxljkjy.utils.GeneSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewReadFragmentPresenter implements NewReadFragmentContract.Presenter {
    private final NewReadFragmentContract.View view;
    private HashMap<String, List<MagazineListItem>> magazineMap;
    private HashMap<String, List<AudioListItem>> audioMap;
    private int magazineCount = 0;
    private int audioCount = 0;
    private List<String> magazineClassNames = new ArrayList<>();
    private List<String> audioClassNames = new ArrayList<>();
    private int magazineClassSize = 0;
    private int audioClassSize = 0;
    private static final int TOTAL_CLASS_NUM = 4;

    /**
     * Picker contents for magazines. The view receives this same list instance, and each later
     * non-empty status-100 class response clears and refills it in place.
     */
    private List<MagazineClassItem> mTotalMagazineClassItems;
    private List<MagazineClassItem> mDefaultClassItems;

    public NewReadFragmentPresenter(NewReadFragmentContract.View view) {
        this.view = view;
        magazineMap = new HashMap<>();
        audioMap = new HashMap<>();
        mTotalMagazineClassItems = new ArrayList<>();
        // The 3 is only an initial capacity; the list starts empty.
        mDefaultClassItems = new ArrayList<>(3);

    }

    /**
     * 首次阅读获取杂志类别
     */
    @Override
    public void getMagazineClass() {
        // Only a status of 100 with at least one class reaches the view; any other status, or an
        // empty list, leaves the picker and mTotalMagazineClassItems as they were.
        ApiManager.getReadService().getMagazineClass(ParamsFactory.getMagazineClass())
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazineClassResponse>() {
                    @Override
                    public void onNext(MagazineClassResponse magazineClassResponse) {
                        // Loading is hidden before the status is checked, so it ends for every
                        // response as well as on error.
                        view.hideLoading();
                        MagazineClassResponse.Result result = magazineClassResponse.getResult();
                        int statusCode = result.getStatusInfo().getStatusCode();
                        if (statusCode == 100) {
                            List<MagazineClassItem> magazineClassItems;
                            magazineClassItems = result.getClassX();
                            if (magazineClassItems.size() > 0) {
                                mTotalMagazineClassItems.clear();
                                for (MagazineClassItem magazineClassItem : magazineClassItems) {
                                    // With the literal on the left, a null class name compares
                                    // unequal and the class is added to the picker instead of
                                    // throwing.
                                    if (!"五星名刊".equals(magazineClassItem.getClassName())) {
                                        mTotalMagazineClassItems.add(magazineClassItem);
                                    } else {
                                        //单独保存五星名刊，不加入选择分类列表
                                        GreenDaoManager.getInstance().getSession().getMagazineClassItemDao()
                                                .save(magazineClassItem);
                                    }
                                }
                                // Example: classes [A, 五星名刊, B] give the picker [A, B], and the
                                // middle item is saved to the DAO.
                                view.setMagazinePickerData(mTotalMagazineClassItems);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only ends loading; the picker keeps whatever it showed
                        // before.
                        view.hideLoading();
                    }
                });
    }

    /**
     * 首次阅读标记用户选择的分类
     *
     * @param selectedMagazineClass
     * @param selectedAudioClass
     */
    @Override
    public void doUserChooseClass(final String selectedMagazineClass, final String selectedAudioClass) {
        // The same parameters are built twice, once for the log and once for the request, and the
        // current user id is read each time.
        LogUtils.e(ParamsFactory.getMagazineAndAudioChooseClass(PersonUtil.getCurrentUserId(), selectedMagazineClass,
                selectedAudioClass));
        ApiManager.getReadService()
                .getMagazineChooseClass(ParamsFactory.getMagazineAndAudioChooseClass(PersonUtil.getCurrentUserId(),
                        selectedMagazineClass, selectedAudioClass))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<PostResponse>() {
                    @Override
                    public void onNext(PostResponse postResponse) {
                        int code = postResponse.getResult().getStatusInfo().getStatusCode();
                        // On 100 the picker is marked as already shown and both selections are
                        // stored before the view is told. This subscriber does not override
                        // onError, so a failed request changes neither preferences nor the view in
                        // this class.
                        if (code == 100) {
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(false);
                            new GeneSharedPreferences(App.getContext()).saveSelectedMagazineClass(selectedMagazineClass);
                            new GeneSharedPreferences(App.getContext()).saveSelectedAudioClass(selectedAudioClass);
                            view.saveUserChooseClassAfter();
                        } else {
                            // Resetting the flag to true means the picker is treated as first-time
                            // again after a refused choice.
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(true);
                        }
                    }
                });
    }

    /**
     * 获取音频分类列表
     */
    public void getAudioClass() {
        // Same flow as the magazine request but with no filtering, and the list is passed straight
        // to the view without being kept in a field.
        ApiManager.getReadService()
                .getAudioClass(ParamsFactory.getListenClassList())
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<AudioClassResponse>() {
                    @Override
                    public void onNext(AudioClassResponse response) {
                        view.hideLoading();
                        AudioClassResponse.Result result = response.getResult();
                        int statusCode = result.getStatusInfo().getStatusCode();
                        if (statusCode == 100) {
                            List<AudioClassItem> audioClassItems;
                            audioClassItems = result.getClassX();
                            // An empty list leaves the audio picker unchanged.
                            if (audioClassItems.size() > 0) {
                                view.setAudioPickerData(audioClassItems);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }
                });
    }

    /**
     * Posts only a magazine class, with a different parameter builder. A successful post stores
     * the class on the member info instead of in GeneSharedPreferences, and the view is not
     * notified.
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
                        int code = postResponse.getResult().getStatusInfo().getStatusCode();
                        if (code == 100) {
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(false);
                            PersonUtil.getMemberInfo().setUserChooseClass(chooseClass);
                        } else {
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(true);
                        }
                    }
                });
    }
}
