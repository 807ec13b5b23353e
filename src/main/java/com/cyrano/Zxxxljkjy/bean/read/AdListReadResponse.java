package com.cyrano.Zxxxljkjy.bean.read;

/**
 * Reply of module.app.ad.position.ad.list on the read service (status only). Only its type is used.
 */
public class AdListReadResponse {
}
