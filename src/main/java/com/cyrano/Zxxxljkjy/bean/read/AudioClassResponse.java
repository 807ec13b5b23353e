/*
 * Gson target for the audio classes: result holds a status block and class items of the app's
 * AudioClassItem type.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioClassItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of audio.class.get: the audio classes.
 */
public class AudioClassResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * Named classX because "class" is reserved in Java; the annotation maps it to the JSON key
         * "class".
         */
        @SerializedName("class")
        private List<AudioClassItem> classX;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<AudioClassItem> getClassX() {
            return classX;
        }
    }
}
