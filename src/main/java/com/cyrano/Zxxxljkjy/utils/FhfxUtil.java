package com.cyrano.Zxxxljkjy.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;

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

    /** The device IMEI. */
    public static String getIMEI(Context context) {
        return PhoneUtils.getIMEI();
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
        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    /** A credit price as whole credits, rounded as the order total rounds it ("12.6" gives "13"). */
    public static String formatCreditsPrices(String price) {
        return String.valueOf(Math.round(Float.valueOf(price)));
    }
}
