package com.bytedance.bdp;

/**
 * Stand-in for the mini-app runtime's responder to the JS side (obfuscated name kept, as
 * app.jsbridge uses it): a(callbackId, resultJson) answers one call.
 */
public interface q21 {
    void a(int callbackId, String resultJson);
}
