/*
 * Supplies the host process's binder for cross-process calls, creating a new
 * HostCrossProcessCallBinder on each call.
 */
package com.tt.miniapp;

import android.os.IBinder;

import com.tt.miniapphost.process.base.IHostProcessService;

import app.miniapp.host.process.binder.HostCrossProcessCallBinder;

public class AppbrandHostProcessImpl implements IHostProcessService {

    @Override
    public IBinder getHostProcessCrossProcessCallBinder() {
        return new HostCrossProcessCallBinder();
    }

}
