package com.evvetra.analytic;

import app.logging.AnalyticDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that creates a new IxlaRexRepository on each get(), using the DAO supplied by the
 * provider.
 */
public final class AnalyticDaoProvider implements Factory<IxlaRexRepository> {
    private final Provider<AnalyticDao> provider;
    
    public AnalyticDaoProvider(Provider<AnalyticDao> provider) {
        this.provider = provider;
    }
    
    @Override
    public IxlaRexRepository get() {
        // Asks the provider for the DAO on every call, so how DAO instances are shared is up to
        // the provider.
        return newInstance(provider.get());
    }
    
    public static AnalyticDaoProvider create(Provider<AnalyticDao> provider) {
        return new AnalyticDaoProvider(provider);
    }
    
    public static IxlaRexRepository newInstance(AnalyticDao analyticDao) {
        return new IxlaRexRepository(analyticDao);
    }
}
