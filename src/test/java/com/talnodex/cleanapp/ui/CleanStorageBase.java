/*
 * Gives every test a fresh external-storage tree, with helpers to create sized and dated files,
 * run the main looper, read text views and lay out lists so that their rows exist. storage runs
 * before each test: it takes the application, grants both storage permissions, records the privacy
 * agreement and empties the storage root. Subclasses then create files and only after that open
 * screens with home, because the screens scan storage while they start.
 */
package com.talnodex.cleanapp.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.wuyou.HomeTestBase;
import com.dorratia.wuyou.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import app.util.PreferenceStore;

/** Files made in external storage (storage permission granted, privacy agreed) and the steps the screens take. */
public abstract class CleanStorageBase extends HomeTestBase {
    /**
     * 1,048,576 bytes. The int shift is widened to long and fits.
     */
    static final long MIB = 1 << 20;
    /**
     * Set in storage before each test; the file helper and the MediaStore lookups use it.
     */
    Application app;
    File root;

    @Before
    public void storage() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        root = Environment.getExternalStorageDirectory();
        // Without the agreement flag the home screen would not start normally, so it is set before
        // any screen opens.
        PreferenceStore.setAgreed(app, true);
        clear(root); // the host may hand on an earlier test's storage
    }

    /**
     * Deletes everything under dir but not dir itself, so the storage root survives.
     */
    static void clear(File dir) {
        File[] entries = dir.listFiles();
        // listFiles gives null for a plain file, which ends the recursion. Children are cleared
        // before their own delete, so a directory is empty when it is deleted.
        if (entries != null) for (File entry : entries) {
            clear(entry);
            entry.delete();
        }
    }

    /** A file of the given length under the storage root, last modified at the given minute. */
    File file(String path, long length, long minute) throws Exception {
        File f = new File(root, path);
        // Creates any missing parent folders first, so deep paths such as Download/deep/er work.
        f.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            // setLength gives the file exactly the requested length without writing any data, so
            // tests can make large files cheaply.
            out.setLength(length);
        }
        // Minutes become milliseconds since the epoch: minute 1 gives 60,000 ms. The tests build
        // their expected dates from the same product.
        f.setLastModified(minute * 60_000L);
        return f;
    }

    /** Runs the main looper for a while, letting the screens' own threads finish between steps. */
    static void settle(int tenths) throws Exception {
        for (int i = 0; i < tenths; i++) {
            // Each round moves the looper's clock on by 100 ms and runs the tasks now due, then
            // sleeps 10 ms of real time so other threads can post their results. settle(10) is one
            // simulated second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row a list shows at the given position, laid out at phone width. */
    static View row(RecyclerView rv, int position) {
        // A RecyclerView in a test has no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null. A size of 720 by 2000 fits the rows
        // these tests read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void layout(View view) {
        // AT_MOST lets the view pick its own height up to 4000, and layout then uses the height it
        // measured.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    ActivityController<MainActivity> home() throws Exception {
        // setup runs create, start and resume. settle then gives the home screen's scans time to
        // deliver their totals.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle(10);
        return main;
    }
}
