/*
 * Gson target for the zone grid: result holds a status block and the zone classes, each with a
 * category id, a special type code, its display name and an image value.
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of specialmodule.app.get: the zone classes of the zone grid.
 */
public class PrefectureGridResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        /**
         * "class" is a Java keyword and cannot be a field name, so the field is called classX and
         * SerializedName binds it to the JSON key "class".
         */
        @SerializedName("class")
        private List<ClassBean> classX;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<ClassBean> getClassX() {
            return classX;
        }

        /**
         * Serializable with a fixed version id, like the other list entries in this package.
         */
        public static class ClassBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String category_id;
            private String special_type;
            private String special_type_name;
            private String special_type_img;

            public String getCategory_id() {
                return category_id;
            }

            public String getSpecial_type() {
                return special_type;
            }

            public String getSpecial_type_name() {
                return special_type_name;
            }

            public String getSpecial_type_img() {
                return special_type_img;
            }
        }
    }
}
