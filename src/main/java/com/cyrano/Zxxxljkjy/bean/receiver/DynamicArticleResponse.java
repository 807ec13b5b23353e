package com.cyrano.Zxxxljkjy.bean.receiver;

/**
 * Reply of newspaper.news.article.info (news article). Only its type is used.
 */
public class DynamicArticleResponse {
}
