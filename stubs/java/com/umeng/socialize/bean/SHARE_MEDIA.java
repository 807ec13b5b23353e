/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: the platforms
 * a page can be shared to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA
}
