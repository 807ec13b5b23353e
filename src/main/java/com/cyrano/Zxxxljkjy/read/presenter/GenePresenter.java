/*
 * Fetches one kind of class list from the read service, turns each entry into a ClassItem tagged
 * with a type constant from GeneActivity, and hands the whole list to the view in one
 * updateAllGene call. Magazine and audio lists use the same callback, so the view tells them apart
 * only by each item's type. doUserChooseClass posts both chosen classes for the current user and
 * reports success. On any status other than 100, none of the three calls reaches the view.
 */
package com.cyrano.Zxxxljkjy.read.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.read.AudioClassResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineClassResponse;
import com.cyrano.Zxxxljkjy.bean.read.PostResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioClassItem;
import com.cyrano.Zxxxljkjy.bean.read.info.ClassItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineClassItem;
import com.cyrano.Zxxxljkjy.read.activity.GeneActivity;
import com.cyrano.Zxxxljkjy.read.contract.GeneContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.util.ArrayList;

/**
 * Loads the magazine or audio classes as ClassItems and saves the user's choice of both.
 * The fixed "五星名刊" class is left out: GeneActivity puts it first itself.
 */
public class GenePresenter implements GeneContract.Presenter {

    private final GeneContract.View view;

    public GenePresenter(GeneContract.View view) {
        this.view = view;
    }

    public void getMagazineClass() {
        ApiManager.getReadService().getMagazineClass(ParamsFactory.getMagazineClass())
                .compose(new ThreadScheduler<MagazineClassResponse>())
                .subscribe(new AdoreSubscriber<MagazineClassResponse>() {
                    @Override
                    public void onNext(MagazineClassResponse response) {
                        // Only status 100 produces a callback; any other status leaves the view as
                        // it was.
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            ArrayList<ClassItem> items = new ArrayList<>();
                            for (MagazineClassItem item : response.getResult().getClassX()) {
                                // Written as ID_FIXED_MAGAZINE.equals(...), so an item with a null
                                // class id is kept instead of throwing.
                                if (!GeneActivity.ID_FIXED_MAGAZINE.equals(item.getClassId())) {
                                    // The kept entries follow the server's order, each with its id
                                    // and name.
                                    items.add(new ClassItem(GeneActivity.TYPE_MAGAZINE, item.getClassId(), item.getClassName()));
                                }
                            }
                            view.updateAllGene(items);
                        }
                    }
                });
    }

    public void getAudioClass() {
        ApiManager.getReadService().getAudioClass(ParamsFactory.getListenClassList())
                .compose(new ThreadScheduler<AudioClassResponse>())
                .subscribe(new AdoreSubscriber<AudioClassResponse>() {
                    @Override
                    public void onNext(AudioClassResponse response) {
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            ArrayList<ClassItem> items = new ArrayList<>();
                            for (AudioClassItem item : response.getResult().getClassX()) {
                                // No audio class is filtered out; every one is tagged
                                // TYPE_LISTEN_BOOK.
                                items.add(new ClassItem(GeneActivity.TYPE_LISTEN_BOOK, item.getClassId(), item.getClassName()));
                            }
                            view.updateAllGene(items);
                        }
                    }
                });
    }

    /**
     * Both class strings go into the request unchanged, together with the user id from PersonUtil,
     * so the caller sets their format.
     */
    public void doUserChooseClass(String magazineClass, String audioClass) {
        ApiManager.getReadService()
                .getMagazineChooseClass(ParamsFactory.getMagazineAndAudioChooseClass(PersonUtil.getCurrentUserId(),
                        magazineClass, audioClass))
                .compose(new ThreadScheduler<PostResponse>())
                .subscribe(new AdoreSubscriber<PostResponse>() {
                    @Override
                    public void onNext(PostResponse response) {
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            // Called only when the server reports status 100; a failed save gives
                            // no callback.
                            view.updateGeneSuccess();
                        }
                    }
                });
    }
}
