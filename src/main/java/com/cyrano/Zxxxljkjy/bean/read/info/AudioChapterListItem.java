/*
 * Chapter record with a local id plus four fields that Gson maps from annotated keys. The full
 * constructor and the setters let the same object be rebuilt from stored values. itemId comes from
 * the same "item_id" key that AudioListItem uses for its album id.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

import com.google.gson.annotations.SerializedName;

/**
 * One chapter of an audio album, from the server and kept in the local database.
 */
public class AudioChapterListItem {

    /**
     * Has no annotation, so Gson fills it only from a JSON key named "id"; otherwise it stays
     * null.
     */
    private Long id;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("chapter_name")
    private String chapterName;
    /**
     * Holds the chapter's MP3 address exactly as the reply gives it; nothing here checks or
     * rewrites it.
     */
    @SerializedName("mp3_http_file")
    private String mp3HttpFile;

    /**
     * Five arguments in field order. Four of them are Strings, so passing two of them in the wrong
     * order still compiles.
     */
    public AudioChapterListItem(Long id, String chapterId, String itemId, String chapterName,
            String mp3HttpFile) {
        this.id = id;
        this.chapterId = chapterId;
        this.itemId = itemId;
        this.chapterName = chapterName;
        this.mp3HttpFile = mp3HttpFile;
    }

    public AudioChapterListItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getItemId() {
        return this.itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getMp3HttpFile() {
        return this.mp3HttpFile;
    }

    public void setMp3HttpFile(String mp3HttpFile) {
        this.mp3HttpFile = mp3HttpFile;
    }
}
