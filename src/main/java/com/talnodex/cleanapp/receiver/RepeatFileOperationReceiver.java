/*
 * Turns two broadcast actions into calls on a CleanCallback. The choose action carries a checked
 * state with a group (parent) position and a file (child) position. The delete action carries the
 * group position with the list of files left in that group. The extra keys read here must match
 * the ones the sender puts.
 */
package com.talnodex.cleanapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.junk.callback.CleanCallback;
import app.junk.model.FileItem;

import java.util.ArrayList;

/**
 * Passes the duplicate-file detail screen's broadcasts to the list screen: a changed choice, or
 * the files left in a group after a delete.
 */
public class RepeatFileOperationReceiver extends BroadcastReceiver {
    public static final String ACTION_CHOOSE = "REPEAT_OPERATION_OF_CHOOSE";
    public static final String ACTION_DELETE = "REPEAT_OPERATION_OF_DELETE";
    private final CleanCallback callback;

    public RepeatFileOperationReceiver(CleanCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        // A receiver built without a callback ignores every broadcast.
        if (callback == null || intent == null) {
            return;
        }
        // Defaults to -1 when the sender left the extra out, and is passed on unchecked, so
        // callback implementations must check the range.
        int parent = intent.getIntExtra("EXTRA_KEY_PARENT_POSITION", -1);
        if (ACTION_CHOOSE.equals(intent.getAction())) {
            callback.onStateChanged(intent.getBooleanExtra("EXTRA_KEY_CHOOSE", false), parent,
                    intent.getIntExtra("EXTRA_KEY_CHILD_POSITION", -1));
        } else if (ACTION_DELETE.equals(intent.getAction())) {
            // The unchecked cast relies on the sender putting an ArrayList of FileItem; a missing
            // extra passes null to delete.
            callback.delete(parent, (ArrayList<FileItem>) intent.getSerializableExtra("EXTRA_KEY_CHILD_POSITION_LIST"));
        }
    }
}
