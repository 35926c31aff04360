/*
 * Accumulates entries through addSplit and freezes them with build; adding the same name and
 * language again overwrites the earlier version.
 */
package app.splitinstall;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects split versions into a map of module name to language to version.
 */
public final class SplitsInfoBuilder {
    private final Map<String, Map<String, String>> splits = new HashMap<>();

    public final SplitsInfoBuilder addSplit(String name, String language, String version) {
        if (!this.splits.containsKey(name)) {
            this.splits.put(name, new HashMap());
        }
        ((Map) this.splits.get(name)).put(language, version);
        return this;
    }

    public final SplitsInfo build() {
        Map copy = new HashMap();
        for (Map.Entry<String, Map<String, String>> entry : this.splits.entrySet()) {
            // Each inner map is copied and both levels are wrapped unmodifiable, so later addSplit
            // calls do not change an already built SplitsInfo.
            copy.put(entry.getKey(), Collections.unmodifiableMap(new HashMap(entry.getValue())));
        }
        Map copy2 = Collections.unmodifiableMap(copy);
        return new SplitsInfo(copy2, null);
    }
}
