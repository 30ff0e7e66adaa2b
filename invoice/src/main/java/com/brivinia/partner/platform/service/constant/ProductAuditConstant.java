/*
 * Defines int status codes 0 to 4 for product opening applications, from no status through apply
 * and submit to success or failure.
 */
package com.brivinia.partner.platform.service.constant;

public class ProductAuditConstant {

    public static class  Status{

        /**
         * 状态 0无状态，1开通申请，2提交申请,3开通成功，4开通失败
         */

        public static final int NO_STATUS = 0;

        public static final int OPEN_APPLY = 1;

        public static final int SUMIT_APPLY = 2;

        public static final int OPEN_SUCCESS = 3;

        public static final int OPEN_FAILURE = 4;
    }
}
