package com.tt.miniapp;

import static org.junit.Assert.assertTrue;

import android.os.IBinder;

import com.dorratia.wuyou.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.miniapp.host.process.binder.HostCrossProcessCallBinder;

@RunWith(RobolectricTestRunner.class)
public class LibAppbrandHostProcessTest extends AppTestBase {

    @Test
    public void handsTheMiniAppHostALiveCallBinder() {
        IBinder binder = new AppbrandHostProcessImpl().getHostProcessCrossProcessCallBinder();
        assertTrue(binder instanceof HostCrossProcessCallBinder);
        assertTrue(binder.pingBinder());
    }
}
