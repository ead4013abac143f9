package com.bytedance.bdp;

/**
 * Stand-in for the mini-app runtime's array-buffer message payload (obfuscated name kept, as
 * app.jsbridge.JsCoreBridge takes it); nothing reads it here.
 */
public class ld0 {
}
