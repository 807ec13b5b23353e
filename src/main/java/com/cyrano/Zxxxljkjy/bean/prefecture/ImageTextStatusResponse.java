/*
 * Gson target for a meeting's live message reply. The result combines a status block, the list of
 * live messages (each with text, an image value and a creation time) and the meeting's name and
 * status. One reply therefore carries both the message list and the meeting's current state.
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

import java.util.List;

/**
 * Reply of meeting.live.message.list.get: live messages and the meeting's state.
 */
public class ImageTextStatusResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        private List<MeetingLiveMessageListBean> meeting_live_message_list;
        private MeetingInfoBean meeting_info;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<MeetingLiveMessageListBean> getMeeting_live_message_list() {
            return meeting_live_message_list;
        }

        public MeetingInfoBean getMeeting_info() {
            return meeting_info;
        }

        public static class MeetingLiveMessageListBean {
            private String content;
            private String image;
            private String create_time;

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }

            public String getCreate_time() {
                return create_time;
            }
        }

        public static class MeetingInfoBean {
            private String meeting_name;
            /**
             * An int here, while the meeting list reply keeps meeting_status as a string, so
             * values from the two replies need converting before they are compared; a missing key
             * reads as 0.
             */
            private int meeting_status;

            public String getMeeting_name() {
                return meeting_name;
            }

            public int getMeeting_status() {
                return meeting_status;
            }
        }
    }
}
