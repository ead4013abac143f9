/*
 * Tests the duplicate finder and its two screens. FileScanner groups a file with the others in its
 * folder whose names contain its name and whose lengths match, with the original at the head.
 * RepeatFileActivity lists the groups with their totals, sorting and select-all.
 * RepeatFileChildActivity shows one group and deletes from it. The list screen starts the child
 * screen with an intent, and changes made in the child reach the list's repeatGroups only after
 * the main looper is idled. Deletes go through a confirm dialog and finish later, so the tests
 * wait for a file to disappear before they check anything.
 */
package com.talnodex.cleanapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;

import com.dorratia.wuyou.MainActivity;
import com.talnodex.cleanapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.cleaner.FileScanner;
import app.junk.model.FileItem;

/** Duplicates: the home tile, RepeatFileActivity and RepeatFileChildActivity joined by broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateFilesTest extends CleanStorageBase {
    /**
     * Minutes in a day. Every time in this class is in minutes, and file turns it into
     * milliseconds.
     */
    private static final long DAY = 24L * 60;
    /**
     * NEW is 30 days after OLD, so a file dated NEW sorts as newer and shows a different date.
     */
    private static final long OLD = 26_666_000L, NEW = OLD + 30 * DAY; // minutes

    /** Opens the screen the way the home tile does, and waits for the scan. */
    private RepeatFileActivity openFromHome() throws Exception {
        MainActivity main = home().get();
        main.findViewById(R.id.ll_repeatFile).performClick();
        RepeatFileActivity list = follow(main, RepeatFileActivity.class).get();
        // The scan finishes after the screen opens, so the screen is handed back only once a group
        // exists. Every caller sets up at least one duplicate.
        waitFor(() -> list.repeatGroups.size() > 0);
        return list;
    }

    private static void confirm() {
        // Presses the confirm button of the most recent dialog, so it must follow the tap that
        // opened that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
    }

    @Test
    public void groupOpensAutoChoosesAndDeletesTheCopyKeepingTheOriginal() throws Exception {
        File original = file("DCIM/a.jpg", 300, OLD);
        // a.jpg.1 contains "a.jpg" and has the same 300 bytes, so the two files form one group,
        // headed by the older original.
        File copy = file("DCIM/a.jpg.1", 300, NEW);
        RepeatFileActivity list = openFromHome();
        assertEquals("1组重复文件", list.fileCountText.getText().toString());

        row(list.recyclerView, 0).findViewById(R.id.imageView).performClick();
        // The image tap asks to start the child screen. The test builds that screen itself from
        // the recorded intent.
        Intent open = shadowOf(list).getNextStartedActivity();
        RepeatFileChildActivity child = Robolectric.buildActivity(RepeatFileChildActivity.class, open).setup().get();
        assertEquals("2个文件", child.fileCountView.getText().toString());
        View first = row(child.recyclerView, 0);
        assertEquals(original.getPath(), text(first, R.id.tv_path));
        assertEquals("推荐保留项", text(first, R.id.tv_tip));

        // Auto-choose ticks every file except the one to keep. The delete text is read on the list
        // screen, so 300 bytes there also shows that the tick reached the list.
        child.findViewById(R.id.tv_autoChoose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除 （" + Formatter.formatFileSize(list, 300) + "）", list.deleteText.getText().toString());
        child.deleteButton.performClick();
        confirm();
        waitFor(() -> !copy.exists());
        // Idling after the file is gone delivers the updates that bring the list screen in line.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(original.exists());
        // The child screen drops the deleted copy from its own list and header as well as from the
        // disk.
        assertEquals(1, child.fileList.size());
        assertEquals("1个文件", child.fileCountView.getText().toString());
        // the list screen got the survivors through RepeatFileOperationReceiver
        assertEquals(1, list.repeatGroups.get(0).size());
        assertEquals(original.getPath(), list.repeatGroups.get(0).get(0).getPath());
    }

    @Test
    public void whatCountsAsADuplicate() throws Exception {
        // Only a and a1 form a group; the two pairs below fail one of the two tests, name or
        // length.
        File a = file("Download/a.jpg", 100, OLD);
        File a1 = file("Download/a.jpg.1", 100, NEW);
        file("Download/b.jpg", 100, OLD);        // same length, but "b(1).jpg" does not contain "b.jpg"
        file("Download/b(1).jpg", 100, OLD);
        file("Download/c.txt", 100, OLD);        // name matches, length differs
        file("Download/c.txt.bak", 101, OLD);

        ArrayList<ArrayList<FileItem>> groups = FileScanner.findDuplicateFiles();

        assertEquals(1, groups.size());
        List<FileItem> group = groups.get(0);
        assertEquals(2, group.size());
        // the head entry, the one kept, is the original itself, not the copy again
        assertEquals(a.getPath(), group.get(0).getPath());
        assertEquals("a.jpg", group.get(0).getName());
        assertEquals(a1.getPath(), group.get(1).getPath());
        // This counts files, not groups: one group of two gives 2.
        assertEquals(2, FileScanner.countDuplicateFiles());
    }

    @Test
    public void listShowsRealSizeAndDateAndSortsByThem() throws Exception {
        // DCIM: big and old; Download: small and new
        file("DCIM/big.mp3", 5000, OLD);
        file("DCIM/big.mp3.1", 5000, OLD);
        file("Download/small.mp3", 10, NEW);
        file("Download/small.mp3.1", 10, NEW);
        RepeatFileActivity list = openFromHome();
        // The date only appears in list mode, so the view is switched before reading tv_time.
        list.findViewById(R.id.img_changeTab).performClick(); // list mode shows the date

        View big = row(list.recyclerView, 0);
        assertEquals("big.mp3", text(big, R.id.tv_name));
        // The group shows its first file's modified time as yyyy/MM/dd in the default time zone,
        // which is how the expected value is built.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date(OLD * 60_000L)), text(big, R.id.tv_time));
        // A group's size is the sum of its files: 5000 + 5000 = 10000.
        assertEquals(Formatter.formatFileSize(list, 10000), text(big, R.id.tv_size));
        list.findViewById(R.id.img_all).performClick();
        // Select-all ticks both groups: 10000 + 20 = 10020 bytes.
        assertEquals("删除 （" + Formatter.formatFileSize(list, 10020) + "）", list.deleteText.getText().toString());
        // unticking every group by hand, then select-all ticks everything again at the first tap
        row(list.recyclerView, 0).findViewById(R.id.img_choose).performClick();
        row(list.recyclerView, 1).findViewById(R.id.img_choose).performClick();
        // With no file ticked, the delete text is disabled.
        assertFalse(list.deleteText.isEnabled());
        list.findViewById(R.id.img_all).performClick();
        assertTrue(list.deleteText.isEnabled());

        // Newest first moves the Download group (NEW) to the top. Size order then brings back the
        // 10,000-byte group.
        sort(list, R.id.tv_orderByNew);
        assertEquals("small.mp3", list.repeatGroups.get(0).get(0).getName());
        sort(list, R.id.tv_orderBySize);
        assertEquals("big.mp3", list.repeatGroups.get(0).get(0).getName());
    }

    @Test
    public void groupsThatTieKeepTheirPlaceWhenSorted() throws Exception {
        // Four 80-byte files with the same date make two groups that tie on both size and date.
        // The p.png group is expected first from the start.
        for (String path : new String[]{"DCIM/p.png", "DCIM/p.png.1", "Download/q.png", "Download/q.png.1"}) file(path, 80, OLD); // all tie
        RepeatFileActivity list = openFromHome();
        // The p.png group must stay first through every order, even one chosen twice in a row, so
        // sorting is stable and no order flips groups that tie.
        for (int choice : new int[]{R.id.tv_orderBySize, R.id.tv_orderBySize, R.id.tv_orderByNew, R.id.tv_orderByOld}) {
            sort(list, choice);
            assertEquals("p.png", list.repeatGroups.get(0).get(0).getName());
        }
    }

    /**
     * clickSort opens the popup, and the choice is pressed in the latest popup window. Every
     * caller passes a RepeatFileActivity, so the cast holds.
     */
    private static void sort(Activity activity, int choice) {
        ((RepeatFileActivity) activity).clickSort(null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(choice).performClick();
    }

    @Test
    public void listDeleteRemovesTickedFilesAndKeepsUnticked() throws Exception {
        // The x pair shares one date and sits in DCIM. The y copy is newer than its original.
        File x = file("DCIM/x.png", 50, OLD), x1 = file("DCIM/x.png.1", 50, OLD);
        File y = file("Download/y.png", 70, OLD), y1 = file("Download/y.png.1", 70, NEW);
        RepeatFileActivity list = openFromHome();
        // The DCIM group is at position 0, which the row taps below rely on.
        assertEquals(x.getPath(), list.repeatGroups.get(0).get(0).getPath());

        // group x ticked whole on the list; in group y only the copy, ticked on the detail screen
        row(list.recyclerView, 0).findViewById(R.id.img_choose).performClick();
        row(list.recyclerView, 1).findViewById(R.id.imageView).performClick();
        RepeatFileChildActivity child = Robolectric.buildActivity(RepeatFileChildActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Row 1 of the child screen is the copy. After idling, the list's group y has its copy
        // ticked and its original not.
        row(child.recyclerView, 1).findViewById(R.id.img_choose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.repeatGroups.get(1).get(1).isChecked());
        assertFalse(list.repeatGroups.get(1).get(0).isChecked());

        list.deleteText.performClick();
        confirm();
        // Waiting for y1 covers the last file to go, x and x1 being ticked as well.
        waitFor(() -> !y1.exists());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(x.exists());
        assertFalse(x1.exists());
        assertTrue(y.exists());
        // The fully deleted group x is gone. Group y stays with only its original, and the header
        // counts one group.
        assertEquals(1, list.repeatGroups.size());
        assertEquals(y.getPath(), list.repeatGroups.get(0).get(0).getPath());
        assertEquals("1组重复文件", list.fileCountText.getText().toString());
    }

    @Test
    public void scanKeepsSizeAndDateApartAndTheGroupScreenShowsThem() throws Exception {
        file("DCIM/a.jpg", 300, OLD);
        file("DCIM/a.jpg.1", 300, NEW);
        ArrayList<FileItem> group = FileScanner.findDuplicateFiles().get(0);
        // Length and modified time are kept as separate fields: 300 bytes, and OLD minutes in
        // milliseconds.
        assertEquals(300, group.get(0).getSize());
        assertEquals(OLD * 60_000L, group.get(0).getModifiedTime());

        RepeatFileChildActivity child = Robolectric.buildActivity(RepeatFileChildActivity.class,
                new Intent(app, RepeatFileChildActivity.class).putExtra("list", group)).setup().get();
        // The header adds up the group: 300 + 300 = 600 bytes.
        assertEquals(Formatter.formatFileSize(child, 600), child.sizeView.getText().toString());
        // Row 1 is the copy, dated NEW.
        assertEquals("上次修改时间：" + new SimpleDateFormat("yyyy/MM/dd").format(new Date(NEW * 60_000L)),
                text(row(child.recyclerView, 1), R.id.tv_time));
        row(child.recyclerView, 1).findViewById(R.id.img_choose).performClick();
        // Only the copy is ticked, so the delete button counts its 300 bytes.
        assertEquals("删除 （" + Formatter.formatFileSize(child, 300) + "）", child.deleteButton.getText().toString());
    }

    @Test
    public void eachSetOfCopiesInAFolderIsAGroupHeadedByItsOriginal() throws Exception {
        // Two pairs in one folder make two separate groups; each starts with its original, and b's
        // group comes second.
        file("DCIM/a.jpg", 10, OLD);
        file("DCIM/a.jpg.1", 10, OLD);
        File b = file("DCIM/b.jpg", 20, OLD), b1 = file("DCIM/b.jpg.1", 20, OLD);
        ArrayList<ArrayList<FileItem>> groups = FileScanner.findDuplicateFiles();
        assertEquals(2, groups.size());
        assertEquals(2, groups.get(0).size());
        assertEquals(b.getPath(), groups.get(1).get(0).getPath());
        assertEquals(b1.getPath(), groups.get(1).get(1).getPath());
    }
}
