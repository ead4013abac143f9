package com.bytedance.bdp;

/**
 * Stand-in for the mini-app runtime's JS-core API runtime (obfuscated name kept, as
 * app.jsbridge.JsCoreBridge returns it); nothing calls into it here.
 */
public class j4 {
}
