/*
 * Gson target for an ad position reply: result holds a status block and a list of ads, each
 * described by a resource path, a type, a category type and two URLs. Every ad field is a string,
 * so type and category codes must be compared as text, not as numbers.
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of module.app.ad.position.ad.list: the ads of one ad position.
 */
public class DynamicAdResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        /**
         * Null, not an empty list, when the reply has no "app_ad_list" key, because Gson leaves
         * absent fields unset.
         */
        private List<AppAdListBean> app_ad_list;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<AppAdListBean> getApp_ad_list() {
            return app_ad_list;
        }

        public static class AppAdListBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String ad_resource_path;
            private String ad_type;
            private String ad_category_type;
            private String ad_url;
            private String ad_index_url;

            public String getAd_resource_path() {
                return ad_resource_path;
            }

            public String getAd_type() {
                return ad_type;
            }

            public String getAd_category_type() {
                return ad_category_type;
            }

            public String getAd_url() {
                return ad_url;
            }

            public String getAd_index_url() {
                return ad_index_url;
            }
        }
    }
}
