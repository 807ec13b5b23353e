package com.cyrano.Zxxxljkjy.bean.find;

/**
 * Reply of shop.user.read.credits.task.list (reading credit tasks). Only its type is used.
 */
public class ReadCreditsTaskResponse {
}
