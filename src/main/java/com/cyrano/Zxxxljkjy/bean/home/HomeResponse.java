package com.cyrano.Zxxxljkjy.bean.home;

/**
 * Reply of module.get.index.list (home index). Only its type is used.
 */
public class HomeResponse {
}
