/*
 * Gson target for the news category list: result holds a status block and categories, each only an
 * id and a display name, both strings.
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

import java.util.List;

/**
 * Reply of newspaper.news.class.list: the news categories.
 */
public class DynamicClassResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        private List<NewspaperNewsClassBean> newspaper_news_class;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<NewspaperNewsClassBean> getNewspaper_news_class() {
            return newspaper_news_class;
        }

        /**
         * Unlike the article beans in this package, a category is not Serializable, so it cannot
         * be written whole with Java serialization as it stands.
         */
        public static class NewspaperNewsClassBean {
            private String category_id;
            private String category_name;

            public String getCategory_id() {
                return category_id;
            }

            public String getCategory_name() {
                return category_name;
            }
        }
    }
}
