/*
 * Zero-argument Kotlin function object that builds a new BaseApplication.LifecycleCallbacks on
 * each invoke; BaseApplication hands the shared INSTANCE to LazyKt.lazy, so its callbacks object
 * is built on first access.
 */
package com.velledex.walletcodes.b2c.base;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ActivityCallbacksFactory extends Lambda<BaseApplication.LifecycleCallbacks>
        implements Function0<BaseApplication.LifecycleCallbacks> {

    public static final ActivityCallbacksFactory INSTANCE = new ActivityCallbacksFactory();

    ActivityCallbacksFactory() {
        // The 0 passed to Lambda is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final BaseApplication.LifecycleCallbacks invoke() {
        return new BaseApplication.LifecycleCallbacks();
    }
}
