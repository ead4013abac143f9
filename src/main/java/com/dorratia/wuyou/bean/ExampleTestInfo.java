/*
 * Holds a single public String id and has no behaviour of its own.
 */
package com.dorratia.wuyou.bean;

public class ExampleTestInfo {
    public String id;
}
