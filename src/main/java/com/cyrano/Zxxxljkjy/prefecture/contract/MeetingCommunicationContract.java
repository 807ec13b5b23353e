/*
 * Pairs an empty Presenter with a View that takes GroupMessageListItem entries from the
 * prefecture.mvc package together with PageInfo, plus a String for showResponseToast.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.prefecture.mvc.GroupMessageListItem;

import java.util.List;

public interface MeetingCommunicationContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateMeetingList(List<GroupMessageListItem> dataList, PageInfo pageInfo);

        void showResponseToast(String desc);
    }
}
