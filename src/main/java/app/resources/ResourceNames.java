package app.resources;

import android.content.res.Resources;

/** Helpers to convert numeric resource IDs into human-friendly names. */
public final class ResourceNames {

    private ResourceNames() {}

    /**
     * Returns a full resource name like "@package:type/name" for the given id.
     * Falls back to a hex string when no Resources are given.
     */
    public static String getResourceName(Resources r, int resourceId) throws Resources.NotFoundException {
        // E.g. 0x7f010001 gives "#7f010001"; no zero padding, so 0x01010000 gives "#1010000".
        if (r == null) {
            return INSTANCE.formatIdHex(resourceId);
        }

        // Local resources (package id == 0x7f) should omit package name in the output
        boolean isLocal = INSTANCE.getPackageId(resourceId) == 0x7f;
        String pkg = isLocal ? "" : r.getResourcePackageName(resourceId);
        String type = r.getResourceTypeName(resourceId);
        String name = r.getResourceEntryName(resourceId);

        // The capacity equals the final length, so the builder never grows.
        StringBuilder sb = new StringBuilder(1 + pkg.length() + (isLocal ? "" : ":").length() + type.length() + 1 + name.length());
        sb.append('@');
        if (!isLocal) {
            sb.append(pkg).append(':');
        }
        sb.append(type).append('/').append(name);
        return sb.toString();
    }

    /** Safe variant that never throws; returns hex id when resolution fails. */
    public static String getSafeResourceName(Resources r, int resourceId) {
        try {
            return getResourceName(r, resourceId);
        } catch (Resources.NotFoundException e) {
            // Only NotFoundException is caught; other exceptions still propagate.
            return INSTANCE.formatIdHex(resourceId);
        }
    }

    private String formatIdHex(int resourceId) {
        return "#" + Integer.toHexString(resourceId);
    }

    /** Extracts the package id (first byte) from a resource id. */
    private int getPackageId(int resourceId) {
        // Unsigned shift plus mask keeps the top byte non-negative, e.g. 0x7f020001 gives 0x7f.
        return (resourceId >>> 24) & 0xFF;
    }

    // Shared instance
    public static final ResourceNames INSTANCE = new ResourceNames();
}
