package com.cyrano.Zxxxljkjy.bean.find;

/**
 * Reply of magazine.push.list.get (pushed magazines; same act as MoreMagazineResponse). Only its type is used.
 */
public class MagazinePushResponse {
}
