/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a web page to
 * share, with its title and description. Nothing is sent, so nothing is kept.
 */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
