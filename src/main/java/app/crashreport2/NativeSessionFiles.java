/*
 * Gives access to the files kept for one native crash session, and any getter may return null when
 * that file is not available.
 */
package app.crashreport2;

import androidx.annotation.Nullable;

import java.io.File;

public interface NativeSessionFiles {

    @Nullable
    File getMinidumpFile();


    @Nullable
    File getSessionFile();


    @Nullable
    File getDeviceInfoFile();

    @Nullable
    File getMetadataFile();


    @Nullable
    File getBinaryImagesFile();


    @Nullable
    File getFrameworkFile();
}
