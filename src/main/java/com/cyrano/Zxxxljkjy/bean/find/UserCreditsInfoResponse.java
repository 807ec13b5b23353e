package com.cyrano.Zxxxljkjy.bean.find;

/**
 * Reply of shop.user.credits.account.info: the user's credits balance (a numeric string). Only its type is used.
 */
public class UserCreditsInfoResponse {
}
