// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook.appevents.ml;

import java.nio.charset.StandardCharsets;

public final class Utils {
    public static final Utils INSTANCE = new Utils();

    private Utils() {}

    /** The text's UTF-8 bytes (0-255) as ids, cut or padded with 0 to maxLen. */
    public int[] vectorize(String text, int maxLen) {
        int[] ids = new int[maxLen];
        byte[] bytes = text.trim().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < maxLen && i < bytes.length; i++) ids[i] = bytes[i] & 0xff;
        return ids;
    }
}
