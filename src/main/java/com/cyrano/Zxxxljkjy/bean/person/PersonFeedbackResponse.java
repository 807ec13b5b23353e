package com.cyrano.Zxxxljkjy.bean.person;

/**
 * Reply of module.app.opinion.get (past feedback). Only its type is used.
 */
public class PersonFeedbackResponse {
}
