/*
 * Defines the deploy-flow status codes 0 to 6 stored on deploy records; NO_DEPLOY is the status a
 * new record gets.
 */
package com.brivinia.partner.platform.service.constant;

public class AppletDeployConstant {

    /**
     * The codes are boxed Integer values, so compare them with equals rather than ==.
     */
    public static class Status{
        /**
         * '未部署',
         */
        public static final Integer NO_DEPLOY = 0;

        /**
         * '部署成功',
         */
        public static final Integer DEPLOY_SUCCESS = 1;

        /**
         * '部署失败',
         */
        public static final Integer DEPLOY_FAILURE = 2;


        /**
         '提交代码',
         */
        public static final Integer COMMIT_CODE = 3;

        /**
         '提交审核',
         */
        public static final Integer SUMBIT_AUDIT = 4;

        /**
         '审核成功',
         */
        public static final Integer AUDIT_SUCCESS = 5;

        /**
         '审核失败',
         */
        public static final Integer AUDIT_FAILURE = 6;

    }
}
