package com.cyrano.Zxxxljkjy.utils;

import org.jsoup.Jsoup;

/**
 * Turns HTML into its plain text.
 */
public class HtmlUtils {

    /** The text of an HTML fragment without its tags ("" for null). */
    public static String delHTMLTag(String html) {
        return html == null ? "" : Jsoup.parse(html).text();
    }
}
