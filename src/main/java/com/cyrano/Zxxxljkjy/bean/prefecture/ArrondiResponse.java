/*
 * Gson target for the zone list reply: result holds a status block and zone entries, each with an
 * id, a name and an image value, all exposed read-only. Keys map to field names one to one, so
 * renaming a field breaks parsing.
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of specialmodule.enterprise.zone.list: the enterprise zones.
 */
public class ArrondiResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        private List<ZoneListBean> zone_list;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<ZoneListBean> getZone_list() {
            return zone_list;
        }

        /**
         * Serializable with a fixed version id, so a zone entry can be written whole with Java
         * serialization.
         */
        public static class ZoneListBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String zone_id;
            private String zone_name;
            private String zone_img;

            public String getZone_id() {
                return zone_id;
            }

            public String getZone_name() {
                return zone_name;
            }

            public String getZone_img() {
                return zone_img;
            }
        }
    }
}
