/*
 * Gson target for an audio book's chapter list: result holds a status block and chapter items
 * parsed into the app's AudioChapterListItem type, with the snake_case keys bound through
 * SerializedName.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioChapterListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of audio.item.chapter.list: the chapters of one audio book.
 */
public class AudioChapterListResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * Null, not empty, when the reply has no "chapter_list" key.
         */
        @SerializedName("chapter_list")
        private List<AudioChapterListItem> chapterList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<AudioChapterListItem> getChapterList() {
            return chapterList;
        }
    }
}
