/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: told how a
 * share ended.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);
}
