/*
 * Checks the rules the cleaner uses to pick files, by creating files in Robolectric's external
 * storage and reading the results from FileScanner and from the screens. The large-file test calls
 * the scanner directly. The junk-clean tests start from the home screen's shown total, or from the
 * completion screen opened with clean code 5, and then check which files are left. The helper
 * indexed registers a file through the MediaStore provider so that a MediaStore query can find it;
 * files made only with file stay unindexed. Every test starts from the storage that
 * CleanStorageBase has emptied.
 */
package com.talnodex.cleanapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.Formatter;

import com.dorratia.wuyou.MainActivity;

import com.talnodex.cleanapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;

import app.cleaner.FileScanner;

/** The rules the cleaner's jobs rest on: what counts as a large file, what the junk clean (code 5) deletes. */
@RunWith(RobolectricTestRunner.class)
public class CleanRulesTest extends CleanStorageBase {

    @Test
    public void largeFilesAreThoseOver10MiBInTheFourFolders() throws Exception {
        // 10 * MIB + 1 is 10,485,761 bytes, one byte past the limit, while DCIM/exact.bin at
        // exactly 10 MiB must be left out, so the rule is strictly greater than 10 MiB.
        // Movies/elsewhere.mkv is large enough but sits outside the scanned folders.
        File over = file("Download/deep/er/over.bin", 10 * MIB + 1, 1);
        File qq = file("tencent/QQfile_recv/video.mp4", 40 * MIB, 1);
        file("DCIM/exact.bin", 10 * MIB, 1);
        file("Movies/elsewhere.mkv", 20 * MIB, 1);
        // Only over and qq may come back; contains works here because File.equals compares paths,
        // so the scanner's File objects need not be the same instances.
        ArrayList<File> large = FileScanner.findLargeFiles();
        assertEquals(2, large.size());
        assertTrue(large.contains(over) && large.contains(qq));
    }

    /** A MediaStore entry as the system makes one for a saved file, and the file at its path. */
    File indexed(String name, String mime, long length) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // Only the display name and MIME type are given, so the provider chooses the DATA path;
        // the query below reads that path back.
        Uri uri = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        try (Cursor row = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            // The DATA path is made relative by cutting off the root path and one separator, and
            // file then creates real bytes at that spot so the entry points to an existing file.
            // This depends on the provider's path lying under root.
            return file(row.getString(0).substring(root.getPath().length() + 1), length, 1);
        }
    }

    @Test
    public void junkCleanDeletesWhatFindCachedApkFilesReturnsAndKeepsTheRest() throws Exception {
        // The cached file and the file inside cache/thumbs are found by folder, apk and titled are
        // found through MediaStore, and photo, unindexed and other must stay.
        File cached = file("cache/update.tmp", 1_016_200, 1);
        File inner = file("cache/thumbs/t1.dat", 500, 1);
        File apk = indexed("game.apk", "application/vnd.android.package-archive", 2000);
        // A text file whose name contains "apk" is deleted along with the real package, so the
        // MediaStore match does not go by MIME type alone.
        File titled = indexed("apk-notes.txt", "text/plain", 300);
        File photo = indexed("photo.jpg", "image/jpeg", 700);
        // An APK on disk with no MediaStore entry is kept, so the junk clean finds APKs only
        // through the index.
        File unindexed = file("Download/setup.apk", 900, 1);
        File other = file("Download/keep.txt", 100, 1);

        ActivityController<MainActivity> main = home();
        // The expected value comes from Formatter, so it follows the test locale's number format.
        assertEquals(Formatter.formatFileSize(app, 1_020_000), main.get().cleanHomeFragment.pageOne.sizeText.getText().toString());
        main.get().cleanHomeFragment.pageOne.cleanButton.performClick();
        CleanCompleteActivity done = follow(main.get(), CleanCompleteActivity.class).get();
        assertEquals("垃圾清理", text(done, R.id.tv_title));
        // The tip has a fixed form with a dot and no space, unlike Formatter's "1.02 MB", so it is
        // compared with a literal.
        assertEquals("清理 1.02MB", text(done, R.id.tv_endTip)); // the home showed 1.02 MB
        for (File gone : new File[]{cached, inner, apk, titled}) assertFalse(gone.getPath(), gone.exists());
        // The cache/thumbs folder itself survives: the clean removes the files inside the cache
        // folders but not the folders.
        for (File kept : new File[]{inner.getParentFile(), photo, unindexed, other}) assertTrue(kept.getPath(), kept.exists());
        // Pausing and resuming makes the home screen compute its total again; after the clean it
        // is zero bytes.
        main.pause().resume();
        assertEquals(Formatter.formatFileSize(app, 0), main.get().cleanHomeFragment.pageOne.sizeText.getText().toString());
    }

    @Test
    @Config(qualifiers = "de")
    public void junkCleanReadsTheSizeWhereTheDecimalMarkIsAComma() throws Exception {
        File cached = file("cache/update.tmp", 1_016_200, 1);
        // Under the "de" locale Formatter puts a comma in the size, which is the case this test
        // covers.
        assertEquals("1,02 MB", Formatter.formatFileSize(app, 1_016_200));
        // Starting the completion screen directly with cleanCode 5 runs the junk clean without the
        // home screen, and the cached file must be gone afterwards.
        CleanCompleteActivity done = Robolectric.buildActivity(CleanCompleteActivity.class,
                new Intent(app, CleanCompleteActivity.class).putExtra("cleanCode", 5)).setup().get();
        // The tip must still read "1.02MB" with a dot, so however the screen gets its figure from
        // the localized size, it must cope with the comma.
        assertEquals("清理 1.02MB", text(done, R.id.tv_endTip));
        assertFalse(cached.exists());
    }
}
