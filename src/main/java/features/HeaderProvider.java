/*
 * Builds a header string from the set of FeatureInfo entries collected by the component container,
 * written as name/version pairs separated by spaces. The part from the container is joined once,
 * at construction. getHeaderValue appends the entries from FeatureSettings on every call, so that
 * part can change after the provider is created.
 */
package features;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class HeaderProvider implements UserAgentProvider {

    public static Component createComponent() {
        return Component.builder(UserAgentProvider.class)
            .add(Dependency.setOf(FeatureInfo.class))
            .factory(HeaderProvider::create)
            .build();
    }

    private final String header;
    private final FeatureSettings provider;

    HeaderProvider(Set<FeatureInfo> features, FeatureSettings provider) {
        this.header = joinFeatures(features);
        this.provider = provider;
    }

    @Override
    public String getHeaderValue() {
        if (provider.getFeatures().isEmpty()) {
            return header;
        }
        return header + " " + joinFeatures(provider.getFeatures());
    }

    private static UserAgentProvider create(ComponentContainer cc) {
        return new HeaderProvider(cc.setOf(FeatureInfo.class), FeatureSettings.getInstance());
    }

    /**
     * Example: entries a with version 1 and b with version 2 give "a/1 b/2", in the set's
     * iteration order. An empty set gives an empty string, and there is never a trailing space.
     */
    private static String joinFeatures(Set<FeatureInfo> values) {
        StringBuilder result = new StringBuilder();
        for (Iterator<FeatureInfo> iterator = values.iterator(); iterator.hasNext(); ) {
            FeatureInfo feature = iterator.next();
            result.append(feature.getName()).append('/').append(feature.getVersion());
            if (iterator.hasNext()) {
                result.append(' ');
            }
        }
        return result.toString();
    }
}
