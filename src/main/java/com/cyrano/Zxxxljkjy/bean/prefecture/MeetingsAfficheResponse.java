/*
 * Gson target for a meeting's notices: result holds a status block and notices, each made of a
 * title, content and creation time.
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

import java.util.List;

/**
 * Reply of meeting.notice.list.get: the notices of one meeting.
 */
public class MeetingsAfficheResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        /**
         * Null rather than empty when the reply has no "meeting_notice_list" key, because Gson
         * leaves absent fields unset; code iterating it has to handle that case.
         */
        private List<MeetingNoticeListBean> meeting_notice_list;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<MeetingNoticeListBean> getMeeting_notice_list() {
            return meeting_notice_list;
        }

        public static class MeetingNoticeListBean {
            private String title;
            private String content;
            private String create_time;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
