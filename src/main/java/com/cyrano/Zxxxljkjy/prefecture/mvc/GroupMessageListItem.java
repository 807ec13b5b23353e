/*
 * Holds one group message's sender nickname, text and creation time as strings, with getters only
 * and no setters.
 */
package com.cyrano.Zxxxljkjy.prefecture.mvc;

/**
 * One message of a meeting group (group.message.list.get).
 */
public class GroupMessageListItem {
    private String nick_name;
    private String content;
    private String create_time;

    public String getNick_name() {
        return nick_name;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
