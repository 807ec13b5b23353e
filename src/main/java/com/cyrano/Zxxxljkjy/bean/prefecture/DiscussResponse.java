package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

/**
 * Reply of newspaper.all.article.list (only its types are used).
 */
public class DiscussResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public static class NewspaperListBean {
        }
    }
}
