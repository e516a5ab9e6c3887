/*
 * Holds one named on/off flag as an immutable name/boolean pair that compares by value.
 * GateKeeperCache stores these per app and keys them by the name returned from getName.
 */
package app.gatekeeper;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    private final String name;
    private final boolean value;

    public GateKeeper(String name, boolean value) {
        // A null name fails right here with an exception naming the parameter, so a GateKeeper
        // never holds a null name.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) obj;
        return Intrinsics.areEqual(this.name, gateKeeper.name) && this.value == gateKeeper.value;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // The hash is the name's hash times 31, plus 1 when the value is true and 0 when it is
        // false. For example, name "a" (hash 97) with value true gives 97*31 + 1 = 3008.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        boolean value = this.value;
        int i = 0;
        if (value) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
    }
}
