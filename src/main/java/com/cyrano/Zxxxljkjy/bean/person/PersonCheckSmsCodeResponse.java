package com.cyrano.Zxxxljkjy.bean.person;

/**
 * Reply of member.check.smscode (SMS code check). Only its type is used.
 */
public class PersonCheckSmsCodeResponse {
}
