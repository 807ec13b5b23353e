package com.cyrano.Zxxxljkjy.bean.home;

/**
 * Reply of newspaper.latest.all.article (latest articles). Only its type is used.
 */
public class NewsReadResponse {
}
