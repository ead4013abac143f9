/*
 * Receives file items to delete for a group index, and loading-state changes tagged with group and
 * child indices.
 */
package app.junk.callback;

import app.junk.model.FileItem;

import java.util.ArrayList;

public interface CleanCallback {
    void delete(int groupIndex, ArrayList<FileItem> fileItems);
    void onStateChanged(boolean loading, int groupIndex, int childIndex);
}
