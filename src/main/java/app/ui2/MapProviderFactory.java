/*
 * Dagger factory that builds a ViewModelFactory from a Map supplied by the held provider; each
 * get() fetches the map again and wraps it in a new ViewModelFactory.
 */
package app.ui2;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class MapProviderFactory implements Factory {
    private final Provider provider;

    public MapProviderFactory(Provider provider) {
        this.provider = provider;
    }

    public static MapProviderFactory create(Provider provider) {
        return new MapProviderFactory(provider);
    }

    public static ViewModelFactory createFromMap(Map map) {
        return new ViewModelFactory(map);
    }

    @Override
    public ViewModelFactory get() {
        return createFromMap((Map) provider.get());
    }
}
