/*
 * Static helpers that find cleanable files on shared storage, list user apps, and size, delete or
 * open files. Several finders walk a fixed set of folders under the external storage root. Each
 * existing, listable folder goes to a recursive collect method, which appends matches to a list
 * the finder owns and returns. Other finders read only the top level of a folder and sort entries
 * into titled ScanGroups, summing sizes as files are added. The MediaStore queries share the
 * mimeTypes table; no other state is kept between calls.
 */
package app.cleaner;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.junk.model.AppJunkInfo;
import app.junk.model.FileItem;
import app.junk.model.ScanGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class FileScanner {

    /**
     * Deletes files depth-first; directories are only emptied, not removed themselves, and a
     * failed delete is ignored without notice. A null listing, as for an unreadable folder, stops
     * descent at that point.
     */
    public static void deleteRecursive(File file) {
        if (file.isFile()) {
            file.delete(); // 删除文件
        } else {
            File[] files = file.listFiles(); // 列出父目录下所有文件
            if (files != null)
                for (int i = 0; i < files.length; i++) { // 删除父目录下的所有信息
                    deleteRecursive(files[i]); // 递归执行
                }
        }
    }



    /**
     * Appends to groups every file at any depth under file whose length passes the limit below;
     * folders whose listing is null are skipped.
     */
    public static void collectLargeFiles(ArrayList<File> groups, File file) {
        //真实的文件集合
        if (file != null && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null)
                for (File collectFile : files) {
                    collectLargeFiles(groups, collectFile);
                }
        } else {
            if (file != null && file.isFile()) {
                // The limit is 10 × 1024 × 1024 = 10,485,760 bytes and is strict: a file of
                // exactly that size is left out, one a byte longer is kept.
                if (file.length() > 1024 * 1024 * 10) {
                    System.out.println("搜索到大文件===========" + file.getPath());
                    groups.add(file);
                }
            }
        }
    }

    public static ArrayList<File> findLargeFiles() {
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        String[] dirs = {"/tencent", "/Pictures/WeiXin", "/DCIM", "/Download"};
        ArrayList<File> groups = new ArrayList<>();
        long timeMillis = System.currentTimeMillis();
        System.out.println("搜索文件===========start");
        // The bound 4 must match dirs.length; missing folders and ones with a null listing are
        // skipped, so the returned list may be empty but is never null.
        for (int i = 0; i < 4; i++) {
            File file = new File(externalStorageDirectory+dirs[i]);
            if (file.exists() && file.listFiles()!=null) {
                collectLargeFiles(groups, file);
            }
        }
        long timeEnd = System.currentTimeMillis();
        System.out.println("搜索文件===========end 耗时：" + (timeEnd - timeMillis));
        return groups;

    }


    /**
     * Same four roots as findLargeFiles, but files are chosen by name suffix instead of by size.
     */
    public static ArrayList<File> findMediaFiles() {
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        String[] dirs = {"/tencent", "/Pictures/WeiXin", "/DCIM", "/Download"};
        ArrayList<File> groups = new ArrayList<>();
        long timeMillis = System.currentTimeMillis();
        System.out.println("搜索文件===========start");
        for (int i = 0; i < 4; i++) {
            File file = new File(externalStorageDirectory+dirs[i]);
            if (file.exists() && file.listFiles()!=null) {
                collectMediaFiles(groups, file);
            }
        }
        long timeEnd = System.currentTimeMillis();
        System.out.println("搜索文件===========end 耗时：" + (timeEnd - timeMillis));
        return groups;

    }

    public static void collectMediaFiles(ArrayList<File> groups, File file) {
        //真实的文件集合
        if (file != null && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null)
                for (File collectFile : files) {
                    collectMediaFiles(groups, collectFile);
                }
        } else {
            // Suffix tests here are case-sensitive, so a name such as "IMG.JPG" is not collected.
            if (file != null && (file.isFile()
                    && file.getName().endsWith("mp4")
                    || file.getName().endsWith("jpg")
                    || file.getName().endsWith("jpeg")
                    || file.getName().endsWith("png"))) {
                System.out.println("搜索到媒体文件===========" + file.getPath());
                groups.add(file);
            }
        }
    }

    /**
     * Appends a FileItem for each file at any depth whose name contains ".apk" anywhere, so a name
     * like "x.apk.1" matches too. Each item records name, path, modification time and length as
     * read during the walk.
     */
    public static void collectApkFiles(ArrayList<FileItem> groups, File file) {
        //真实的文件集合
        if (file != null && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null)
                for (File collectFile : files) {
                    collectApkFiles(groups, collectFile);
                }
        } else {
            if (file != null && file.isFile()
                    && file.getName().contains(".apk") ) {
                System.out.println("apk===========" + file.getPath());
                FileItem item = new FileItem();
                item.setName(file.getName());
                item.setPath(file.getPath());
                item.setModifiedTime(file.lastModified());
                item.setSize(file.length());
                groups.add(item);
            }
        }
    }


    /**
     * Items come back in walk order, and File.listFiles gives no guaranteed order within a folder.
     */
    public static ArrayList<FileItem> findApkFiles() {
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        String[] dirs = {"/tencent", "/Pictures/WeiXin", "/DCIM", "/Download"};
        ArrayList<FileItem> groups = new ArrayList<>();
        long timeMillis = System.currentTimeMillis();
        System.out.println("搜索文件===========start");
        for (int i = 0; i < 4; i++) {
            File file = new File(externalStorageDirectory+dirs[i]);
            if (file.exists() && file.listFiles()!=null) {
                collectApkFiles(groups, file);
            }
        }
        long timeEnd = System.currentTimeMillis();
        System.out.println("搜索文件===========end 耗时：" + (timeEnd - timeMillis));
        return groups;

    }

    /**
     * QQ接收的文件及保存的图片、视频
     */
    public static ArrayList<ScanGroup> findReceivedFileGroups() {
        // Reads only the top level of two fixed folders. From the image folder, names ending in
        // mp4, jpg, png or jpeg, compared in lower case, all go into the one media group. From the
        // second folder, every named regular file goes into the file group.
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        File fileImage = new File(externalStorageDirectory + "/tencent/QQ_Images");
        File fileFile = new File(externalStorageDirectory + "/tencent/QQfile_recv");
        ArrayList<ScanGroup> groups = new ArrayList<>();
        ScanGroup scanFile = new ScanGroup();
        scanFile.setTitle("接收的文件");
        scanFile.setTip("接收的文件，请选择性清理");
        ScanGroup scanVideo = new ScanGroup();
        scanVideo.setTitle("保存的图片、视频");
        scanVideo.setTip("保存的图片和视频，请选择性清理");
        ArrayList<File> videoFiles = new ArrayList<>();
        ArrayList<File> files = new ArrayList<>();
        if (fileImage.listFiles() != null) {
            for (File file : fileImage.listFiles()) {
                if (!TextUtils.isEmpty(file.getName()) && file.getName().toLowerCase().endsWith("mp4")) {
                    videoFiles.add(file);
                    scanVideo.setSize(scanVideo.getSize() + file.length());
                } else if (!TextUtils.isEmpty(file.getName()) && (
                        file.getName().toLowerCase().endsWith("jpg")
                                || file.getName().toLowerCase().endsWith("png")
                                || file.getName().toLowerCase().endsWith("jpeg"))) {
                    videoFiles.add(file);
                    scanVideo.setSize(scanVideo.getSize() + file.length());
                }
            }
            if (fileFile.listFiles() != null)
                for (File file : fileFile.listFiles()) {
                    if (!TextUtils.isEmpty(file.getName()) && file.isFile()) {
                        files.add(file);
                        scanFile.setSize(scanFile.getSize() + file.length());
                    }
                }
            // Each group is added only when non-empty, media group first, so the result holds
            // zero, one or two groups.
            if(videoFiles.size()>0) {
                scanVideo.setFiles(videoFiles);
                groups.add(scanVideo);
            }
            if(files.size()>0) {
                scanFile.setFiles(files);
                groups.add(scanFile);
            }
        }
        return groups;
    }

    /**
     * Runs a full findDuplicateFiles scan on every call and counts all items, head entries
     * included. Example: one group with an original plus two copies counts 3.
     */
    public static  int countDuplicateFiles(){
        ArrayList<ArrayList<FileItem>> listArrayList=findDuplicateFiles();
        int total=0;
        if(listArrayList!=null){
            for (int i = 0; i < listArrayList.size(); i++) {
                if(listArrayList.get(i)!=null) {
                    for (FileItem item : listArrayList.get(i)) {
                        if (item != null) {
                            total++;
                        }
                    }
                }
            }
        }

        return total;
    }

    /**
     * 重复文件垃圾
     */
    public static ArrayList<ArrayList<FileItem>> findDuplicateFiles() {
        // Works folder by folder on top-level entries only. Names are sorted so similar names sit
        // next to each other. A file is treated as a duplicate of its predecessor when one name
        // contains the other and the byte lengths are equal. Example: "a.jpg" followed by
        // "a.jpg.1" of the same length. Each run of such matches yields one group.
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The loop below indexes up to 7, so this array must keep exactly seven entries.
        // Subfolders in this list are read separately because each folder is read only at its top
        // level.
        String[] dirs = {"/tencent/QQ_Images", "/tencent/QQfile_recv", "/Pictures/WeiXin", "/DCIM", "/Download", "/Download/Browser", "/Download/WeiXin"};
        ArrayList<ArrayList<FileItem>> groups = new ArrayList<>();
        long timeMillis = System.currentTimeMillis();
        System.out.println("搜索文件===========start");
        // name and previous carry over between folders, so the first file of a folder is
        // compared with the last file of the previous folder.
        String name = null;
        File previous=null;
        for (int i = 0; i < 7; i++) {
            File file = new File(externalStorageDirectory + dirs[i]);
            if (file.exists()) {
                File[] fileList = file.listFiles();
                // An empty or unlistable folder is skipped and leaves name and previous as they
                // were.
                if(fileList!=null && fileList.length!=0) {
                    //文件排序
                    Arrays.sort(fileList, new Comparator<File>() {
                        @Override
                        public int compare(File file1, File file2) {
                            // String.compareTo orders by UTF-16 code units, so sorting is
                            // case-sensitive: "B.jpg" sorts before "a.jpg".
                            return file1.getName().compareTo(file2.getName());
                        }
                    });
                    //相似文件集合
                    ArrayList<FileItem> items=new ArrayList<>();
                    for (File current : fileList) {
                        // Entries that vanished since listing are skipped without updating
                        // previous.
                        if(current==null || !current.exists()){
                            continue;
                        }
                        System.out.println("搜索文件===========" + current.getPath());
                        // Length is compared with the immediately preceding file, but names are
                        // compared with the run's base name. Example: "a.jpg", "a.jpg.1",
                        // "a.jpg.2" of equal length give one group of three, with a.jpg as head
                        // and then the two copies.
                        if (!TextUtils.isEmpty(name) && previous != null && (current.getName().contains(name) || name.contains(current.getName()))
                                && previous.length()==current.length()) {
                            System.out.println("搜索文件===========原文件：" + previous.getPath());
                            System.out.println("搜索文件===========重复文件：" + current.getPath());
                            // When the base contains the current name, the shorter name becomes
                            // the base. Example: base "a_b.jpg" followed by "b.jpg" switches the
                            // base to "b.jpg".
                            if(name.contains(current.getName())){
                                name=current.getName();
                            }
                            // A match whose original is not the group's last entry starts a new
                            // set: the group so far is kept and a new one begun.
                            if(items.size()>0 && !previous.getPath().equals(items.get(items.size()-1).getPath())){
                                groups.add(items);
                                items=new ArrayList<>();
                            }
                            // The first match of a set also adds a head entry, built from the
                            // original: the previous file, which the duplicate matched.
                            if(items.size()==0){
                                FileItem item=new FileItem();
                                item.setName(previous.getName());
                                item.setSize(previous.length());
                                item.setModifiedTime(previous.lastModified());
                                item.setPath(previous.getPath());
                                items.add(item);
                            }
                            FileItem item=new FileItem();
                            item.setName(current.getName());
                            item.setSize(current.length());
                            item.setModifiedTime(current.lastModified());
                            item.setPath(current.getPath());
                            items.add(item);
                        } else {
                            // A non-match starts a new base from this file's name.
                            name = current.getName();
                        }
                        // previous moves on after matches and non-matches alike, so each length
                        // check is against the adjacent sorted entry.
                        previous=current;
                    }
                    // items starts empty in each folder, so a match on a folder's first file takes
                    // its head entry from the prior folder's last file.
                    if(items.size()>0){
                        groups.add(items);
                    }
                }
            }
        }
        long timeEnd = System.currentTimeMillis();
        System.out.println("搜索文件===========end 耗时：" + (timeEnd - timeMillis));
        return groups;

    }

    /**
     * apk缓存垃圾
     */
    public static ArrayList<File> findCachedApkFiles(Context context) {
        ArrayList<File> cached = new ArrayList<>();
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(externalStorageDirectory + "/cache");
        if (file.exists() && file.isDirectory()) {
            if (file.listFiles() != null && file.listFiles().length > 0) {
                cached.addAll(Arrays.asList(file.listFiles()));
            }
        }
        //如果有apk
        ArrayList<File> list = queryFilesByTitle(context, "apk");
        //查找apk后缀的data
        ArrayList<File> applicationList = queryFilesByMimeType(context, "apk");
        if (list != null && list.size() > 0) {
            cached.addAll(list);
        }

        if (applicationList != null && applicationList.size() > 0) {
            cached.addAll(applicationList);
        }

        return cached;

    }

    /**
     * 微信缓存（微信文件管理）
     */
    public static ArrayList<ScanGroup> findWeChatMediaGroups() {
        // Reads only the top level of one folder. Names ending in mp4 go to the video group and
        // jpg, png or jpeg to the image group, compared in lower case; other names are ignored.
        // Only non-empty groups are returned.
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        File fileImage = new File(externalStorageDirectory + "/Pictures/WeiXin");
        ArrayList<ScanGroup> groups = new ArrayList<>();
        ScanGroup scanVideo = new ScanGroup();
        scanVideo.setTitle("视频文件");
        scanVideo.setTip("聊天时查看的视频，请选择性清理");
        ScanGroup scanVoice = new ScanGroup();
        scanVoice.setTitle("语音消息");
        scanVoice.setTip("聊天时保存的语音文件，请选择性清理");
        ScanGroup scanImg = new ScanGroup();
        scanImg.setTitle("图片");
        scanImg.setTip("聊天时接受或发送的图片，请选择性清理");

        ArrayList<File> videoFiles = new ArrayList<>();
        ArrayList<File> voiceFiles = new ArrayList<>();
        ArrayList<File> imgFiles = new ArrayList<>();
        if (fileImage.listFiles() != null) {
            for (File file : fileImage.listFiles()) {
                if (!TextUtils.isEmpty(file.getName()) && file.getName().toLowerCase().endsWith("mp4")) {
                    videoFiles.add(file);
                    scanVideo.setSize(scanVideo.getSize() + file.length());
                } else if (!TextUtils.isEmpty(file.getName()) && (
                        file.getName().toLowerCase().endsWith("jpg")
                                || file.getName().toLowerCase().endsWith("png")
                                || file.getName().toLowerCase().endsWith("jpeg"))) {
                    imgFiles.add(file);
                    scanImg.setSize(scanImg.getSize() + file.length());
                }
            }
            if(videoFiles.size()>0) {
                scanVideo.setFiles(videoFiles);
                groups.add(scanVideo);
            }
            if(voiceFiles.size()>0) {
                scanVoice.setFiles(voiceFiles);
                groups.add(scanVoice);
            }
            if(imgFiles.size()>0) {
                scanImg.setFiles(imgFiles);
                groups.add(scanImg);
            }
        }
        return groups;
    }

    /**
     * 已安装的非系统应用
     */
    public static ArrayList<AppJunkInfo> listUserApps(Context context) {
        // Goes through every installed package and keeps those without FLAG_SYSTEM, except the
        // calling app itself.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> apps = pm.getInstalledPackages(0);

        ArrayList<AppJunkInfo> appList = new ArrayList<AppJunkInfo>();
        if (apps != null)
            for (int i = 0; i < apps.size(); i++) {
                ApplicationInfo applicationInfo = apps.get(i).applicationInfo;
                if (applicationInfo != null)
                    //非系统应用
                    if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                        if (!context.getPackageName().equals(applicationInfo.packageName)) {
                            AppJunkInfo item = new AppJunkInfo();
                            item.setAppInfo(applicationInfo);
                            item.setPackageName(applicationInfo.packageName);
                            item.setPath(applicationInfo.sourceDir);
                            item.setVersionName(apps.get(i).versionName);
                            item.setInstallTime(apps.get(i).firstInstallTime);
                            item.setAppName(applicationInfo.loadLabel(context.getPackageManager()).toString());
                            // The apk's length stands for the app's size; its cache is not measured here.
                            File file=new File(applicationInfo.sourceDir);
                            item.setDataSize(file.length());
                            appList.add(item);
                        }
                    }
            }
        return appList;
    }

    // 递归计算目录文件大小算法
    public static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long result = 0;
        File[] files = file.listFiles();
        if (files != null)
            for (int i = 0; i < files.length; i++) {
                // 递归调用继续统计
                result += sizeOf(files[i]);
            }
        return result;
    }

    /**
     * 总共的垃圾大小计算
     */
    public static long totalSize(ArrayList<ScanGroup> groups) {
        // A null list counts as 0, the same as an empty one.
        if (groups == null)
            return 0;
        long size = 0;
        for (ScanGroup group : groups) {
            size += group.getSize();
        }
        return size;

    }

    /**
     * 查找聊天记录文件，基本都是数据文件
     */
    public static ArrayList<File> findMicroMsgEntries() {
        ArrayList<File> entries=new ArrayList<>();
        String externalStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(externalStorageDirectory + "/tencent/MicroMsg");
        if (file.exists() && file.listFiles() != null) {
            for (int i = 0; i < file.listFiles().length; i++) {
                if (!"recovery".equals(file.listFiles()[i].getName())&&!"browser".equals(file.listFiles()[i].getName())) {
                    entries.add(file.listFiles()[i]);
                }
            }
        }
        return entries;
    }

    /**
     * 检查包是否存在
     */
    public static boolean isPackageMissing(Context context, String packageName) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return true;
        }
        return info == null;
    }

    /**
     * 打开文件
     */
    public static void openFile(Context context, File target) {
        // A missing target is ignored without any feedback to the caller.
        if(!target.exists()){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri=null;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            //兼容Android N
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", target);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }else {
            uri = Uri.fromFile(target);
        }
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        // On API 24 and up, setFlags above replaced every flag set so far, so the read grant for
        // the content URI is added again here.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 根据扩展名设置MIME类型
        if (target.getName().toLowerCase().endsWith("mp4"))
        {
            // Video file
            intent.setDataAndType(uri, "video/*");
        }
        else if (target.getName().toLowerCase().endsWith("jpg"))
        {
            // Image file
            intent.setDataAndType(uri, "image/*");
        }
        else
        {
            intent.setDataAndType(uri, "application/*");
        }

        context.startActivity(intent);
    }


    /**
     * Maps a lower-case extension to a MIME type, looked up by exact match on the first column.
     * Should a key appear twice, the later row would win because the lookup does not stop at the
     * first hit.
     */
    public static final String[][] mimeTypes = {
            {"3gp", "video/3gpp"},
            {"3gpp", "video/3gpp"},
            {"aac", "audio/x-mpeg"},
            {"amr", "audio/x-mpeg"},
            {"apk", "application/vnd.android.package-archive"},
            {"avi", "video/x-msvideo"},
            {"aab", "application/x-authoware-bin"},
            {"aam", "application/x-authoware-map"},
            {"aas", "application/x-authoware-seg"},
            {"ai",  "application/postscript"},
            {"aif", "audio/x-aiff"},
            {"aifc","audio/x-aiff"},
            {"aiff","audio/x-aiff"},
            {"als","audio/x-alpha5"}
    };

    /**
     * title is looked up as an extension key in mimeTypes. Example: "apk" resolves to
     * application/vnd.android.package-archive, and the query returns one File per MediaStore row
     * of that type, built from its DATA path. The SIZE column is fetched but never read.
     */
    public static ArrayList<File> queryFilesByMimeType(Context context, String title) {
        ArrayList<File> list = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        // 构造查询条件
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " = " + "'%s'";
        // 构造查询列
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE};
        // 根据二维数组，转换成title为apk后缀名的mime_type
        int size = mimeTypes.length;
        String mimeType = "";
        for (int i = 0; i < size; i++) {
            if (title.equals(mimeTypes[i][0])) {
                mimeType = mimeTypes[i][1];
            }
        }
        // 执行查询
        Cursor cursor = contentResolver.query(uri, projection, selection.replace("%s", mimeType), null, null);

        // 处理查询结果
        if (cursor != null) {

            // 获取文件路径
            while (cursor.moveToNext()) {
                String apkPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                list.add(new File(apkPath));
                System.out.println("apk:"+apkPath);
            }
            // Each row became a File whether or not the path still exists on disk.
            cursor.close();
        }
        return list;
    }



    /**
     * Matches rows whose TITLE contains title anywhere, through a bound LIKE argument. SQLite LIKE
     * ignores case for ASCII, so "apk" also matches "MyAPK". A % or _ inside title acts as a
     * wildcard.
     */
    public static ArrayList<File> queryFilesByTitle(Context context, String title) {
        ArrayList<File> list = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        // 构造查询条件
        String selection = MediaStore.Files.FileColumns.TITLE + " LIKE ?";
        String[] selectionArgs = {"%" + title + "%"};
        // 构造查询列
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE};

        // 执行查询
        Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);

        // 处理查询结果
        if (cursor != null) {

            // 获取文件路径
            while (cursor.moveToNext()) {
                // A cursor lacking the DATA column makes getColumnIndexOrThrow throw
                // IllegalArgumentException.
                String apkPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                list.add(new File(apkPath));
                System.out.println("apk:"+apkPath);
            }
            cursor.close();
        }
        return list;
    }



}
