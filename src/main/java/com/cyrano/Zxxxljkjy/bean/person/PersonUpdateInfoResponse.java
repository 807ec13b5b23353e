package com.cyrano.Zxxxljkjy.bean.person;

/**
 * Reply of member.user.update.info (profile update). Only its type is used.
 */
public class PersonUpdateInfoResponse {
}
