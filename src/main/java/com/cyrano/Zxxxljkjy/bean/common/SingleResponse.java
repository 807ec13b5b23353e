package com.cyrano.Zxxxljkjy.bean.common;

/**
 * Reply of module.upload.user.info (user authentication upload). Only its type is used.
 */
public class SingleResponse {
}
