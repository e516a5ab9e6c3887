// Plain stand-in for the Facebook SDK (no tracking, no network).
package com.facebook.internal.instrument;

public final class InstrumentData {
    private InstrumentData() {}

    /** Stores nothing. */
    public void save() {
    }

    public enum Type {
        CrashShield
    }

    public static final class Builder {
        private Builder() {}

        public static InstrumentData build(Throwable e, Type type) {
            return new InstrumentData();
        }
    }
}
