/*
 * Exercises the cleaner's scan, select, delete and result screens on real files under the base
 * class's storage root, opened from MainActivity's clean home fragment. Judging by the
 * newest-first checks, the third argument to file ranks modification time, with a higher number
 * meaning newer. settle gives the background scans and animations time to finish. layout lays out
 * a list so its child rows can be tapped. CleanDataStore holds the stored values the home screen
 * adds into its totals and resets once a clean has run.
 */
package com.talnodex.cleanapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.format.Formatter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorratia.wuyou.MainActivity;
import com.talnodex.cleanapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.cleaner.CleanDataStore;

/** The cleaner's jobs on files made in external storage, through the screens as MainActivity joins them. */
@RunWith(RobolectricTestRunner.class)
public class CleanJobsTest extends CleanStorageBase {
    @Test
    public void homeShowsSizesOpensScreensAndRefreshesOnResume() throws Exception {
        // These files feed the home screen's three figures: 2000 bytes of cache junk, a 3 MiB
        // WeChat cache, and one 11 MiB download that counts as a large file.
        file("cache/junk.tmp", 2000, 1);
        file("tencent/MicroMsg/image2/cache.dat", 3 * MIB, 1);
        file("Download/movie.mkv", 11 * MIB, 1);
        // The stored "other" value is added to the WeChat total. For example, if it were 5, page
        // two would read "可释放空间8MB".
        long other = CleanDataStore.loadOtherData(app).getStart();
        ActivityController<MainActivity> main = home();
        CleanHomeFragment home = main.get().cleanHomeFragment;

        assertEquals(Formatter.formatFileSize(app, 2000), home.pageOne.sizeText.getText().toString());
        assertEquals("可释放空间" + (other + 3) + "MB", home.pageTwo.sizeText.getText().toString());
        assertEquals("从未查杀", home.pageThree.tipText.getText().toString());
        assertEquals((other + 3) + "MB可清理", home.bigFileSizeView.getText().toString());
        assertEquals("1个大文件", home.menuItems.get(1).getTip());

        // Each tap in this array is paired by index with the activity it must start.
        View[] taps = {home.pageOne.cleanButton, home.pageTwo.cleanButton, home.pageThree.cleanButton,
                home.bigFileCleanLayout, home.repeatFileLayout, home.killVirusLayout, home.videoZipLayout, home.imageCleanLayout};
        Class<?>[] opens = {CleanCompleteActivity.class, CleanWxActivity.class, KillVirusActivity.class,
                CleanWxActivity.class, RepeatFileActivity.class, KillVirusActivity.class, RestAppActivity.class, CleanActivity.class};
        for (int i = 0; i < taps.length; i++) {
            taps[i].performClick();
            assertEquals(opens[i].getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        }
        Class<?>[] grid = {CleanWxActivity.class, CleanActivity.class, RepeatFileActivity.class, CleanActivity.class,
                CleanCompleteActivity.class, RestAppActivity.class};
        // The grid passes a "code" or, failing that, a "cleanCode" extra. A value of -1 marks a
        // screen that gets neither.
        int[] codes = {-1, 7, -1, 1, 2, -1};
        for (int i = 0; i < grid.length; i++) {
            home.menuGrid.performItemClick(null, i, 0);
            Intent intent = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(grid[i].getName(), intent.getComponent().getClassName());
            assertEquals(codes[i], intent.getIntExtra("code", intent.getIntExtra("cleanCode", -1)));
        }

        // A 12 MiB file added after the home screen is shown appears only after a pause and resume
        // start a rescan and settle lets that scan finish.
        file("DCIM/clip.mp4", 12 * MIB, 2);
        main.pause().resume();
        settle(10);
        assertEquals("2个大文件", home.menuItems.get(1).getTip());
    }

    @Test
    public void largeFilesListSortsSelectsOpensAndDeletesTheTickedFile() throws Exception {
        // The three sizes are 11, 13 and 12 MiB. File a is the newest, so it heads the default
        // list.
        File a = file("Download/a.bin", 11 * MIB, 3);
        File b = file("DCIM/b.mp4", 13 * MIB, 2);
        File c = file("tencent/c.zip", 12 * MIB, 1);
        MainActivity main = home().get();
        main.cleanHomeFragment.menuGrid.performItemClick(null, 1, 0);
        CleanActivity clean = follow(main, CleanActivity.class).get();
        settle(20);
        layout(clean.recyclerView);

        assertEquals("大文件清理", text(clean, R.id.tv_title));
        assertEquals("3个文件", text(clean, R.id.tv_fileCount));
        assertEquals(a, clean.deleteAdapter.files.get(0)); // newest first
        // Switching to list mode drops the grid to one column.
        clean.findViewById(R.id.img_changeTab).performClick();
        assertFalse(clean.deleteAdapter.isGridMode());
        assertEquals(1, clean.gridLayoutManager.getSpanCount());

        clean.findViewById(R.id.img_order).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_orderBySize).performClick();
        // Sorting by size puts b first, giving the order b, c, a.
        assertEquals(b, clean.deleteAdapter.files.get(0));
        layout(clean.recyclerView);
        clean.findViewById(R.id.img_all).performClick();
        // Selecting all gives 11 + 12 + 13 = 36 MiB on the delete button.
        assertEquals("删除（" + Formatter.formatFileSize(app, 36 * MIB) + "）", text(clean, R.id.tv_delete));
        clean.findViewById(R.id.img_all).performClick();
        // The second tap clears all ticks, so only c, 12 MiB, is ticked afterwards.
        clean.recyclerView.getChildAt(1).findViewById(R.id.img_choose).performClick(); // c, the second largest
        assertEquals("删除（" + Formatter.formatFileSize(app, 12 * MIB) + "）", text(clean, R.id.tv_delete));

        // Tapping a row's image opens the file with ACTION_VIEW instead of ticking it.
        clean.recyclerView.getChildAt(0).findViewById(R.id.imageView).performClick();
        Intent view = shadowOf(clean).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("b.mp4", view.getData().getLastPathSegment());

        clean.findViewById(R.id.tv_delete).performClick();
        // Confirming the dialog deletes only the ticked file, and the file count drops from 3 to
        // 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        settle(10);
        assertFalse(c.exists());
        assertTrue(a.exists() && b.exists());
        assertEquals("2个文件", text(clean, R.id.tv_fileCount));

        // The list is laid out again because its rows changed. The size order still puts b (13
        // MiB) ahead of a (11 MiB), so row 0 is b.
        layout(clean.recyclerView);
        clean.recyclerView.getChildAt(0).findViewById(R.id.img_choose).performClick(); // b: a second deletion
        clean.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        settle(10);
        assertFalse(b.exists());
        assertTrue(a.exists());
        assertEquals("1个文件", text(clean, R.id.tv_fileCount));
    }

    @Test
    public void aRefusedWritePermissionToastsInsteadOfAskingAgain() throws Exception {
        // The answer grants read and denies write, matching the permission already denied to the
        // app.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Class<?>[] screens = {CleanActivity.class, CleanWxActivity.class, KillVirusActivity.class, RepeatFileActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Each screen asks for storage when it is set up, and that request is answered with
            // the mixed result.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
            // The last request must stay the same object, so no screen asks a second time.
            assertSame(screens[i].getName(), request, shadowOf(screen).getLastRequestedPermission());
            // The toast count is cumulative across the loop, so each screen adds exactly one
            // toast.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("请同意权限后再试！", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pagesScanTheirFoldersIntoGroups() throws Exception {
        file("Pictures/WeiXin/wx.jpg", 3000, 1);
        file("Pictures/WeiXin/wx.mp4", 4000, 1);
        file("tencent/QQ_Images/qq.png", 5000, 1);
        file("tencent/QQfile_recv/doc.pdf", 6000, 1);
        file("Android/data/com.ss.android.ugc.aweme/files/Download/dy/v.mp4", 7000, 1);
        MainActivity main = home().get();
        // Each row gives a page's title followed by its group titles in order.
        String[][] shown = {{"QQ深度专清", "保存的图片、视频", "接收的文件"}, {"图片清理（图片、视频）", "图片、视频"}};
        main.cleanHomeFragment.menuGrid.performItemClick(null, 3, 0);
        CleanActivity qq = follow(main, CleanActivity.class).get();
        main.cleanHomeFragment.imageCleanLayout.performClick();
        CleanActivity media = follow(main, CleanActivity.class).get();
        settle(20);
        CleanActivity[] pages = {qq, media};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(shown[i][0], text(pages[i], R.id.tv_title));
            assertEquals(shown[i].length - 1, pages[i].fileGroups.size());
            for (int g = 1; g < shown[i].length; g++) assertEquals(shown[i][g], pages[i].fileGroups.get(g - 1).getTitle());
        }
        // The QQ total is 5000 for qq.png plus 6000 for doc.pdf, making 11000 bytes.
        assertEquals(Formatter.formatFileSize(app, 11000), text(qq, R.id.tv_totalSize));
        assertEquals(3, media.deleteAdapter.getItemCount()); // wx.jpg, wx.mp4, qq.png: the list opens at once

        // WeChat: with nothing left to clean the WeChat page sends straight on to the deep clean
        CleanDataStore.saveOtherData(app, new app.junk.model.LongRange(0, System.currentTimeMillis()));
        new File(root, "tencent/MicroMsg/image2/empty").mkdirs(); // a folder that holds nothing is nothing to clean
        main.cleanHomeFragment.pageTwo.cleanButton.performClick();
        CleanActivity wx = follow(main, CleanActivity.class).get();
        settle(20);
        assertEquals("微信深度专清", text(wx, R.id.tv_title));
        assertEquals(2, wx.fileGroups.size());
        layout(wx.gridView);
        wx.gridView.getChildAt(1).findViewById(R.id.tv_commit).performClick();
        assertEquals("1个文件", text(wx, R.id.tv_fileCount));

        // Douyin: its folder under Android/data is read through the folder the user grants
        Robolectric.setupContentProvider(CleanTreeProvider.class, CleanTreeProvider.AUTHORITY);
        CleanActivity.startScan(main, 2);
        CleanActivity douyin = follow(main, CleanActivity.class).get();
        Intent picker = shadowOf(douyin).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri(CleanTreeProvider.AUTHORITY, "primary:Android/data/com.ss.android.ugc.aweme/files/Download");
        shadowOf(douyin).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        settle(10);
        assertEquals(1, douyin.fileGroups.size());
        // Only v.mp4, 7000 bytes, is read through the granted tree.
        assertEquals(7000, douyin.fileGroups.get(0).getSize());
        assertEquals(Formatter.formatFileSize(app, 7000), text(douyin, R.id.tv_totalSize));
    }

    @Test
    public void ticksStayWithTheListTheyWereMadeIn() throws Exception {
        // Sizes grow from v1 to p2, and p2 is the newest.
        file("Pictures/WeiXin/v1.mp4", 1000, 1);
        file("Pictures/WeiXin/v2.mp4", 2000, 2);
        File p1 = file("Pictures/WeiXin/p1.jpg", 3000, 3);
        File p2 = file("Pictures/WeiXin/p2.jpg", 4000, 4);
        // Code 0 opens the WeChat page with its video and picture groups.
        CleanActivity wx = Robolectric.buildActivity(CleanActivity.class, new Intent(app, CleanActivity.class).putExtra("code", 0)).setup().get();
        settle(10);
        layout(wx.gridView);
        wx.gridView.getChildAt(0).findViewById(R.id.tv_commit).performClick(); // the videos
        wx.findViewById(R.id.img_all).performClick();
        wx.findViewById(R.id.img_back).performClick();
        layout(wx.gridView);
        wx.gridView.getChildAt(1).findViewById(R.id.tv_commit).performClick(); // the pictures
        // Ticks made in the video list do not carry over to the picture list.
        assertEquals("删除（0MB）", text(wx, R.id.tv_delete));
        layout(wx.recyclerView);
        wx.recyclerView.getChildAt(0).findViewById(R.id.img_choose).performClick(); // p2, the newest
        wx.findViewById(R.id.img_order).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_orderByName).performClick();
        assertEquals("删除（0MB）", text(wx, R.id.tv_delete)); // p1 moved into p2's place and is not ticked
        assertEquals(p1, wx.deleteAdapter.files.get(0));
        // No deletion was confirmed, so both pictures are still on disk.
        assertTrue(p1.exists() && p2.exists());
    }

    @Test
    public void weChatCleanCountsUpPlaysTheStepsAndEndsWithTheAd() throws Exception {
        // The 2 MiB cache is added to the stored extra value, and the button prints the sum as a
        // double. For example, an extra of 5 would show "一键清理7.0MB".
        File cache = file("tencent/MicroMsg/image2/cache.dat", 2 * MIB, 1);
        long other = CleanDataStore.loadOtherData(app).getStart();
        MainActivity main = home().get();
        main.cleanHomeFragment.pageTwo.cleanButton.performClick();
        CleanWxActivity before = follow(main, CleanWxActivity.class).get();
        assertEquals("一键清理" + (other + 2.0) + "MB", text(before, R.id.tv_commit));
        // Unticking the cache row takes its 2 MiB out of the total, and ticking it again puts it
        // back.
        before.findViewById(R.id.rl_cache).performClick();
        assertEquals("一键清理" + (double) other + "MB", text(before, R.id.tv_commit));
        before.findViewById(R.id.rl_cache).performClick();
        before.findViewById(R.id.tv_commit).performClick();
        assertTrue(before.isFinishing());

        CleanCompleteActivity done = follow(before, CleanCompleteActivity.class).get();
        // settle runs the completion screen's steps until its end layout is showing.
        settle(60);
        assertEquals("清理 " + (other + 2.0) + "MB", text(done, R.id.tv_endTip));
        assertFalse(cache.exists());
        assertEquals(View.VISIBLE, done.endLayout.getVisibility());
        assertEquals(View.GONE, done.step1Layout.getVisibility());
        assertEquals("SEND_SHOW_INNER_AD", shadowOf(app).getBroadcastIntents().get(0).getAction());
        // After the clean, the stored extra start is reset to 0.
        assertEquals(0, CleanDataStore.loadOtherData(app).getStart());

        // Douyin from the grid: cleaned once, then it says so
        main.cleanHomeFragment.menuGrid.performItemClick(null, 4, 0);
        CleanCompleteActivity douyin = follow(main, CleanCompleteActivity.class).get();
        assertEquals("抖音专清", text(douyin, R.id.tv_title));
        assertEquals(0, CleanDataStore.loadDouYinData(app).getStart());
        // A second grid tap after the Douyin clean starts nothing and only shows a toast.
        main.cleanHomeFragment.menuGrid.performItemClick(null, 4, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("已经清理完毕", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void virusScanWalksStorageThenShowsTheSafeResult() throws Exception {
        file("DCIM/Camera/p.jpg", 10, 1);
        file("Music/a/b/c.mp3", 10, 1);
        ActivityController<MainActivity> main = home();
        main.get().cleanHomeFragment.pageThree.cleanButton.performClick();
        KillVirusActivity scan = follow(main.get(), KillVirusActivity.class).get();
        // The scan walks the nested folders, and the folder label shows a path under the storage
        // root.
        settle(80);
        assertEquals("100%", text(scan, R.id.tv_progress));
        assertTrue(text(scan, R.id.tv_folder).startsWith(root.getPath()));
        assertEquals(View.VISIBLE, scan.endLayout.getVisibility());
        assertTrue(scan.isFinishing());

        CleanCompleteActivity done = follow(scan, CleanCompleteActivity.class).get();
        // The result screen is opened with clean code 4 and shows the finished virus-scan title.
        assertEquals(4, done.cleanCode);
        assertEquals("已完成病毒查杀", text(done, R.id.tv_endTitle));
        assertEquals("SEND_SHOW_INNER_AD", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertNotNull(CleanDataStore.loadVirusData(app));
        // Resuming the home screen rereads the saved scan data, and the tip changes from "从未查杀".
        main.pause().resume();
        assertEquals("手机未发现风险", main.get().cleanHomeFragment.pageThree.tipText.getText().toString());
    }

    @Test
    public void virusScanEndsWhenTheStorageRootCannotBeListed() throws Exception {
        // The root points to a folder that does not exist, so listing it gives null. The scan must
        // still reach 100% and finish.
        ShadowEnvironment.setExternalStorageDirectory(new File(root, "missing").toPath()); // listFiles() gives null
        KillVirusActivity scan = Robolectric.buildActivity(KillVirusActivity.class).setup().get();
        settle(80);
        assertEquals("100%", text(scan, R.id.tv_progress));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void goToWeChatOpensItWhenInstalled() throws Exception {
        CleanActivity wx = Robolectric.buildActivity(CleanActivity.class, new Intent(app, CleanActivity.class).putExtra("code", 0)).setup().get();
        wx.findViewById(R.id.ll_cleanContact).performClick();
        CleanGoWxActivity go = follow(wx, CleanGoWxActivity.class).get();
        // Without a WeChat launcher installed, the button only shows a toast.
        go.clickCommit(null);
        assertEquals("跳转微信失败，请检查是否安装微信", ShadowToast.getTextOfLatestToast());

        // Registering a launcher activity for the WeChat package lets the same button start it.
        ComponentName ui = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(ui);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(ui, launcher);
        go.clickCommit(null);
        assertEquals(ui, shadowOf(go).getNextStartedActivity().getComponent());
    }

    @Test
    public void twinHomeFragmentAndTestAnimationScreenOpen() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This CleanHomeFragment comes from the other package and is hosted in a plain
        // FragmentActivity.
        com.dorratia.wuyou.fragment.CleanHomeFragment twin = new com.dorratia.wuyou.fragment.CleanHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, twin).commitNow();
        settle(5);
        assertEquals(3, twin.pager.getAdapter().getCount());
        assertEquals(6, twin.itemList.size());
        twin.killVirusLayout.performClick();
        assertEquals(KillVirusActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        TestAnimationActivity test = Robolectric.buildActivity(TestAnimationActivity.class).setup().get();
        // The screen's root content view must hold a Lottie animation view as its first child.
        android.view.ViewGroup shown = (android.view.ViewGroup) ((android.view.ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown.getChildAt(0) instanceof com.airbnb.lottie.LottieAnimationView);
    }

    @Test
    public void homeCountsTheCacheFolderWhenTheMediaStoreAnswersNoCursor() throws Exception {
        file("cache/junk.tmp", 2000, 1);
        // The media provider returns a null cursor for every query, and the home screen must still
        // count the cache folder's 2000 bytes.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
        });
        ActivityController<MainActivity> main = home();
        assertEquals(Formatter.formatFileSize(app, 2000), main.get().cleanHomeFragment.pageOne.sizeText.getText().toString());
    }

    @Test
    public void groupGridShowsFilesWithShortNames() throws Exception {
        // An empty image folder next to a received file yields a group whose grid cell shows the
        // file's name.
        new File(root, "tencent/QQ_Images").mkdirs();
        file("tencent/QQfile_recv/ab", 6000, 1);
        CleanActivity qq = Robolectric.buildActivity(CleanActivity.class, new Intent(app, CleanActivity.class).putExtra("code", 1)).setup().get();
        settle(20);
        layout(qq.gridView);
        // The test fixes the exact text a two-character name produces, "ab...ab".
        assertEquals("ab...ab", text(qq.gridView, R.id.tv_name));
    }
}
