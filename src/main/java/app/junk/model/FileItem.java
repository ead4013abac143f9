/*
 * Serializable record of one scanned file: name, path, size, modification time and a checked flag.
 * Plain getters and setters read and replace the public fields without checks.
 */
package app.junk.model;

import java.io.Serializable;

public class FileItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public long modifiedTime;
    /**
     * Starts false, so a new item is unchecked until setChecked(true) or a direct write.
     */
    public boolean checked = false;

    public long getSize() {
        return size;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
