package com.tencent.mmkv;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the MMKV key-value store (a native library that cannot be had here), with the
 * members the app calls: one instance per id; an ashmem instance holds two open files, whose
 * descriptors kv.store.MmkvHandle parcels.
 */
public class MMKV {
    private static Context appContext;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;
    private final String cryptKey;
    private int ashmemFD = -1;
    private int ashmemMetaFD = -1;
    // keeps the files open while the instance lives
    private ParcelFileDescriptor dataFile;
    private ParcelFileDescriptor metaFile;

    private MMKV(String mmapID, String cryptKey) {
        this.mmapID = mmapID;
        this.cryptKey = cryptKey;
    }

    /**
     * Unlike MMKV's own initialize, this loads no native library. Like it, this returns files/mmkv
     * as the root directory.
     */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File dir = new File(appContext.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private static synchronized MMKV get(String mmapID, String cryptKey) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID, cryptKey);
            instances.put(mmapID, kv);
        }
        return kv;
    }

    /** An instance whose data can be handed to another process by its two file descriptors. */
    public static MMKV mmkvWithAshmemID(Context context, String mmapID, int size, int mode, String cryptKey) {
        if (appContext == null) {
            initialize(context);
        }
        MMKV kv = get(mmapID, cryptKey);
        synchronized (kv) {
            if (kv.dataFile == null) {
                try {
                    // The size and mode arguments are ignored here. The two descriptors belong to
                    // plain files in the cache directory, where MMKV maps anonymous shared memory
                    // of the given size.
                    File dir = new File(appContext.getCacheDir(), "mmkv-ashmem");
                    dir.mkdirs();
                    int m = ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE;
                    kv.dataFile = ParcelFileDescriptor.open(new File(dir, mmapID), m);
                    kv.metaFile = ParcelFileDescriptor.open(new File(dir, mmapID + ".crc"), m);
                    kv.ashmemFD = kv.dataFile.getFd();
                    kv.ashmemMetaFD = kv.metaFile.getFd();
                } catch (IOException e) {
                    throw new IllegalStateException("cannot open ashmem files for " + mmapID, e);
                }
            }
        }
        return kv;
    }

    /** The instance behind descriptors read from a Parcel (see kv.store.MmkvHandle). */
    public static MMKV mmkvWithAshmemFD(String mmapID, int fd, int metaFD, String cryptKey) {
        MMKV kv = get(mmapID, cryptKey);
        synchronized (kv) {
            // Descriptors passed in are kept only if the instance has none yet, so an instance
            // made by mmkvWithAshmemID keeps its own files' descriptors.
            if (kv.ashmemFD < 0) {
                kv.ashmemFD = fd;
                kv.ashmemMetaFD = metaFD;
            }
        }
        return kv;
    }

    public String mmapID() {
        return mmapID;
    }

    public int ashmemFD() {
        return ashmemFD;
    }

    public int ashmemMetaFD() {
        return ashmemMetaFD;
    }

    public String cryptKey() {
        return cryptKey;
    }
}
