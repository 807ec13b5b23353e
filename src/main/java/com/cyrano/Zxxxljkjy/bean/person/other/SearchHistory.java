/*
 * Plain mutable record of one saved search: an id, the keyword text and a time value, each read
 * and replaced through its accessors with no checks.
 */
package com.cyrano.Zxxxljkjy.bean.person.other;

/**
 * One search keyword kept in the local database.
 */
public class SearchHistory {

    /**
     * Boxed Long, so the id can be null, unlike the primitive time field, which stays zero when
     * the no-argument constructor is used.
     */
    private Long id;
    private String keyword;
    private long time;

    public SearchHistory(Long id, String keyword, long time) {
        this.id = id;
        this.keyword = keyword;
        this.time = time;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
