package com.cyrano.Zxxxljkjy.home.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.home.HistoryNewsResponse;
import com.cyrano.Zxxxljkjy.bean.home.info.HistoryItemListBean;
import com.cyrano.Zxxxljkjy.home.contract.NewsHistoryActivityContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's news history 20 items per page and keeps every loaded page in one list that is
 * handed to the view.
 */
public class NewsHistoryActivityPresenter implements NewsHistoryActivityContract.Presenter {

    private NewsHistoryActivityContract.View view;

    private List<HistoryItemListBean> data;

    /**
     * One-based number of the last page requested; totalPageNum holds the total page count from
     * the latest successful reply and stays 0 until then.
     */
    private int index = 1;

    private int totalPageNum = 0;

    public NewsHistoryActivityPresenter(NewsHistoryActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void getDataForHistoryNew() {
        // A refresh always restarts from page 1.
        index = 1;
        ApiManager.getHomeService()
                .getHistoryNewsResult(ParamsFactory.getNewsHistoryParam(PersonUtil.getCurrentUserId(),"20",index+""))
                .compose(new ThreadScheduler<HistoryNewsResponse>())
                .subscribe(new AdoreSubscriber<HistoryNewsResponse>() {
                    @Override
                    public void onNext(HistoryNewsResponse historyNewsResponse) {
                        // Replies whose status code is not 100 are ignored, so the view keeps its
                        // current list.
                        if (historyNewsResponse.getResult().getStatus_info().getStatusCode() == 100){
                            totalPageNum = historyNewsResponse.getResult().getPage_info().getTotalPageNum();
                            // A refresh builds a new list instead of appending to the one from
                            // earlier pages.
                            data = new ArrayList<HistoryItemListBean>();
                            data.clear();
                            data.addAll(historyNewsResponse.getResult().getHistory_item_list());
                            view.updataAdapter(data);
                        }
                    }
                });
    }

    @Override
    public void getDataForHistoryNewMore() {
        // The page number advances before the check, so calls past the last page keep it advanced
        // until getDataForHistoryNew resets it to 1. A page that fails moves it back, so the next
        // call asks for that page again.
        index++;
        if (index <= totalPageNum){
            ApiManager.getHomeService()
                    .getHistoryNewsResult(ParamsFactory.getNewsHistoryParam(PersonUtil.getCurrentUserId(),"20",index+""))
                    .compose(new ThreadScheduler<HistoryNewsResponse>())
                    .subscribe(new AdoreSubscriber<HistoryNewsResponse>() {
                        @Override
                        public void onNext(HistoryNewsResponse historyNewsResponse) {
                            if (historyNewsResponse.getResult().getStatus_info().getStatusCode() == 100){
                                totalPageNum = historyNewsResponse.getResult().getPage_info().getTotalPageNum();

                                // The list is non-null here, because totalPageNum only exceeds 1
                                // after a successful refresh, and that refresh creates the list.
                                data.addAll(historyNewsResponse.getResult().getHistory_item_list());
                                view.updataAdapter(data);
                            } else {
                                index--;
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            index--;
                        }
                    });
        }
    }
}
