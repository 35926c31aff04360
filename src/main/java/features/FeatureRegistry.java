/*
 * Builds Firebase components that each add a FeatureInfo to a shared set. The value is either
 * fixed or computed from the Android Context when the container creates the component.
 */
package features;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public abstract class FeatureRegistry {

    public static Component namedFeature(String name, String value) {
        return Component.intoSet(FeatureInfo.create(name, value), FeatureInfo.class);
    }

    public static Component providedFeature(String name, ValueProvider provider) {
        return Component.intoSetBuilder(FeatureInfo.class)
            .add(Dependency.required(Context.class))
            .factory(cc -> buildFeature(name, provider, cc))
            .build();
    }

    /**
     * Runs when the container builds the component. Context is available here because it is
     * declared as a required dependency.
     */
    private static FeatureInfo buildFeature(String name, ValueProvider provider, ComponentContainer componentContext) {
        return FeatureInfo.create(name, provider.provide(componentContext.get(Context.class)));
    }

    public interface ValueProvider{
        String provide(Object context);
    }
}
