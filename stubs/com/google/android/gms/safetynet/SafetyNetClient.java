// Plain stand-in for SafetyNet reCAPTCHA (no tracking, no network).
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {
    SafetyNetClient() {}

    /** No reCAPTCHA service here: fails with ApiException(API_NOT_CONNECTED) unless a test set a token. */
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        String token = SafetyNet.testToken;
        return token != null
                ? Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse(token))
                : Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
