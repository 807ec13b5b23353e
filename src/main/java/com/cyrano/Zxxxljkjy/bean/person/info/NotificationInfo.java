/*
 * Holds one stored notification: a boxed id, title, content, a long time value and the read flag.
 * It is built by the five-argument constructor or by the empty one plus setters. The boolean
 * getter is named getRead(), not isRead(), so callers must use that name.
 */
package com.cyrano.Zxxxljkjy.bean.person.info;

/**
 * A message-centre notification kept in the local database; read marks it seen.
 */
public class NotificationInfo {

    /**
     * Boxed so it can be null before the row has an id.
     */
    private Long id;
    private String title;
    private String content;
    private long time;
    private boolean read;

    public NotificationInfo(Long id, String title, String content, long time, boolean read) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.time = time;
        this.read = read;
    }

    public NotificationInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean getRead() {
        return this.read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
