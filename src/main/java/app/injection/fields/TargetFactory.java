package app.injection.fields;

import Dd.d_2;

import Ud.a_2;

import app.push.RefreshAnalyticsUseCase;

/**
 * Creates a Target and fills its analytics use case field; each get() yields a new Target.
 */
public final class TargetFactory implements d_2 {
    private final a_2 provider;

    public TargetFactory(a_2 provider) {
        this.provider = provider;
    }

    public static TargetFactory create(a_2 provider) {
        return new TargetFactory(provider);
    }

    public static Target newInstance() {
        return new Target();
    }

    @Override
    public Target get() {
        Target instance = newInstance();
        // The field is set after construction, so the Target constructor cannot rely on it.
        TargetMembersInjector.injectProvider(instance, (RefreshAnalyticsUseCase) provider.get());
        return instance;
    }
}
