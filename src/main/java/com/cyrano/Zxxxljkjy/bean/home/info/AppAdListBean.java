package com.cyrano.Zxxxljkjy.bean.home.info;

/**
 * An ad of the home index (HomeFragmentContract). Only its type is used so far.
 */
public class AppAdListBean {
}
