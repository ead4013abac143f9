package app.miniapp.host.process.binder;

import android.os.Binder;

/**
 * Stand-in for the mini-app SDK's cross-process call binder of the host (the SDK cannot be had
 * here): a plain Binder with no calls of its own.
 */
public class HostCrossProcessCallBinder extends Binder {
}
