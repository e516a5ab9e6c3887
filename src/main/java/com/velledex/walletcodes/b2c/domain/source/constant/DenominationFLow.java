/*
 * Marker annotation with no members. Its SOURCE retention means the compiler drops it from class
 * files.
 */
package com.velledex.walletcodes.b2c.domain.source.constant;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(
        RetentionPolicy.SOURCE
)
@Keep
public @interface DenominationFLow {

}
