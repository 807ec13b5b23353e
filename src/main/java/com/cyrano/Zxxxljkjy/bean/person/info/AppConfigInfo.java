package com.cyrano.Zxxxljkjy.bean.person.info;

/**
 * The "app_config_info" object of module.app.config.get, kept in PersonUtil; nothing reads its
 * content yet.
 */
public class AppConfigInfo {
}
