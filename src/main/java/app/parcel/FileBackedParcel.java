/*
 * Parcelable that carries a string, a DataHolder, a size, cached bytes and an optional file
 * descriptor, serialized through FileBackedParcelCreator.writeToParcel. When raw bytes and a temp
 * directory are present but no descriptor, writeToParcel moves the bytes into a deleted temp file
 * and sends a read-only descriptor to it, passing flags with the lowest bit set. Otherwise it
 * writes the fields as they are. The descriptor is cleared after each write.
 */
package app.parcel;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.data.DataHolder;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import safeparcel.SafeParcelableBase;

public class FileBackedParcel extends SafeParcelableBase {
    @RecentlyNonNull public static final Parcelable.Creator<FileBackedParcel> CREATOR = new FileBackedParcelCreator();

    private ParcelFileDescriptor fileDescriptor;
    private long size;
    private byte[] cachedBytes;
    private DataHolder dataHolder;
    private String string;
    /**
     * Bytes to be spilled to a temp file; read only when fileDescriptor is null and tempDir is
     * set.
     */
    private byte[] fileBytes;
    private File tempDir;


    public FileBackedParcel() {
        this(null, null, null, 0L, null);
    }

    /**
     * Swallows an IOException from close; both callers ensure the argument is not null first.
     */
    private static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        if (fileDescriptor == null && fileBytes != null) {
            FileOutputStream stream = null;
            if (tempDir != null) {
                File file = null;
                try {
                    file = File.createTempFile("xlb", ".tmp", tempDir);
                    stream = new FileOutputStream(file);
                    fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                } catch (IOException e) {
                    // Any failure here leaves stream null, so the code skips the file path and
                    // reaches the plain write at the end.
                    if (stream != null) {
                        closeQuietly(stream);
                    }
                    stream = null;
                } finally {
                    // the open descriptor keeps the data readable after the file is removed
                    if (file != null) {
                        file.delete();
                    }
                }
            }
            if (stream != null) {
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(stream));
                boolean written = false;
                try {
                    // File layout is a 4-byte big-endian length followed by the bytes, so a 3-byte
                    // array produces a 7-byte file.
                    out.writeInt(fileBytes.length);
                    out.write(fileBytes);
                    written = true;
                } catch (IOException e) {
                    // falls back to writing without the file flag
                } finally {
                    // Closing flushes the buffered bytes into the file; a failure during close is
                    // swallowed.
                    closeQuietly(out);
                }
                if (written) {
                    // Passes the flags with the lowest bit set for the descriptor path, then drops
                    // the descriptor so a later write on this object starts from the top again.
                    FileBackedParcelCreator.writeToParcel(this, parcel, flags | 1);
                    fileDescriptor = null;
                    return;
                }
            }
        }
        FileBackedParcelCreator.writeToParcel(this, parcel, flags);
        // Cleared after the plain write as well, so no descriptor is kept beyond one write.
        fileDescriptor = null;
    }

    public FileBackedParcel(String string, DataHolder dataHolder, ParcelFileDescriptor fileDescriptor, long size, byte[] cachedBytes) {
        this.string = string;
        this.dataHolder = dataHolder;
        this.fileDescriptor = fileDescriptor;
        this.size = size;
        this.cachedBytes = cachedBytes;
    }

    @RecentlyNullable
    public ParcelFileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public long getSize() {
        return size;
    }

    @RecentlyNullable
    public DataHolder getDataHolder() {
        return dataHolder;
    }

    @RecentlyNullable
    public String getString() {
        return string;
    }

    @RecentlyNullable
    public byte[] getCachedBytes() {
        return cachedBytes;
    }

}
