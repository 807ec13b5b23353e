/*
 * Gson model of a single comment: the commenter's avatar and nick name, the time and the text. All
 * are kept as strings and exposed read-only.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

import com.google.gson.annotations.SerializedName;

/**
 * One comment of an article's comment list.
 */
public class CommentListItem {
    private String avatar;
    @SerializedName("nick_name")
    private String nickName;
    /**
     * The time is kept as the server's string; nothing here parses it into a date.
     */
    @SerializedName("comment_time")
    private String commentTime;
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getContent() {
        return content;
    }
}
