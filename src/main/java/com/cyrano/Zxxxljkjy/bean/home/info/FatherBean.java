package com.cyrano.Zxxxljkjy.bean.home.info;

/**
 * A module of the home index (HomeFragmentContract). Only its type is used so far.
 */
public class FatherBean {
}
