package com.dorratia.wuyou;

import org.junit.After;

/**
 * Robolectric creates a new MyApplication for every test in the same class loader, while
 * MyApplication keeps itself and its user caches in static fields and refuses a second instance:
 * clear them after each test.
 */
public abstract class AppTestBase {
    @After
    public void clearApplicationStatics() {
        MyApplication.instance = null;
        MyApplication.userInfo = null;
        MyApplication.channel = null;
        MyApplication.baiduToken = null;
        MyApplication.returnedFromBackground = false;
    }
}
