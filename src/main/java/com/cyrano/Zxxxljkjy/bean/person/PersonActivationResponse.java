package com.cyrano.Zxxxljkjy.bean.person;

/**
 * Reply of module.app.code.activate (app activation code). Only its type is used.
 */
public class PersonActivationResponse {
}
