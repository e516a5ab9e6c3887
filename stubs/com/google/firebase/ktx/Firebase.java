// Plain stand-in for Firebase common ktx (no tracking, no network).
package com.google.firebase.ktx;

/** The Kotlin `object Firebase`; Java callers use {@link #INSTANCE}. */
public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {}
}
