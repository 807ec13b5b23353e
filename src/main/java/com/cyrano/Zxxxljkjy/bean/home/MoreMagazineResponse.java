/*
 * Gson maps the reply into result, then column_info, then the columndetail list. No annotations
 * are used, so each field name must match its JSON key exactly; a renamed field is silently left
 * null. Paging comes from page_info, and each list item describes one magazine.
 */
package com.cyrano.Zxxxljkjy.bean.home;

import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

import java.util.List;

/**
 * Reply of magazine.push.list.get: one page of a column's magazines. Snake getters, so the fields
 * are named like their JSON keys.
 */
public class MoreMagazineResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /** {"status_info": {...}, "page_info": {...}, "column_info": {"columndetail": [...]}} */
    public static class ResultBean {
        private StatusInfo status_info;
        private PageInfo page_info;
        private ColumnInfoBean column_info;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public PageInfo getPage_info() {
            return page_info;
        }

        public ColumnInfoBean getColumn_info() {
            return column_info;
        }

        public static class ColumnInfoBean {
            /**
             * The list sits one level below column_info, so readers go through
             * getResult().getColumn_info().getColumndetail(), and any step can be null.
             */
            private List<ColumndetailBean> columndetail;

            public List<ColumndetailBean> getColumndetail() {
                return columndetail;
            }

            /** One magazine with its latest issue. */
            public static class ColumndetailBean {
                private String item_id;
                private String item_name;
                private String description;
                /**
                 * The lastest_ fields must keep this exact spelling, because Gson binds them by
                 * name.
                 */
                private String lastest_id;
                private String lastest_volume;
                private String lastest_image;
                /**
                 * Every value, including the update time, is kept as the string received; nothing
                 * here parses it.
                 */
                private String lastest_update_time;

                public String getItem_id() {
                    return item_id;
                }

                public String getItem_name() {
                    return item_name;
                }

                public String getDescription() {
                    return description;
                }

                public String getLastest_id() {
                    return lastest_id;
                }

                public String getLastest_volume() {
                    return lastest_volume;
                }

                public String getLastest_image() {
                    return lastest_image;
                }

                public String getLastest_update_time() {
                    return lastest_update_time;
                }
            }
        }
    }
}
