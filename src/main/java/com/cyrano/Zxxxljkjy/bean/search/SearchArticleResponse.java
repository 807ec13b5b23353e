package com.cyrano.Zxxxljkjy.bean.search;

/**
 * Reply of magazine.article.search.list (article search). Only its type is used.
 */
public class SearchArticleResponse {
}
