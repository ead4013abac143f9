package app.junk.model;

import android.content.pm.ApplicationInfo;

/**
 * Holds one app's entry. selected is the only state meant to change after filling. appInfo is kept
 * as the given reference. The two sizes are stored separately and never summed here. installTime
 * is in milliseconds since the epoch.
 */
public class AppJunkInfo {
    public String path;
    public String packageName;
    public String appName;
    public long cacheSize;
    public long dataSize;
    public String versionName;
    public long installTime;
    public ApplicationInfo appInfo;
    public boolean selected;

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public long getDataSize() {
        return dataSize;
    }

    public String getPath() {
        return path;
    }

    public String getVersionName() {
        return versionName;
    }

    public long getInstallTime() {
        return installTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAppInfo(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }
}
