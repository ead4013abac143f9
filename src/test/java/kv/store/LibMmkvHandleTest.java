/*
 * Checks that an MmkvHandle for an ashmem MMKV instance survives writing to and reading back from
 * a Parcel under Robolectric. HostFdShadow is registered through @Config and gives
 * ParcelFileDescriptor fromFd and detachFd over the host's raw descriptors. fileOf compares
 * descriptors by the file they name, because a descriptor read back has a number of its own.
 */
package kv.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.dorratia.wuyou.AppTestBase;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LibMmkvHandleTest.HostFdShadow.class)
public class LibMmkvHandleTest extends AppTestBase {

    /**
     * Robolectric's ParcelFileDescriptor carries the files it opened through a Parcel, but has no
     * fromFd(int) or detachFd() for a raw descriptor: here they wrap and unwrap the host's own
     * descriptors (Linux: /proc/self/fd names the file behind a descriptor).
     */
    @Implements(ParcelFileDescriptor.class)
    public static class HostFdShadow extends ShadowParcelFileDescriptor {
        /**
         * Every detached descriptor stays referenced here for the rest of the run; nothing ever
         * removes an entry.
         */
        private static final List<FileDescriptor> detached = new ArrayList<>();
        @RealObject
        private ParcelFileDescriptor real;

        @Implementation
        protected static ParcelFileDescriptor fromFd(int fd) throws IOException {
            // Opens the file behind fd anew through its /proc link, so the result holds a second
            // descriptor on the same file and fd itself stays with the caller.
            return ParcelFileDescriptor.open(new File("/proc/self/fd/" + fd), ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Implementation
        protected int detachFd() {
            detached.add(getFileDescriptor()); // the caller owns it now: keep it open
            // Closes the real object's mGuard by reflection, so the object counts as closed
            // although its descriptor stays open.
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(real, "mGuard"), "close");
            return getFd();
        }
    }

    /**
     * Reads the /proc link of a descriptor: two descriptors on one file, say 7 and 12, give the
     * same path.
     */
    private static String fileOf(int fd) throws IOException {
        return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + fd)).toString();
    }

    @Test
    public void handleCrossesAParcelAndOpensTheSameStore() throws IOException {
        MMKV kv = MMKV.mmkvWithAshmemID(RuntimeEnvironment.getApplication(), "shared", 4096, 2, "secret");

        Parcel parcel = Parcel.obtain();
        new MmkvHandle(kv).writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise createFromParcel would read from the end of what was
        // written.
        parcel.setDataPosition(0);
        MmkvHandle back = MmkvHandle.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("shared", back.mmapId);
        assertEquals("secret", back.cryptKey);
        // each descriptor arrives as a descriptor of its own file, in its own place
        assertEquals(fileOf(kv.ashmemFD()), fileOf(back.ashmemFd));
        assertEquals(fileOf(kv.ashmemMetaFD()), fileOf(back.ashmemMetaFd));
        // openKv must give back the very instance already open in this process, not a second one.
        assertSame(kv, back.openKv());
    }

    @Test
    public void handleWithoutKeyLeavesTheRestOfTheParcelInPlace() throws IOException {
        MMKV kv = MMKV.mmkvWithAshmemID(RuntimeEnvironment.getApplication(), "plain", 4096, 2, null);

        Parcel parcel = Parcel.obtain();
        new MmkvHandle(kv).writeToParcel(parcel, 0);
        // Reading this back as "next" proves createFromParcel took exactly what writeToParcel
        // wrote, even with a null key.
        parcel.writeString("next");
        parcel.setDataPosition(0);
        MmkvHandle back = MmkvHandle.CREATOR.createFromParcel(parcel);
        String next = parcel.readString();
        parcel.recycle();

        assertNull(back.cryptKey);
        assertEquals("next", next);
    }
}
