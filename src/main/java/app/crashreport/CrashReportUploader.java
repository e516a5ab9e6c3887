/*
 * Collects saved error reports from the instrument report directory and posts them as one
 * "error_reports" batch. The stored report files are cleared only after the server answers with
 * "success" set to true. storeReport writes a report, and listReportFiles finds report files by
 * name through ReportFileFilter. uploadReports loads and validates the reports, orders them with
 * ReportComparator and sends at most 1000. sendPendingReports runs the upload only while automatic
 * app-event logging is enabled.
 */
package app.crashreport;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.Utility;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReportUploader {
    static {
        new CrashReportUploader();
    }

    private CrashReportUploader() {
    }

    public static final void sendPendingReports() {
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            uploadReports();
        }
    }

    public static final File[] listReportFiles() {
        File reportDir = InstrumentUtility.getInstrumentReportDir();
        if (reportDir != null) {
            File[] it = reportDir.listFiles(ReportFileFilter.instance);
            Intrinsics.checkNotNullExpressionValue(it, "reportDir.listFiles { di…OR_REPORT_PREFIX)))\n    }");
            return it;
        }
        // A missing report directory yields an empty array, so uploadReports still proceeds, just
        // with no reports.
        return new File[0];
    }

    public static final void storeReport(String error) {
        try {
            ErrorReportData report = new ErrorReportData(error);
            report.save();
        } catch (Exception unused) {
        }
    }

    public static final void uploadReports() {
        if (Utility.isDataProcessingRestricted()) {
            return;
        }
        File[] reportFiles = listReportFiles();
        ArrayList reports = new ArrayList();
        for (File file : reportFiles) {
            // A file that does not form a valid report is skipped here and is not deleted.
            ErrorReportData report = new ErrorReportData(file);
            if (report.isValid()) {
                reports.add(report);
            }
        }
        CollectionsKt.sortWith(reports, ReportComparator.instance);
        JSONArray array = new JSONArray();
        int MAX_REPORTS_TO_SEND = 1000;
        // Stops at whichever comes first, the end of the list or 1000 entries; for example, with
        // 1500 valid reports only the first 1000 in sorted order go into the batch.
        for (int reportCount = 0; reportCount < reports.size() && reportCount < MAX_REPORTS_TO_SEND; reportCount++) {
            array.put(reports.get(reportCount));
        }
        InstrumentUtility.sendReports("error_reports", array, new GraphRequest.Callback() {
            @Override
            public final void onCompleted(GraphResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    if (response.getError() == null) {
                        JSONObject successObject = response.getJSONObject();
                        // getBoolean throws JSONException when "success" is absent; the catch
                        // below absorbs it, so no report is cleared.
                        if (successObject != null && successObject.getBoolean("success")) {
                            Iterator it = reports.iterator();
                            while (it.hasNext()) {
                                ErrorReportData r = (ErrorReportData) it.next();
                                r.clear();
                            }
                        }
                    }
                } catch (JSONException e) {
                }
            }
        });
    }
}
