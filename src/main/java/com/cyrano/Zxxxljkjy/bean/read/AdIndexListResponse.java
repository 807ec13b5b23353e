package com.cyrano.Zxxxljkjy.bean.read;

/**
 * Reply of module.app.index.position.ad.list (status only). Only its type is used.
 */
public class AdIndexListResponse {
}
