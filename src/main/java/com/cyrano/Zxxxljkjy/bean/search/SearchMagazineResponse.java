package com.cyrano.Zxxxljkjy.bean.search;

/**
 * Reply of magazine.item.search.list (magazine search). Only its type is used.
 */
public class SearchMagazineResponse {
}
