package com.tt.miniapphost.process.base;

import android.os.IBinder;

/**
 * Stand-in for the mini-app SDK's host-process service contract (the SDK cannot be had here).
 */
public interface IHostProcessService {
    IBinder getHostProcessCrossProcessCallBinder();
}
