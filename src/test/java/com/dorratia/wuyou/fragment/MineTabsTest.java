/*
 * Hosts HomeFragment and VideoFragment in MainActivity's container and checks the diy tab's
 * response to permission request 101. host commits each fragment synchronously and then idles, so
 * work the fragment posts while starting has run before any assertion. The home grid is traced
 * from the permission refusal, through the member dialog, to TakePhotoActivity. The video feed is
 * checked both when the content SDK has already started and when it starts only while the page is
 * in the background.
 */
package com.dorratia.wuyou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPSdk;
import com.dorratia.wuyou.HomeTestBase;
import com.dorratia.wuyou.MainActivity;
import com.dorratia.wuyou.R;
import com.dorratia.wuyou.activity.TakePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import lib.kit.core.boot.Bootstrap;

/**
 * HomeFragment and VideoFragment (nothing in the app creates them: hosted in MainActivity's
 * container here) and DiyFragment (MainActivity's diy tab; also shown when storage is granted to
 * request 101).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabsTest extends HomeTestBase {

    /**
     * commitNow attaches the fragment at once, and idle then runs anything it posted, so its views
     * and widgets are ready when it is returned.
     */
    private static <T extends Fragment> T host(MainActivity main, T fragment) {
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitNow();
        idle();
        return fragment;
    }

    @Test
    public void homeGridGoesThroughPermissionsAndMemberDialogToTakePhoto() throws Exception {
        MainActivity main = open(MainActivity.class, startApp()).get();
        HomeFragment home = host(main, new HomeFragment());
        assertEquals(8, home.gridView.getAdapter().getCount());

        // Without permissions, the toast names both the file and camera permissions.
        home.gridView.performItemClick(null, 3, 3);
        assertEquals("您未同意读写文件权限,访问摄像头权限,请到手机设置中同意权限后再试！", ShadowToast.getTextOfLatestToast());
        // The permission request intent is taken off the queue so that later checks see only the
        // intents that follow it.
        shadowOf(main).getNextStartedActivity(); // the permission request

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        home.gridView.performItemClick(null, 3, 3);
        // a non-member is asked first; closing the dialog opens nothing
        Dialog member = ShadowDialog.getLatestDialog();
        assertTrue(member.isShowing());
        // Cancelling the member dialog, as opposed to choosing its button, must start no activity.
        member.cancel();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        home.gridView.performItemClick(null, 3, 3);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_to_vip));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TakePhotoActivity.class.getName(), next.getComponent().getClassName());
        // The "type" extra carries the tapped grid position, 3 here.
        assertEquals(3, next.getIntExtra("type", -1));
    }

    @Test
    public void videoBuildsTheContentFeedAndDiyShowsOnGrantedStorage() throws Exception {
        MainActivity main = open(MainActivity.class, startApp()).get();
        VideoFragment video = host(main, new VideoFragment());
        assertNotNull(video.drawWidget);
        // The feed widget's fragment must be the one attached to the video fragment's own child
        // container.
        assertSame(video.drawWidget.getFragment(), video.getChildFragmentManager().findFragmentById(R.id.fl_drawContainer));

        // A denied answer to request 101 leaves the diy fragment uncreated.
        main.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(main.diyFragment);
        main.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Pending transactions are run so that the diy fragment's shown state is settled before it
        // is checked.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.diyFragment.isVisible());
        assertSame(main.diyFragment, main.currentFragment);
        assertTrue(main.findViewById(R.id.img_diy).isSelected());
    }

    @Test
    public void contentSdkStartingInTheBackgroundAddsTheFeedOnReturn() throws Exception {
        ActivityController<MainActivity> home = open(MainActivity.class, startApp());
        // the content SDK has not started yet when the page is made
        Field started = DPSdk.class.getDeclaredField("initSuccess");
        started.setAccessible(true);
        started.setBoolean(null, false);
        VideoFragment video = host(home.get(), new VideoFragment());
        assertNull(video.drawWidget);

        // The activity is paused, saved and stopped before Bootstrap.init runs. After it restarts,
        // resumes and idles, the fragment must have built and attached its feed.
        home.pause().saveInstanceState(new Bundle()).stop();
        Bootstrap.init(RuntimeEnvironment.getApplication());
        home.restart().start().resume();
        idle();
        assertSame(video.drawWidget.getFragment(), video.getChildFragmentManager().findFragmentById(R.id.fl_drawContainer));
    }
}
