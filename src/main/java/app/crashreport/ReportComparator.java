/*
 * Orders error reports for upload by delegating to ErrorReportData.compareTo, so the sort order is
 * whatever that method defines; a null second argument fails the check.
 */
package app.crashreport;

import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

final class ReportComparator<T> implements Comparator<ErrorReportData> {
    public static final ReportComparator instance = new ReportComparator();

    @Override
    public final int compare(ErrorReportData o1, ErrorReportData o2) {
        Intrinsics.checkNotNullExpressionValue(o2, "o2");
        return o1.compareTo(o2);
    }
}
