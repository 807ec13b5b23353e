package com.cyrano.Zxxxljkjy.bean.find;

/**
 * Reply of shop.user.read.credits.get (collect reading credits). Only its type is used.
 */
public class ReadCreditsGetResponse {
}
