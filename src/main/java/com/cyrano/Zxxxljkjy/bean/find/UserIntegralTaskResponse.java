package com.cyrano.Zxxxljkjy.bean.find;

/**
 * Reply of shop.user.credits.task.list (credit tasks). Only its type is used.
 */
public class UserIntegralTaskResponse {
}
