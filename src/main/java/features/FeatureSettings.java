package features;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide holder of the features HeaderProvider adds to the registered ones on every call.
 */
public final class FeatureSettings {
    private static volatile FeatureSettings instance;

    private final Set<FeatureInfo> features = new HashSet<>();

    private FeatureSettings() {
    }

    public static FeatureSettings getInstance() {
        FeatureSettings local = instance;
        if (local == null) {
            synchronized (FeatureSettings.class) {
                local = instance;
                if (local == null) {
                    instance = local = new FeatureSettings();
                }
            }
        }
        return local;
    }

    /**
     * A copy taken now: later changes do not show in it.
     */
    public Set<FeatureInfo> getFeatures() {
        synchronized (features) {
            return Collections.unmodifiableSet(new HashSet<>(features));
        }
    }
}
