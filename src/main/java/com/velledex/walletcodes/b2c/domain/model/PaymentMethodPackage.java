/*
 * Immutable Gson-mapped model for one payment method: a key, a scheme, a package name and a flag
 * for HTTP notification. The constructor rejects a null key, scheme or package name through
 * Kotlin's Intrinsics check, which throws before any field is set. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.velledex.walletcodes.b2c.domain.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PaymentMethodPackage {

    @SerializedName("key")
    private final String key;
    @SerializedName("package_name")
    private final String packageName;

    public final String getScheme() {
        return scheme;
    }

    @SerializedName("scheme")
    private final String scheme;


    /**
     * When the JSON lacks this key, a Gson-built instance holds false.
     */
    @SerializedName("require_http_notification")
    private final boolean requireHttpNotification;

    /**
     * The null checks run only when this constructor is called directly. Gson can allocate the
     * class without calling it, so parsed fields may still be null.
     */
    public PaymentMethodPackage(String key, String scheme, String packageName, boolean requireHttpNotification) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.key = key;
        this.scheme = scheme;
        this.packageName = packageName;
        this.requireHttpNotification = requireHttpNotification;
    }

    public final String getKey() {
        return key;
    }

    public final String getPackageName() {
        return packageName;
    }


    public final boolean getRequireHttpNotification() {
        return requireHttpNotification;
    }
}
