/*
 * Contract for requesting an attestation for a nonce through a GoogleApiClient, where the result
 * exposes an optional JWS string.
 */
package app.parcel;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.GoogleApiClient;

import result.ApiResponse;
import result.ApiResult;
import result.PendingApiResult;

public interface AttestationApi {
    @Deprecated
    @RecentlyNonNull
    PendingApiResult<AttestationResult> attest(@RecentlyNonNull GoogleApiClient client, @RecentlyNonNull String nonce);
    @Deprecated
    interface AttestationResult extends ApiResult {
        @RecentlyNullable
        String getJwsResult();
    }
    /**
     * Response wrapper that reduces the AttestationResult it holds to its JWS string, which may be
     * null.
     */
    public class AttestationResultFetcher extends ApiResponse<AttestationResult> {
        public AttestationResultFetcher() {
        }
        @RecentlyNullable
        public String getResultValue() {
            return this.getResult().getJwsResult();
        }
    }
}
