package com.cyrano.Zxxxljkjy.loading.presenter;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.person.info.OpenAppAdInfo;

/**
 * Contract between the splash screen and its presenter.
 */
public interface LoadingContract {
    interface Presenter extends BasePresenter {
        /**
         * 有保存的用户名则自动登录，否则自动注册
         */
        void autoLogin();

        /**
         * 自动注册
         *
         * @param imei imei
         * @param email 邮箱
         */
        void doAutoRegister(String imei, String email);

        /**
         * 自动登录
         *
         * @param username 用户名
         * @param password 密码
         * @param imei imei
         */
        void doAutoLogin(String username, String password, String imei);

        /**
         * 获取用户认证信息
         */
        void getIdentification();

        /**
         * 获取应用配置
         */
        void getAppConfig();

        /**
         * 获取开屏广告
         */
        void getAd();
    }

    /**
     * Every getAd call ends in exactly one of these callbacks, so the splash screen always moves
     * on.
     */
    interface View extends BaseView {
        /**
         *  进行延时跳转首页  定时器
         */
        void seekToMainActivityDelay();
        /**
         * 广告回调显示
         */
        void showAd(OpenAppAdInfo ad);
    }
}
