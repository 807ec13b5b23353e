/*
 * Gson model of the read page. The result bundles a status block, one top column of magazines, a
 * list of magazine class sections, a list of audio class sections and a list of specials. Each
 * section pairs a class id and name with its own items: magazines as MagazineListItem, audio
 * albums as AudioListItem. A screen can therefore build one block per class, and every field is
 * set by Gson and read through getters.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.AudioListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.Special;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of magazine.choose.class.items.get: the read page's top column, class sections and specials.
 */
public class ReadResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * Mapped from the JSON key "column" by field name, since no annotation renames it. It
         * stays null if the reply has no top column.
         */
        private Column column;
        @SerializedName("magazine_class_item_result")
        private List<MagazineClassItemResult> magazineClassItemResult;
        @SerializedName("audio_class_item_result")
        private List<AudioClassItemResult> audioClassItemResult;
        /**
         * Unannotated, so the key is "special" in the singular, even though the field holds a
         * list.
         */
        private List<Special> special;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public Column getColumn() {
            return column;
        }

        public List<MagazineClassItemResult> getMagazineClassItemResult() {
            return magazineClassItemResult;
        }

        public List<AudioClassItemResult> getAudioClassItemResult() {
            return audioClassItemResult;
        }

        public List<Special> getSpecial() {
            return special;
        }

        public static class Column {
            @SerializedName("column_id")
            private String columnId;
            @SerializedName("column_name")
            private String columnName;
            /**
             * The JSON key must be "columndetail" exactly, all in lower case, because Gson matches
             * the field name as written.
             */
            private List<MagazineListItem> columndetail;

            public String getColumnId() {
                return columnId;
            }

            public String getColumnName() {
                return columnName;
            }

            public List<MagazineListItem> getColumndetail() {
                return columndetail;
            }
        }

        /**
         * Of the three nested section types, only this one implements Serializable. It can go
         * through Java serialization along with its MagazineListItem entries, which are
         * Serializable too; Column and AudioClassItemResult cannot.
         */
        public static class MagazineClassItemResult implements Serializable {
            @SerializedName("class_id")
            private String classId;
            @SerializedName("class_name")
            private String className;
            @SerializedName("magazine_list")
            private List<MagazineListItem> magazineList;

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public List<MagazineListItem> getMagazineList() {
                return magazineList;
            }
        }

        /**
         * Same shape as the magazine section, but its list comes from "audio_list" and holds
         * AudioListItem entries.
         */
        public static class AudioClassItemResult {
            @SerializedName("class_id")
            private String classId;
            @SerializedName("class_name")
            private String className;
            @SerializedName("audio_list")
            private List<AudioListItem> audioList;

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public List<AudioListItem> getAudioList() {
                return audioList;
            }
        }
    }
}
