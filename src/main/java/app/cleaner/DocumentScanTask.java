/*
 * Walks DocumentFile trees in the background. Each named non-directory file goes into one
 * ScanGroup along with a running byte total. The group is passed to a listener once the walk ends.
 */
package app.cleaner;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import app.junk.model.ScanGroup;

import java.util.ArrayList;

public class DocumentScanTask extends AsyncTask<DocumentFile, Void, Void> {
    public ScanGroup group;
    public OnScanFinishedListener listener;

    public DocumentScanTask(ScanGroup group, OnScanFinishedListener listener) {
        this.group = group;
        this.listener = listener;
        // Only the list is replaced; the group's size is not reset, so lengths add onto any total
        // it already holds.
        group.setDocumentFiles(new ArrayList<>());
    }

    @Override
    public Void doInBackground(DocumentFile... files) {
        if (files != null) {
            for (DocumentFile item : files) {
                scanDocument(item);
            }
        }
        return null;
    }

    public final void scanDocument(DocumentFile documentFile) {
        if(documentFile==null){
            return;
        }
        //遍历文件夹，
        if(documentFile.isDirectory()) {
            DocumentFile[] files = documentFile.listFiles();
            // Recursion has no depth limit; each subfolder is walked fully before its next
            // sibling.
            for (DocumentFile file : files) {
                System.out.println("遍历文件夹"+file.getName()+":\t"+file.length());
                scanDocument(file);
            }
        } else {
            if(!TextUtils.isEmpty(documentFile.getName())) {
                System.out.println("遍历文件"+documentFile.getName()+":\t"+documentFile.length());
                group.getDocumentFiles().add(documentFile);
                group.setSize(group.getSize()+documentFile.length());
            }
        }

    }
    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Runs on the main thread after doInBackground returns, so the listener must be non-null
        // by then.
        listener.onScanFinished(group); // 回调扫描结果
    }
    public interface OnScanFinishedListener {
        void onScanFinished(ScanGroup group);
    }
}
