package com.cyrano.Zxxxljkjy.utils;

/**
 * Read and download permissions of list rows. A position counts from 0 at the top of the list;
 * -1 asks for the whole issue. The first rows the app configuration names free are open to all.
 */
public class NewPermissionUtils {

    /** Past newspaper issues (and magazine back issues): newspaper permission, probation or a free row. */
    public static boolean hasHistorySelfResourceReadPermission(int position) {
        int free = PersonUtil.appSelfResourceConfigInfo == null ? 0
                : PersonUtil.appSelfResourceConfigInfo.getFreeItemCount();
        return PersonUtil.hasNewspaperPermission() || PersonUtil.checkProbationPeriodOrNot()
                || isFree(position, free);
    }

    /** Magazine articles: magazine permission or a free article. */
    public static boolean hasMagazineResourceReadPermission(int position) {
        return hasMagazinePermission() || isFree(position, freeArticleCount());
    }

    /** Magazine downloads: magazine permission or a free article. */
    public static boolean hasMagazineResourceDownloadPermission(int position) {
        return hasMagazinePermission() || isFree(position, freeArticleCount());
    }

    private static boolean hasMagazinePermission() {
        return PersonUtil.getMemberInfo().getMagazinePermission() == 1;
    }

    private static int freeArticleCount() {
        return PersonUtil.appSelfResourceConfigInfo == null ? 0
                : PersonUtil.appSelfResourceConfigInfo.getFreeArticleCount();
    }

    private static boolean isFree(int position, int freeCount) {
        return position >= 0 && position < freeCount;
    }
}
