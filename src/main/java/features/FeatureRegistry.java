package features;

import android.content.Context;

import components.ComponentBuilder;
import components.ComponentContext;
import components.Dependencies;

/**
 * Helpers that register FeatureInfo entries into the set collected by HeaderProvider.
 */
public abstract class FeatureRegistry {

    /**
     * The value is fixed when the component is built.
     */
    public static ComponentBuilder namedFeature(String name, String value) {
        return ComponentBuilder.intoSet(FeatureInfo.create(name, value), FeatureInfo.class);
    }

    /**
     * The value is computed lazily from the Context when the component is created.
     */
    public static ComponentBuilder providedFeature(String name, ValueProvider provider) {
        return ComponentBuilder.intoSetBuilder(FeatureInfo.class)
            .add(Dependencies.required(Context.class))
            .factory(cc -> buildFeature(name, provider, cc))
            .build();
    }

    private static FeatureInfo buildFeature(String name, ValueProvider provider, ComponentContext componentContext) {
        return FeatureInfo.create(name, provider.provide(componentContext.get(Context.class)));
    }

    public interface ValueProvider{
        String provide(Object context);
    }
}
