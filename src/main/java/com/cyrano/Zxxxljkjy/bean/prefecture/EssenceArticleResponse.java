/*
 * Gson target for the ranked essence article list: result holds a status block and article
 * summaries whose keys match the zone article list reply: id, title, cover image and creation
 * time. The list keeps the order the server sent; nothing here sorts it.
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of specialmodule.enterprise.zone.article.ranking.list: the essence articles.
 */
public class EssenceArticleResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        private List<ZoneArticleListBean> zone_article_list;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<ZoneArticleListBean> getZone_article_list() {
            return zone_article_list;
        }

        /**
         * Declared separately from the same-shaped nested class in ArrondiDetailResponse, so the
         * two are distinct types and not interchangeable, even though their fields match.
         */
        public static class ZoneArticleListBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String zone_article_id;
            private String title;
            private String cover_img;
            private String create_time;

            public String getZone_article_id() {
                return zone_article_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
