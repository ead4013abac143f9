/*
 * Drives RestAppActivity, opened from a home tile. It has three tabs: two list the installed apps
 * and one lists APK files found in storage. install registers packages with the Robolectric
 * package manager. An uninstall is acted out by deleting the package and then resuming the
 * activity, which is when the screen sees what is left and asks for the next uninstall. Tests read
 * dialogs from ShadowDialog, started activities from the shadow's queue and sort choices from the
 * latest popup window. controller keeps the activity so that resume can pause and resume it.
 */
package com.talnodex.cleanapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.wuyou.MainActivity;
import com.talnodex.cleanapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.cleaner.FileScanner;
import app.junk.model.FileItem;

/** RestAppActivity's three tabs, reached from the home tile, with their dialogs and sort popup. */
@RunWith(RobolectricTestRunner.class)
public class RestAppManagerTest extends CleanStorageBase {
    /**
     * NEW is 90 days after OLD, both in minutes.
     */
    private static final long OLD = 26_666_000L, NEW = OLD + 90L * 24 * 60; // minutes
    /**
     * Set by openFromHome, which must run before resume.
     */
    private ActivityController<RestAppActivity> controller;

    /** An app installed at the given minute; its apk was rewritten by an update a year later. */
    private void install(String pkg, String label, String version, int apkLength, long installed) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        // The install time is in milliseconds. The apk file below is dated a year later, so a
        // screen that showed the file date instead of the install date would fail the date checks.
        info.firstInstallTime = installed * 60_000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // sourceDir points to a real file of apkLength bytes under apps/, outside the folders the
        // APK tab scans.
        info.applicationInfo.sourceDir = file("apps/" + pkg + ".apk", apkLength, installed + 365L * 24 * 60).getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private RestAppActivity openFromHome() throws Exception {
        MainActivity main = home().get();
        main.findViewById(R.id.ll_videoZip).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // This checks that the tile leads to RestAppActivity before the test builds that activity
        // from the intent.
        assertEquals(RestAppActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(RestAppActivity.class, next).setup();
        RestAppActivity activity = controller.get();
        // Returns once both app tabs have built their adapters. Each assertion on those tabs
        // depends on this wait.
        waitFor(() -> fragment0(activity).adapter != null && fragment1(activity).adapter != null);
        return activity;
    }

    private static RestAppFragment0 fragment0(RestAppActivity a) {
        // fragmentCache is indexed by tab position, so each cast depends on that tab order.
        return (RestAppFragment0) a.adapter.fragmentCache.get(0);
    }

    private static RestAppFragment1 fragment1(RestAppActivity a) {
        return (RestAppFragment1) a.adapter.fragmentCache.get(1);
    }

    private static RestAppFragment2 fragment2(RestAppActivity a) {
        return (RestAppFragment2) a.adapter.fragmentCache.get(2);
    }

    private void resume() {
        // onResume is where the screen checks the outcome of an uninstall. Idling then runs the
        // work it posts.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsListAppsAndApksAndOpenTheAppSettings() throws Exception {
        install("com.example.notes", "Notes", "2.1", 4000, OLD);
        file("Download/game.apk", 2048, NEW);
        RestAppActivity activity = openFromHome();
        // Built from OLD, the install minute, not from the apk file's later date.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(OLD * 60_000L));

        // the loading dialogs close once the lists are in
        assertFalse(fragment0(activity).loadingDialog.dialog.isShowing());
        assertFalse(fragment1(activity).loadingDialog.dialog.isShowing());
        // tab 0: label and install date; the row opens the app info dialog
        View app = row(fragment0(activity).recyclerView, 0);
        assertEquals("Notes", text(app, R.id.tv_name));
        assertEquals("安装时间：" + day, text(app, R.id.tv_time));
        app.findViewById(R.id.rl_content).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("2.1", text(info.getWindow().getDecorView(), R.id.tv_version));
        assertEquals("安装时间：" + day, text(info.getWindow().getDecorView(), R.id.tv_time));
        assertEquals("应用信息", text(info.getWindow().getDecorView(), R.id.tv_sure));
        info.findViewById(R.id.tv_sure).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is opened for this package through a package: URI.
        assertEquals("package:com.example.notes", settings.getDataString());

        // tab 1: clearing data goes to the same settings page, labelled as a delete
        row(fragment1(activity).recyclerView, 0).findViewById(R.id.rl_content).performClick();
        View clear = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("删除", text(clear, R.id.tv_sure));
        clear.findViewById(R.id.tv_sure).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // tab 2: the APK found (ticking and deleting: apkTab... below)
        assertEquals("game.apk", text(row(fragment2(activity).recyclerView, 0), R.id.tv_name));
    }

    @Test
    public void severalTickedAppsAreUninstalledOneAfterAnother() throws Exception {
        install("com.example.one", "One", "1", 100, OLD);
        install("com.example.two", "Two", "1", 100, NEW);
        install("com.example.kept", "Kept", "1", 100, NEW + 1);
        RestAppActivity activity = openFromHome();
        RestAppFragment0 tab = fragment0(activity);
        // Rows are in install order, oldest first: One, Two, Kept. So rows 0 and 1 tick One and
        // Two.
        assertEquals(3, tab.appInfos.size());
        row(tab.recyclerView, 0).findViewById(R.id.img_choose).performClick();
        row(tab.recyclerView, 1).findViewById(R.id.img_choose).performClick();

        // The button starts only the first ticked uninstall. The next one is started on the resume
        // after the first app is gone.
        tab.mDeleteButton.performClick();
        assertEquals("package:com.example.one", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity.getPackageManager()).deletePackage("com.example.one");
        resume();
        assertEquals("package:com.example.two", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity.getPackageManager()).deletePackage("com.example.two");
        resume();

        // The queue is empty, so no third uninstall is asked for.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, tab.appInfos.size());
        assertEquals("com.example.kept", tab.appInfos.get(0).getPackageName());
        // Nothing ticked is left, so the delete button is disabled.
        assertFalse(tab.mDeleteButton.isEnabled());
        // Tab 1 sees the same removals on the same resumes.
        assertEquals(1, fragment1(activity).appInfos.size()); // tab 1 checks the same packages
    }

    @Test
    public void cancelledUninstallIsNotAskedAgainOnLaterResumes() throws Exception {
        install("com.example.one", "One", "1", 100, OLD);
        RestAppActivity activity = openFromHome();
        RestAppFragment0 tab = fragment0(activity);
        row(tab.recyclerView, 0).findViewById(R.id.img_choose).performClick();
        tab.mDeleteButton.performClick();
        assertEquals(Intent.ACTION_DELETE, shadowOf(activity).getNextStartedActivity().getAction());

        resume(); // back from the system dialog, app still installed: the user cancelled
        resume(); // e.g. back from the app's settings page
        // Only one prompt comes per tap: after a cancel, later resumes do not start it again.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, tab.appInfos.size());
    }

    @Test
    public void apkTabFindsApksBelowItsFoldersSortsAndKeepsUntickedOnDelete() throws Exception {
        // small.apk sits in a subfolder of Download and big.apk.1 has a suffix after ".apk"; both
        // are found, so the scan goes into subfolders and accepts that name.
        File small = file("Download/sub/small.apk", 100, NEW);
        File big = file("DCIM/big.apk.1", 3000, OLD);
        file("Music/elsewhere.apk", 100, OLD);     // not one of the scanned folders
        file("Download/notes.txt", 100, OLD);
        RestAppActivity activity = openFromHome();
        RestAppFragment2 tab = fragment2(activity);
        assertEquals(2, tab.appFiles.size());
        assertEquals("big.apk.1", tab.appFiles.get(0).getName()); // default: oldest first

        activity.clickSort(null);
        shadowOf(app).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_orderByNew).performClick();
        assertEquals("small.apk", tab.appFiles.get(0).getName());
        // The row shows the file's modified date as yyyy-MM-dd.
        assertEquals("下载时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(NEW * 60_000L)),
                text(row(tab.recyclerView, 0), R.id.tv_time));

        // After newest first, row 1 is big. Ticking it puts its 3000 bytes on the delete button.
        row(tab.recyclerView, 1).findViewById(R.id.img_choose).performClick();
        assertEquals("删除（" + Formatter.formatFileSize(activity, 3000) + "）", tab.mDeleteButton.getText().toString());
        // APK deletes happen right away with no dialog, so the files are checked at once.
        tab.mDeleteButton.performClick();
        assertFalse(big.exists());
        assertTrue(small.exists());
        assertEquals(1, tab.appFiles.size());
        assertEquals("small.apk", text(row(tab.recyclerView, 0), R.id.tv_name));
    }

    @Test
    public void apkScanKeepsSizeAndDateApartAndApksOfOneDateKeepTheirOrder() throws Exception {
        file("Download/a.apk", 100, OLD);
        file("Download/b.apk", 200, OLD);
        for (FileItem apk : FileScanner.findApkFiles()) {
            assertEquals(apk.getName().equals("a.apk") ? 100 : 200, apk.getSize());
            // Both files share one date, which the second half of the test relies on.
            assertEquals(OLD * 60_000L, apk.getModifiedTime());
        }
        RestAppActivity activity = openFromHome();
        RestAppFragment2 tab = fragment2(activity);
        String[] firsts = new String[2];
        for (int i = 0; i < 2; i++) { // newest first, twice: the two are as new, so nothing moves
            activity.clickSort(null);
            shadowOf(app).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.tv_orderByNew).performClick();
            firsts[i] = tab.appFiles.get(0).getName();
        }
        assertEquals(firsts[0], firsts[1]);
    }

    @Test
    public void fullClearGoesOnAfterEachUninstallAndStopsWhenCancelled() throws Exception {
        install("com.example.one", "One", "1", 100, OLD);
        install("com.example.two", "Two", "1", 100, NEW);
        RestAppActivity activity = openFromHome();
        // uninstallNext starts the full clear, which asks for one uninstall at a time in list
        // order.
        fragment1(activity).uninstallNext();
        assertEquals("package:com.example.one", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity.getPackageManager()).deletePackage("com.example.one");
        resume();
        assertEquals("package:com.example.two", shadowOf(activity).getNextStartedActivity().getDataString());

        resume(); // the user cancelled
        resume();
        // After the cancel, two more resumes start nothing and one app is left.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, fragment1(activity).appInfos.size());
    }

    @Test
    public void rowTappedAfterAnAppAboveWasRemovedActsOnItsOwnApp() throws Exception {
        install("com.example.gone", "Gone", "1", 100, OLD);
        install("com.example.here", "Here", "3.0", 100, NEW);
        RestAppActivity activity = openFromHome();
        // Gone is removed after the lists are built, so row 0 still shows it.
        shadowOf(activity.getPackageManager()).deletePackage("com.example.gone");
        for (RecyclerView list : new RecyclerView[] {fragment0(activity).recyclerView, fragment1(activity).recyclerView}) {
            View here = row(list, 1);
            row(list, 0).findViewById(R.id.rl_content).performClick(); // 该应用已卸载: the row goes
            // here was fetched before the row above was removed. It must open Here's own dialog,
            // so a tap acts on the row's app and not on its old position.
            here.findViewById(R.id.rl_content).performClick();
            assertEquals("Here", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_name));
        }
        row(fragment0(activity).recyclerView, 0).findViewById(R.id.img_choose).performClick();
        // Once Gone's row is removed, row 0 is Here, and ticking it marks the first entry.
        assertTrue(fragment0(activity).appInfos.get(0).isSelected());
    }

    @Test
    public void sortingKeepsTheOrderOfAppsThatCompareEqual() throws Exception {
        // Both apps share one install time and one apk length, so they tie under both orders.
        install("com.example.a", "Alpha", "1", 100, OLD);
        install("com.example.b", "Beta", "1", 100, OLD);
        RestAppActivity activity = openFromHome();
        String first = text(row(fragment0(activity).recyclerView, 0), R.id.tv_name);
        // Each chosen order must leave the first app in place on both app tabs.
        for (int order : new int[] {R.id.tv_orderByNew, R.id.tv_orderBySize}) {
            activity.clickSort(null);
            shadowOf(app).getLatestPopupWindow().getContentView().findViewById(order).performClick();
            assertEquals(first, text(row(fragment0(activity).recyclerView, 0), R.id.tv_name));
            assertEquals(first, text(row(fragment1(activity).recyclerView, 0), R.id.tv_name));
        }
    }

    @Test
    public void refusedStorageAccessEndsInTheToastAndSortingWaitsForTheTabs() throws Exception {
        // Write access is denied, while read access stays as storage granted it.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RestAppActivity activity = Robolectric.buildActivity(RestAppActivity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The reply grants the first permission asked for and refuses the second, which is enough
        // to bring up the toast.
        activity.onRequestPermissionsResult(0, asked,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("请同意权限后再试！", ShadowToast.getTextOfLatestToast());

        activity.clickSort(null);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_orderByNew).performClick();
        // Sorting before the tabs exist leaves adapter null and does not fail.
        assertNull(activity.adapter);
    }
}
