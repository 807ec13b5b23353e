package com.cyrano.Zxxxljkjy.bean.prefecture;

/**
 * Reply of newspaper.all.article.list (only its types are used).
 */
public class DiscussResponse {

    public static class ResultBean {

        public static class NewspaperListBean {
        }
    }
}
