/*
 * Supplies StatisticRepositoryImpl instances built from two API-service providers: get() reads
 * both, casts them to CoreAppApiService and AppApiService, and passes them through newInstance to
 * the constructor.
 */
package service;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.api.app.AppApiService;
import com.evvetra.crowdfund.v3.app.api.app.CoreAppApiService;

/**
 * Injection-backed {@link Factory} over {@code AppService}.
 */
public final class AppServiceFactory implements Factory {
    private final Provider coreServiceProvider;
    private final Provider appServiceProvider;

    public AppServiceFactory(Provider coreServiceProvider, Provider appServiceProvider) {
        this.coreServiceProvider = coreServiceProvider;
        this.appServiceProvider = appServiceProvider;
    }

    public static AppServiceFactory create(Provider coreServiceProvider, Provider appServiceProvider) {
        return new AppServiceFactory(coreServiceProvider, appServiceProvider);
    }

    /**
     * Argument order is core service first and app service second, matching both the fields and
     * the constructor.
     */
    public static StatisticRepositoryImpl newInstance(CoreAppApiService coreApiService, AppApiService appApiService) {
        return new StatisticRepositoryImpl(coreApiService, appApiService);
    }

    /**
     * A new StatisticRepositoryImpl is made on every call; no instance is kept.
     */
    @Override
    public StatisticRepositoryImpl get() {
        return newInstance((CoreAppApiService) coreServiceProvider.get(), (AppApiService) appServiceProvider.get());
    }
}
