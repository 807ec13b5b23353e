/*
 * Gson target for the meeting list. The result holds a status block and one entry per meeting with
 * its id, name, image, time, source, address, status, group id and the user's group status.
 * Entries are Serializable with a fixed version id. Field names double as JSON keys, so none can
 * be renamed without adding an annotation.
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of meeting.list.get: the meetings.
 */
public class MeetingsMessageResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        private List<MeetingListBean> meeting_list;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<MeetingListBean> getMeeting_list() {
            return meeting_list;
        }

        public static class MeetingListBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String meeting_id;
            private String meeting_name;
            private String meeting_img;
            private String meeting_time;
            private String meeting_from;
            private String meeting_address;
            /**
             * Kept as a string, unlike meeting_status in the live message reply, which is an int.
             */
            private String meeting_status;
            private String group_id;
            /**
             * The only int in the entry; a reply without this key leaves it at 0, which cannot be
             * told apart from a 0 the server sent.
             */
            private int user_group_status;

            public String getMeeting_id() {
                return meeting_id;
            }

            public String getMeeting_name() {
                return meeting_name;
            }

            public String getMeeting_img() {
                return meeting_img;
            }

            public String getMeeting_time() {
                return meeting_time;
            }

            public String getMeeting_from() {
                return meeting_from;
            }

            public String getMeeting_address() {
                return meeting_address;
            }

            public String getMeeting_status() {
                return meeting_status;
            }

            public String getGroup_id() {
                return group_id;
            }

            public int getUser_group_status() {
                return user_group_status;
            }
        }
    }
}
