/*
 * Read-only view of module name to language code to split value, built by SplitsInfoBuilder.
 * splitsForLanguages returns a new map from every module name to the unmodifiable set of split
 * values whose language is among the given codes.
 */
package app.splitinstall;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SplitsInfo {
    private final Map splitsByModule;

    SplitsInfo(Map splitsByModule, SplitsInfoMarker splitsInfoMarker) {
        this.splitsByModule = splitsByModule;
    }

    public final Map splitsForLanguages(Collection<String> langCodes) {
        Set current;
        Map<String, Set<String>> langToSplitsByModule = new HashMap<>();
        for (String module : (Set<String>) this.splitsByModule.keySet()) {
            if (!this.splitsByModule.containsKey(module)) {
                current = Collections.emptySet();
            } else {
                Set current2 = new HashSet();
                Map<String, String> splits = (Map) this.splitsByModule.get(module);
                for (Map.Entry<String, String> entry : splits.entrySet()) {
                    // Example: a module mapping en to a and fr to b, with codes fr and de, gets
                    // the set containing only b; a module with no matching language still appears
                    // with an empty set.
                    if (langCodes.contains(entry.getKey())) {
                        current2.add(entry.getValue());
                    }
                }
                current = Collections.unmodifiableSet(current2);
            }
            langToSplitsByModule.put(module, current);
        }
        return langToSplitsByModule;
    }
}
