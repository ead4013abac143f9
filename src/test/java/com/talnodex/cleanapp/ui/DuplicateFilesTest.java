package com.talnodex.cleanapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.wuyou.AppTestBase;
import com.dorratia.wuyou.MainActivity;
import com.talnodex.cleanapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cleaner.FileScanner;
import app.junk.model.FileItem;

/** Duplicates: the home tile, RepeatFileActivity and RepeatFileChildActivity joined by broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateFilesTest extends AppTestBase {
    private static final long DAY = 24L * 3600 * 1000;
    private static final long OLD = 1_600_000_000_000L, NEW = OLD + 30 * DAY;
    private final File root = Environment.getExternalStorageDirectory();

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static File file(File dir, String name, int length, long modified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[length]);
        }
        f.setLastModified(modified);
        return f;
    }

    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the screen the way the home tile does, and waits for the scan. */
    private RepeatFileActivity openFromHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_repeatFile).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RepeatFileActivity.class.getName(), next.getComponent().getClassName());
        RepeatFileActivity list = Robolectric.buildActivity(RepeatFileActivity.class, next).setup().get();
        waitFor(() -> list.repeatGroups.size() > 0);
        return list;
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
    }

    @Test
    public void groupOpensAutoChoosesAndDeletesTheCopyKeepingTheOriginal() throws Exception {
        File original = file(new File(root, "DCIM"), "a.jpg", 300, OLD);
        File copy = file(new File(root, "DCIM"), "a.jpg.1", 300, NEW);
        RepeatFileActivity list = openFromHome();
        assertEquals("1组重复文件", list.fileCountText.getText().toString());

        row(list.recyclerView, 0).findViewById(R.id.imageView).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        RepeatFileChildActivity child = Robolectric.buildActivity(RepeatFileChildActivity.class, open).setup().get();
        assertEquals("2个文件", child.fileCountView.getText().toString());
        View first = row(child.recyclerView, 0);
        assertEquals(original.getPath(), text(first, R.id.tv_path));
        assertEquals("推荐保留项", text(first, R.id.tv_tip));

        child.findViewById(R.id.tv_autoChoose).performClick();
        child.deleteButton.performClick();
        confirm();
        waitFor(() -> !copy.exists());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(original.exists());
        assertEquals(1, child.fileList.size());
        // the list screen got the survivors through RepeatFileOperationReceiver
        assertEquals(1, list.repeatGroups.get(0).size());
        assertEquals(original.getPath(), list.repeatGroups.get(0).get(0).getPath());
    }

    @Test
    public void whatCountsAsADuplicate() throws Exception {
        File download = new File(root, "Download");
        File a = file(download, "a.jpg", 100, OLD);
        File a1 = file(download, "a.jpg.1", 100, NEW);
        file(download, "b.jpg", 100, OLD);        // same length, but "b(1).jpg" does not contain "b.jpg"
        file(download, "b(1).jpg", 100, OLD);
        file(download, "c.txt", 100, OLD);        // name matches, length differs
        file(download, "c.txt.bak", 101, OLD);

        ArrayList<ArrayList<FileItem>> groups = FileScanner.findDuplicateFiles();

        assertEquals(1, groups.size());
        List<FileItem> group = groups.get(0);
        assertEquals(2, group.size());
        // the head entry, the one kept, is the original itself, not the copy again
        assertEquals(a.getPath(), group.get(0).getPath());
        assertEquals("a.jpg", group.get(0).getName());
        assertEquals(a1.getPath(), group.get(1).getPath());
        assertEquals(2, FileScanner.countDuplicateFiles());
    }

    @Test
    public void listShowsRealSizeAndDateAndSortsByThem() throws Exception {
        // DCIM: big and old; Download: small and new
        file(new File(root, "DCIM"), "big.mp3", 5000, OLD);
        file(new File(root, "DCIM"), "big.mp3.1", 5000, OLD);
        file(new File(root, "Download"), "small.mp3", 10, NEW);
        file(new File(root, "Download"), "small.mp3.1", 10, NEW);
        RepeatFileActivity list = openFromHome();
        list.findViewById(R.id.img_changeTab).performClick(); // list mode shows the date

        View big = row(list.recyclerView, 0);
        assertEquals("big.mp3", text(big, R.id.tv_name));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date(OLD)), text(big, R.id.tv_time));
        assertEquals(Formatter.formatFileSize(list, 10000), text(big, R.id.tv_size));
        list.findViewById(R.id.img_all).performClick();
        assertEquals("删除 （" + Formatter.formatFileSize(list, 10020) + "）", list.deleteText.getText().toString());
        // unticking every group by hand, then select-all ticks everything again at the first tap
        row(list.recyclerView, 0).findViewById(R.id.img_choose).performClick();
        row(list.recyclerView, 1).findViewById(R.id.img_choose).performClick();
        assertFalse(list.deleteText.isEnabled());
        list.findViewById(R.id.img_all).performClick();
        assertTrue(list.deleteText.isEnabled());

        sort(list, R.id.tv_orderByNew);
        assertEquals("small.mp3", list.repeatGroups.get(0).get(0).getName());
        sort(list, R.id.tv_orderBySize);
        assertEquals("big.mp3", list.repeatGroups.get(0).get(0).getName());
    }

    private static void sort(Activity activity, int choice) {
        ((RepeatFileActivity) activity).clickSort(null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(choice).performClick();
    }

    @Test
    public void listDeleteRemovesTickedFilesAndKeepsUnticked() throws Exception {
        File dcim = new File(root, "DCIM"), download = new File(root, "Download");
        File x = file(dcim, "x.png", 50, OLD), x1 = file(dcim, "x.png.1", 50, OLD);
        File y = file(download, "y.png", 70, OLD), y1 = file(download, "y.png.1", 70, NEW);
        RepeatFileActivity list = openFromHome();
        assertEquals(x.getPath(), list.repeatGroups.get(0).get(0).getPath());

        // group x ticked whole on the list; in group y only the copy, ticked on the detail screen
        row(list.recyclerView, 0).findViewById(R.id.img_choose).performClick();
        row(list.recyclerView, 1).findViewById(R.id.imageView).performClick();
        RepeatFileChildActivity child = Robolectric.buildActivity(RepeatFileChildActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        row(child.recyclerView, 1).findViewById(R.id.img_choose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.repeatGroups.get(1).get(1).isChecked());
        assertFalse(list.repeatGroups.get(1).get(0).isChecked());

        list.deleteText.performClick();
        confirm();
        waitFor(() -> !y1.exists());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(x.exists());
        assertFalse(x1.exists());
        assertTrue(y.exists());
        assertEquals(1, list.repeatGroups.size());
        assertEquals(y.getPath(), list.repeatGroups.get(0).get(0).getPath());
        assertEquals("1组重复文件", list.fileCountText.getText().toString());
    }
}
