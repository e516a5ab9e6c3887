/*
 * Wraps a list of LogRequest records as one AutoValue batch, and supplies the JSON encoder that
 * serializes such batches.
 */
package app.telemetry;

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.auto.value.AutoValue;
import com.google.firebase.encoders.DataEncoder;

import java.util.List;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

@AutoValue
public abstract class LogRequestBatch {
    public static LogRequestBatch create(List<LogRequest> logRequests) {
        return new AutoValue_LogRequestBatch(logRequests);
    }

    public static DataEncoder jsonEncoder() {
        // Field mappings come from AutoBatchedLogRequestEncoder.CONFIG, and null-valued fields are
        // omitted instead of being written as JSON null.
        return (new JsonDataEncoderBuilder()).configureWith(AutoBatchedLogRequestEncoder.CONFIG).ignoreNullValues(true).build();
    }

    public abstract List<LogRequest> getLogRequests();
}
