package com.cyrano.Zxxxljkjy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.PhoneUtils;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * Small device and view helpers: screen class, device id, tab strip style, network settings,
 * credit price text.
 */
public class FhfxUtil {

    /** Screen class for sizing the opening ad: 1 (width up to 480 px), 2 (720), 3 (1080), 4 (wider). */
    public static int getDisplayStandard(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        if (width <= 480) {
            return 1;
        } else if (width <= 720) {
            return 2;
        } else if (width <= 1080) {
            return 3;
        }
        return 4;
    }

    /** The device IMEI, or the Android id where the IMEI may not be read. */
    public static String getIMEI(Context context) {
        String imei = null;
        try {
            imei = PhoneUtils.getIMEI();
        } catch (SecurityException ignored) {
            // no phone-state permission: fall back below
        }
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei == null ? "" : imei;
    }

    /** The tab strip style of the app's paged screens. */
    public static void setIndicator(TabPageIndicator indicator) {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME);
        indicator.setDividerColor(Color.parseColor("#00000000"));
        indicator.setIndicatorColor(Color.parseColor("#0000ff"));
        indicator.setTextColorSelected(Color.parseColor("#212121"));
        indicator.setTextColor(Color.parseColor("#666666"));
        indicator.setPadding(0, 40, 0, 40);
    }

    /** Opens the system's network settings. */
    public static void gotoSettingActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A credit price as whole credits, rounded as the order total rounds it ("12.6" gives "13"). */
    public static String formatCreditsPrices(String price) {
        try {
            return String.valueOf(Math.round(Float.valueOf(price)));
        } catch (RuntimeException e) {
            return price == null ? "" : price;
        }
    }
}
