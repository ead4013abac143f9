/*
 * Carries an ashmem-backed MMKV instance between processes as a Parcelable: its id, its two
 * shared-memory descriptors and its encryption key. The sender builds it from an open MMKV, the
 * parcel carries duplicates of the descriptors, and the receiver calls openKv to map the same
 * memory. Fields are written and read in a fixed order: id, data descriptor, meta descriptor, key.
 */
package kv.store;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

public final class MmkvHandle implements Parcelable {
    /**
     * -1 means no descriptor; openKv returns null unless both descriptors are non-negative.
     */
    public int ashmemFd = -1;
    public int ashmemMetaFd = -1;
    public String cryptKey = null;
    public final String mmapId;

    public MmkvHandle(MMKV kv) {
        mmapId = kv.mmapID();
        ashmemFd = kv.ashmemFD();
        ashmemMetaFd = kv.ashmemMetaFD();
        cryptKey = kv.cryptKey();
    }

    public MmkvHandle(String mmapID, int fd, int metaFd, String cryptKey) {
        mmapId = mmapID;
        ashmemFd = fd;
        ashmemMetaFd = metaFd;
        this.cryptKey = cryptKey;
    }

    public static final Creator<MmkvHandle> CREATOR = new Creator<MmkvHandle>() {
        @Override
        public MmkvHandle createFromParcel(Parcel source) {
            String mmapID = source.readString();

            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.CREATOR.createFromParcel(source);
            ParcelFileDescriptor metaFileDescriptor = ParcelFileDescriptor.CREATOR.createFromParcel(source);
            String crypt = source.readString();

            if (fileDescriptor != null && metaFileDescriptor != null) {
                // detachFd takes the raw descriptors out of their ParcelFileDescriptor wrappers,
                // so the handle owns them and they stay open for openKv.
                return new MmkvHandle(mmapID, fileDescriptor.detachFd(), metaFileDescriptor.detachFd(), crypt);
            }
            return null;
        }

        @Override
        public MmkvHandle[] newArray(int size) {
            return new MmkvHandle[size];
        }
    };

    public MMKV openKv() {
        if (ashmemFd >= 0 && ashmemMetaFd >= 0) {
            return MMKV.mmkvWithAshmemFD(mmapId, ashmemFd, ashmemMetaFd, cryptKey);
        } else {
            return null;
        }
    }

    @Override
    public int describeContents() {
        // Declaring file descriptor contents tells the system that this parcel carries
        // descriptors.
        return Parcelable.CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(mmapId);

            ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.fromFd(ashmemFd);
            ParcelFileDescriptor metaFileDescriptor = ParcelFileDescriptor.fromFd(ashmemMetaFd);
            // fromFd duplicates each descriptor, and this flag makes the wrapper close its
            // duplicate once written, leaving the handle's own descriptors open.
            flags = (flags | Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

            fileDescriptor.writeToParcel(dest, flags);
            metaFileDescriptor.writeToParcel(dest, flags);

            // Written even when null, as the reader always reads it.
            dest.writeString(cryptKey);
        } catch (IOException e) {
            // A half-written parcel would hand the reader the wrong fields.
            throw new IllegalStateException("cannot parcel the descriptors of " + mmapId, e);
        }
    }
}
