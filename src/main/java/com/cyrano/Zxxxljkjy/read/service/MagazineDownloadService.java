/*
 * Each start command runs one download as its own Flowable. The fetching and storing happen in
 * download, while the broadcasts and stopSelf happen in the subscriber. The article list taken
 * from the intent is changed in place before it is stored. The success broadcast is sent only
 * after every row has been written.
 */
package com.cyrano.Zxxxljkjy.read.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.home.info.ArticleImageListBean;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.DaoSession;
import com.cyrano.Zxxxljkjy.database.greendao.MagazineListItemDao;
import com.cyrano.Zxxxljkjy.media.MusicDownloadHolder;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Downloads an issue ("MagazineListItem", "MagazineArticleList") for offline reading: each
 * article's page and images; then stores the articles under the issue's id, their images under
 * the article id, and marks the issue downloaded and shelved. Broadcasts DOWNLOAD_ING, then
 * DOWNLOAD_SUCCESS or DOWNLOAD_FAILED, with the issue id as "itemId".
 */
public class MagazineDownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Started only; binding returns no binder.
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Both extras are required. A missing issue fails in send below, before any download
        // begins.
        final MagazineListItem issue = (MagazineListItem) intent.getSerializableExtra("MagazineListItem");
        final List<MagazineArticleListItem> articles = (List<MagazineArticleListItem>) intent.getSerializableExtra("MagazineArticleList");
        send("DOWNLOAD_ING", issue);
        // fromCallable holds back the work until subscription, and any exception from the
        // callable, including the IOException in download, arrives in onError.
        Flowable.fromCallable(new Callable<DaoSession>() {
            @Override
            public DaoSession call() throws IOException {
                return download(issue, articles);
            }
        }).compose(new ThreadScheduler<DaoSession>()).subscribe(new AdoreSubscriber<DaoSession>() {
            @Override
            public void onNext(DaoSession session) {
                send("DOWNLOAD_SUCCESS", issue);
                // Stopping with this start's id ends the service only if no later start came in
                // meanwhile, so overlapping downloads each get to finish.
                stopSelf(startId);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                send("DOWNLOAD_FAILED", issue);
                stopSelf(startId);
            }
        });
        // If the process is killed, the service is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    /** Fetches everything first, so a failure stores nothing; an image that fails is left out. */
    private DaoSession download(MagazineListItem issue, List<MagazineArticleListItem> articles) throws IOException {
        List<MagazineArticleInfo> infos = new ArrayList<>();
        List<ArticleImageListBean> images = new ArrayList<>();
        for (MagazineArticleListItem article : articles) {
            String id = article.getMagazineArticleId();
            // blockingFirst waits for each article's response in turn, so articles are fetched one
            // after another on whatever thread runs download.
            MagazineArticleInfo info = ApiManager.getReadService().getMagazineItemArticleInfo(
                    ParamsFactory.getMagazineArticleInfo(PersonUtil.getCurrentUserId(), id)).blockingFirst().getResult().getArticleInfo();
            // A missing article info stops the whole issue before anything is written, and the
            // subscriber then broadcasts DOWNLOAD_FAILED.
            if (info == null) {
                throw new IOException("article " + id + " not served");
            }
            infos.add(info);
            List<String> urls = new ArrayList<>();
            // The display image is saved along with the article's images but gets no row in the
            // image table.
            urls.add(article.getGetAppDisplayImagePath());
            if (article.getArticleImageList() != null) {
                for (ArticleImageListBean image : article.getArticleImageList()) {
                    // Each image row has a null id of its own and is linked to its article through
                    // the article id.
                    images.add(new ArticleImageListBean(null, id, image.getArticle_image_path()));
                    urls.add(image.getArticle_image_path());
                }
            }
            for (String url : urls) {
                try {
                    MusicDownloadHolder.saveToDownloads(url);
                } catch (Exception e) {
                    // shown from its address instead
                }
            }
            // Clearing the id and setting the issue id makes each list item insert as a row tied
            // to this issue; the caller's objects are changed in place.
            article.setId(null);
            article.setItemId(issue.getLastestId());
        }
        DaoSession session = GreenDaoManager.getInstance().getSession();
        // These inserts and the issue save run only after every article has been fetched, and each
        // insertInTx runs in its own transaction.
        session.getMagazineArticleInfoDao().insertInTx(infos);
        session.getMagazineArticleListItemDao().insertInTx(articles);
        session.getArticleImageListBeanDao().insertInTx(images);
        // Looks for an issue already stored under the same latest id; limit(1) keeps unique from
        // throwing when there are duplicates.
        MagazineListItem row = session.getMagazineListItemDao().queryBuilder()
                .where(MagazineListItemDao.Properties.LastestId.eq(issue.getLastestId())).limit(1).unique();
        // Uses the passed issue when none is stored, so save inserts it. Otherwise the stored row
        // keeps its other fields and only the two statuses change.
        row = row == null ? issue : row;
        row.setDownloadStatus(1);
        row.setBookselfStatus(1);
        session.getMagazineListItemDao().save(row);
        return session;
    }

    private void send(String action, MagazineListItem issue) {
        // Receivers match on the action and read the issue id from "itemId".
        sendBroadcast(new Intent(action).putExtra("itemId", issue.getLastestId()));
    }
}
