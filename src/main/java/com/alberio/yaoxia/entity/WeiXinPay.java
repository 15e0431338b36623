/*
 * The outer class holds no state and only scopes WxpayParamsBean, a bean of seven string fields
 * with plain getters and setters. WxPayParamEntity carries the same seven fields plus outTradeNo.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class WeiXinPay implements Serializable {

    /**
     * Static, so it can be built and deserialized without a WeiXinPay instance. It declares
     * Serializable itself because a nested class does not get the interface from its outer class.
     */
    public static class WxpayParamsBean implements Serializable {
        private String appid;
        private String partnerid;
        private String noncestr;
        /**
         * timestamp is kept as a String, so nothing is parsed here and callers get back exactly
         * the text that was stored.
         */
        private String timestamp;
        private String prepayid;
        private String packageArg;
        /**
         * All seven fields are null until set, and no setter checks one value against another.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageArg() {
            return packageArg;
        }

        public void setPackageArg(String packageArg) {
            this.packageArg = packageArg;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
