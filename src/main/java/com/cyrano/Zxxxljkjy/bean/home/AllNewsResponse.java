package com.cyrano.Zxxxljkjy.bean.home;

/**
 * Reply of newspaper.latest.all.article (all latest articles). Only its type is used.
 */
public class AllNewsResponse {
}
