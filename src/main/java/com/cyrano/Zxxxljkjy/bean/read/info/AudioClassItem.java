/*
 * Gson model of one audio class with its id and name, both read-only after parsing because there
 * are no setters.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

import com.google.gson.annotations.SerializedName;

/**
 * One audio class of audio.class.get.
 */
public class AudioClassItem {
    @SerializedName("class_id")
    private String classId;
    @SerializedName("class_name")
    private String className;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
