package com.cyrano.Zxxxljkjy.bean.prefecture;

/**
 * Reply of group.user.apply (status only). Only its type is used.
 */
public class WaitingApplyResponse {
}
