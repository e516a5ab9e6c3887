/*
 * Keeps each app's gatekeeper flags in memory, in a two-level concurrent map from app id to a map
 * from flag name to GateKeeper. putGateKeepers replaces an app's whole set at once. getGateKeepers
 * copies the current flags of that app into a new list. A null result means nothing was ever put
 * for that app id; a stored empty list comes back as an empty list.
 */
package app.gatekeeper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeperCache {
    /**
     * Outer key is the app id and inner key is GateKeeper.getName(). Both levels are concurrent
     * maps, so reads and writes from several threads need no external locking.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> cache = new ConcurrentHashMap<>();

    public final List<GateKeeper> getGateKeepers(String appId) {
        ArrayList<GateKeeper> gateKeepers;
        Intrinsics.checkNotNullParameter(appId, "appId");
        ConcurrentHashMap<String, GateKeeper> concurrentHashMap = this.cache.get(appId);
        if (concurrentHashMap != null) {
            // The list is a fresh copy, so callers may change it without touching the cache. Its
            // order follows the map's iteration order, not the order the flags were put in.
            gateKeepers = new ArrayList<>(concurrentHashMap.size());
            for (Map.Entry<String, GateKeeper> entry : concurrentHashMap.entrySet()) {
                gateKeepers.add(entry.getValue());
            }
        } else {
            gateKeepers = null;
        }
        return gateKeepers;
    }

    public final void putGateKeepers(String appId, List<GateKeeper> gateKeeperList) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(gateKeeperList, "gateKeeperList");
        // The new set is built in a separate map and installed with one put. Readers therefore see
        // either the old set or the complete new one, never a half-filled map.
        ConcurrentHashMap<String, GateKeeper> concurrentHashMap = new ConcurrentHashMap<>();
        for (GateKeeper gateKeeper : gateKeeperList) {
            // Two entries with the same name collapse into one; the later one in the list wins.
            concurrentHashMap.put(gateKeeper.getName(), gateKeeper);
        }
        this.cache.put(appId, concurrentHashMap);
    }
}
