/*
 * Pairs an empty Presenter with a View whose one callback receives, together, a list of live
 * message beans, the meeting info bean and an int meeting status.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.ImageTextStatusResponse;

import java.util.List;

//专区图文
public interface ImageTextContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void getImageTextInfo(List<ImageTextStatusResponse
                .ResultBean.MeetingLiveMessageListBean> dataList,
                              ImageTextStatusResponse.ResultBean.MeetingInfoBean meetingInfoBean,
                              int meetingStatus);
    }
}
