/*
 * Lists a folder's files as DocumentFiles, either by plain file access or, on Android 11 and
 * later, through a persisted tree grant. listAppDataFiles turns an absolute path into one relative
 * to shared storage, looks for a persisted read grant on the external storage provider whose
 * folder contains it, and walks down from that folder one name at a time. With no such grant it
 * opens the folder picker from an Activity and returns null, and the grant kept after the picker
 * lets the next call succeed.
 */
package app.cleaner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * Lists a folder's files as DocumentFiles. From Android 11 on, folders under Android/data can
 * only be read through a folder the user granted in the system picker.
 */
public class FileUtils {
    /**
     * Request code of the folder picker; CleanActivity.onActivityResult keeps the grant.
     */
    private static final int REQUEST_CODE_TREE = 101;
    /**
     * Tree ids on this provider take the form "primary:" plus the path relative to the storage
     * root.
     */
    private static final String AUTHORITY = "com.android.externalstorage.documents";

    /**
     * The context is not used; the path is read as a plain File.
     */
    public static DocumentFile[] listDirectoryFiles(Context context, String path) {
        return DocumentFile.fromFile(new File(path)).listFiles();
    }

    /**
     * The files of a folder under Android/data. Without a grant on Android 11+ it opens the
     * picker at that folder and gives null; the caller lists again once the grant is kept.
     */
    public static DocumentFile[] listAppDataFiles(Context context, String path) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return listDirectoryFiles(context, path);
        }
        // "Android/data/<pkg>/files/Download" relative to the shared storage root
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Example: "/storage/emulated/0/Android/data/p/files/Download" with that root gives
        // "Android/data/p/files/Download"; a path outside the root is kept, with only its leading
        // slashes stripped.
        String relative = path.startsWith(root) ? path.substring(root.length()) : path;
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            Uri treeUri = permission.getUri();
            if (!permission.isReadPermission() || !AUTHORITY.equals(treeUri.getAuthority())) {
                continue;
            }
            String granted = DocumentsContract.getTreeDocumentId(treeUri);
            String grantedPath = granted.startsWith("primary:") ? granted.substring("primary:".length()) : null;
            // Matching on equality or on grantedPath plus "/" keeps a grant on "Android/data/p"
            // from covering "Android/data/pq".
            if (grantedPath == null || !(relative.equals(grantedPath) || relative.startsWith(grantedPath + "/"))) {
                continue;
            }
            DocumentFile folder = DocumentFile.fromTreeUri(context, treeUri);
            // For a grant on "Android/data/p", rest is "/files/Download": the empty first segment
            // is skipped and findFile walks to files, then Download. A missing segment gives an
            // empty array, not null, so no picker opens.
            String rest = relative.substring(grantedPath.length());
            for (String name : rest.split("/")) {
                if (folder == null) {
                    break;
                }
                if (!name.isEmpty()) {
                    folder = folder.findFile(name);
                }
            }
            return folder == null ? new DocumentFile[0] : folder.listFiles();
        }
        if (context instanceof Activity) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            // The persistable flag lets the grant be kept, and the prefix flag extends it to the
            // folders beneath.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                    DocumentsContract.buildDocumentUri(AUTHORITY, "primary:" + relative));
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_TREE);
        }
        return null;
    }
}
