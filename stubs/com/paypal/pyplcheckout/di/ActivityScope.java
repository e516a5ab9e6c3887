// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
