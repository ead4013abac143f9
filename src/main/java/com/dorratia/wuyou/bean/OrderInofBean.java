/*
 * Deserialized reply to creating a VIP order. The nested OrderInfoBean holds both payment shapes
 * side by side, the WeChat Pay request fields and the Alipay order string, and callers read the
 * one for the payment that was chosen.
 */
package com.dorratia.wuyou.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A created VIP order: its number and what the chosen payment needs (WeChat fields or the Alipay
 * order string).
 */
public class OrderInofBean implements Serializable {
    private String orderNo;
    private OrderInfoBean orderInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public static class OrderInfoBean implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as text, exactly as it arrives, not as a number.
         */
        private String timestamp;
        /**
         * The JSON key is package, a Java keyword, so Gson maps it onto packageX through this
         * annotation.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;
        private String orderString;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }

        public String getOrderString() {
            return orderString;
        }
    }
}
