/*
 * Gson target for the comment action reply: result holds a status block and a comment info object
 * with a single int status.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of member.user.comment; comment status 1 = done.
 */
public class MagazineDoCommentResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("comment_info")
        private CommentInfo commentInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public CommentInfo getCommentInfo() {
            return commentInfo;
        }

        public static class CommentInfo {
            /**
             * A missing key leaves this at 0, so such a reply does not read as done.
             */
            private int status;

            public int getStatus() {
                return status;
            }
        }
    }
}
