package com.cyrano.Zxxxljkjy.utils;

import android.app.Activity;
import android.widget.Toast;

import com.cyrano.Zxxxljkjy.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web page (title, text, link) to WeChat moments, WeChat or Weibo and tells the user
 * whether it was sent.
 */
public class UmShareUtil {

    /**
     * @param way      "shareToWeiXinCircle", "shareToWeiXin" or "shareToWeiBo"
     * @param imageUrl the page's picture; unused
     */
    public static void share(final Activity activity, String way, String title, String content, String imageUrl, String url) {
        SHARE_MEDIA platform;
        if ("shareToWeiXinCircle".equals(way)) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if ("shareToWeiXin".equals(way)) {
            platform = SHARE_MEDIA.WEIXIN;
        } else if ("shareToWeiBo".equals(way)) {
            platform = SHARE_MEDIA.SINA;
        } else {
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(content);
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA media) {
                Toast.makeText(activity, R.string.share_success, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                Toast.makeText(activity, R.string.share_failed, Toast.LENGTH_SHORT).show();
            }
        }).share();
    }
}
