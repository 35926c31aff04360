/*
 * Creates a Target with its no-argument constructor, then fills its refreshAnalyticsUseCase field
 * through TargetMembersInjector. Each get() returns a new Target that already has the field set.
 */
package app.injection.fields;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.push.RefreshAnalyticsUseCase;

public final class TargetFactory implements Factory {
    private final Provider provider;

    public TargetFactory(Provider provider) {
        this.provider = provider;
    }

    public static TargetFactory create(Provider provider) {
        return new TargetFactory(provider);
    }

    public static Target newInstance() {
        return new Target();
    }

    @Override
    public Target get() {
        Target instance = newInstance();
        // The provider is queried once per get(), so whether Target instances share a use case
        // depends on how that provider is bound.
        TargetMembersInjector.injectProvider(instance, (RefreshAnalyticsUseCase) provider.get());
        return instance;
    }
}
