/*
 * Groups scan results under a title and tip, holding java.io.File entries and DocumentFile entries
 * in separate lists beside a byte size. Accessors read and replace the public fields without
 * copying or checks.
 */
package app.junk.model;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;

public class ScanGroup {
    public String title;
    public String tip;
    public ArrayList<File> files;
    public ArrayList<DocumentFile> documentFiles;

    /**
     * Stored apart from the lists and never derived from them here; CleanGroupAdapter shows it as
     * the group total.
     */
    public long size;

    public ArrayList<DocumentFile> getDocumentFiles() {
        return documentFiles;
    }

    public ArrayList<File> getFiles() {
        return files;
    }

    public String getTip() {
        return tip;
    }

    public String getTitle() {
        return title;
    }

    public long getSize() {
        return size;
    }

    public void setDocumentFiles(ArrayList<DocumentFile> documentFiles) {
        this.documentFiles = documentFiles;
    }

    public void setFiles(ArrayList<File> files) {
        this.files = files;
    }

    public void setNote(String note) {

    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSize(long size) {
        this.size = size;
    }

}
