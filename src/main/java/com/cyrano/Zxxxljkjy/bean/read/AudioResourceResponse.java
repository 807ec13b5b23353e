package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of audio.class.items.get: one page of the audio books of a class.
 */
public class AudioResourceResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("page_info")
        private PageInfo pageInfo;
        @SerializedName("audio_list")
        private List<AudioListItem> audioList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public List<AudioListItem> getAudioList() {
            return audioList;
        }
    }
}
