/*
 * Holds an order's info string and its order number, both stored and returned unchanged.
 */
package com.dorratia.wuyou.bean;

import java.io.Serializable;

public class OrderAliBean implements Serializable {

    /**
     * The underscored field names carry through to the accessor names, for example getOrder_no.
     */
    private String order_info;
    private String order_no;

    public String getOrder_info() {
        return order_info;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_info(String order_info) {
        this.order_info = order_info;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
