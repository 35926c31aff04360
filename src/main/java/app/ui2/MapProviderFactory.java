package app.ui2;

import Dd.d_2;

import Ud.a_2;

import java.util.Map;

/**
 * Builds a ViewModelFactory from the Map that the provider yields on each get().
 */
public final class MapProviderFactory implements d_2 {
    private final a_2 provider;

    public MapProviderFactory(a_2 provider) {
        this.provider = provider;
    }

    public static MapProviderFactory create(a_2 provider) {
        return new MapProviderFactory(provider);
    }

    public static ViewModelFactory createFromMap(Map map) {
        return new ViewModelFactory(map);
    }

    @Override
    public ViewModelFactory get() {
        // Each call reads the provider again and wraps the result in a new factory; the cast fails
        // if it does not yield a Map.
        return createFromMap((Map) provider.get());
    }
}
