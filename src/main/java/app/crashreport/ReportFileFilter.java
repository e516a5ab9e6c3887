/*
 * Accepts report file names made of the "error_log_" prefix, one or more digits and a json ending,
 * such as "error_log_1712.json". "error_log_.json" is rejected because the digit run cannot be
 * empty.
 */
package app.crashreport;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Regex;

final class ReportFileFilter implements FilenameFilter {
    public static final ReportFileFilter instance = new ReportFileFilter();

    ReportFileFilter() {
    }

    @Override
    public final boolean accept(File dir, String name) {
        Intrinsics.checkNotNullExpressionValue(name, "name");
        StringCompanionObject instance = StringCompanionObject.INSTANCE;
        // The pattern string and Regex are rebuilt on every call.
        String lineSeparator = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1));
        Intrinsics.checkNotNullExpressionValue(lineSeparator, "java.lang.String.format(format, *args)");
        return new Regex(lineSeparator).matches(name);
    }
}
