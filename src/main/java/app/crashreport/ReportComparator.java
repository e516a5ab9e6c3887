package app.crashreport;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

final class ReportComparator<T> implements Comparator<CrashReport> {
    public static final ReportComparator instance = new ReportComparator();

    @Override
    public final int compare(CrashReport o1, CrashReport o2) {
        Intrinsics.checkNotNullExpressionValue(o2, "o2");
        // The order comes entirely from CrashReport.compareTo.
        return o1.compareTo(o2);
    }
}
