/*
 * Gson target for a meeting's schedule: result holds a status block and schedule entries, each
 * with a time, a title and content, all kept as strings as sent.
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

import java.util.List;

/**
 * Reply of meeting.schedule.list.get: the schedule of one meeting.
 */
public class MeetingAgendaResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        private List<MeetingScheduleListBean> meeting_schedule_list;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<MeetingScheduleListBean> getMeeting_schedule_list() {
            return meeting_schedule_list;
        }

        /**
         * The schedule time stays a raw string and the list keeps the server's order, so any
         * sorting or formatting of entries falls to the code that reads them.
         */
        public static class MeetingScheduleListBean {
            private String schedule_time;
            private String title;
            private String content;

            public String getSchedule_time() {
                return schedule_time;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
