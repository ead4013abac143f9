/*
 * Deletes the contents of the app's internal and external cache directories, leaving the
 * directories themselves. deleteChildren walks depth first, emptying a subdirectory before
 * deleting it, because File.delete cannot remove a directory that still has entries.
 */
package lib.core.app.net;

import android.content.Context;

import java.io.File;

/**
 * Cached files of the app: everything under the internal and the external cache directory
 * (images, downloads). Callers clear it when the account changes.
 */
public class FileCacheManager {
    private static FileCacheManager instance;

    public static synchronized FileCacheManager getInstance() {
        if (instance == null) {
            instance = new FileCacheManager();
        }
        return instance;
    }

    public void clear() {
        Context context = DataCacheManager.appContext();
        if (context == null) {
            return;
        }
        deleteChildren(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable; deleteChildren
        // then returns at once.
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            // The result of delete is ignored: a file that cannot be removed stays and the loop
            // carries on.
            child.delete();
        }
    }
}
