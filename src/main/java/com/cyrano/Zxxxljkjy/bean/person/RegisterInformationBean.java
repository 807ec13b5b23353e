package com.cyrano.Zxxxljkjy.bean.person;

/**
 * Reply of member.user.register. Its getters are snake case, so each field is named exactly like
 * its JSON key: {"result": {"status_info": {"status_code": 100, "status_message": "..."}}}.
 */
public class RegisterInformationBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfoBean status_info;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public static class StatusInfoBean {
            private int status_code;
            private String status_message;

            public int getStatus_code() {
                return status_code;
            }

            public String getStatus_message() {
                return status_message;
            }
        }
    }
}
