package com.cyrano.Zxxxljkjy.bean.search;

/**
 * Reply of module.get.hot.keywords (hot search words). Only its type is used.
 */
public class SearchHotResponse {
}
