/*
 * Serves a small documents tree over the test's external storage under the system authority, so
 * code that reads a granted folder through DocumentsContract sees the test's real files. A query
 * for a document returns one row that describes it. A query whose path ends in /children returns
 * one row for each entry of that folder. Document ids are "primary:" followed by the path under
 * the storage root. Inserts, updates and deletes are accepted but change nothing.
 */
package com.talnodex.cleanapp.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;

/**
 * The system's external-storage documents provider, as far as a granted folder is read: document
 * ids "primary:path" over the test's files; a document and the children of a folder.
 */
public class CleanTreeProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";

    private static void row(MatrixCursor cursor, String id) {
        // The "primary:" prefix is cut off, so "primary:Download/a.apk" maps to Download/a.apk
        // under the storage root. This depends on every id carrying that prefix.
        File f = new File(Environment.getExternalStorageDirectory(), id.substring("primary:".length()));
        // Folders get the directory MIME type, which is how a reader knows to list their children;
        // every other entry is a plain binary document.
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, f.getName())
                .add(Document.COLUMN_SIZE, f.length()).add(Document.COLUMN_LAST_MODIFIED, f.lastModified())
                .add(Document.COLUMN_MIME_TYPE, f.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // The cursor has exactly the caller's projection. A MatrixCursor row builder skips values
        // for columns that the projection does not name.
        MatrixCursor cursor = new MatrixCursor(projection);
        // For a children URI this is the id of the parent folder.
        String id = DocumentsContract.getDocumentId(uri);
        if (!uri.getPath().endsWith("/children")) {
            row(cursor, id);
        } else {
            String[] names = new File(Environment.getExternalStorageDirectory(), id.substring("primary:".length())).list();
            // Child ids are the parent id plus "/name", so they follow the same prefix rule in
            // row. list returns null for a missing folder or a plain file, which leaves the cursor
            // empty.
            if (names != null) for (String name : names) row(cursor, id + "/" + name);
        }
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
