package com.cyrano.Zxxxljkjy.bean.find;

/**
 * Reply of shop.user.credits.detial.list (credits history). Only its type is used.
 */
public class TaskDetailsResponse {
}
