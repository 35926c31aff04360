/*
 * Dagger factory that builds a MissionRepositoryImpl from a MissionApiService provider.
 */
package app.mission2;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.lender.api.mission.MissionApiService;

public final class MissionServiceFactory implements Factory<MissionRepositoryImpl> {
    private final Provider<MissionApiService> provider;

    public MissionServiceFactory(Provider<MissionApiService> provider) {
        this.provider = provider;
    }


    public static MissionServiceFactory create(Provider<MissionApiService> provider) {
        return new MissionServiceFactory(provider);
    }

    /**
     * Each get call asks the provider for a service and builds a new repository; nothing is cached
     * here.
     */
    @Override
    public MissionRepositoryImpl get() {
        return newInstance(provider.get());
    }

    /**
     * Static form for callers that already hold a service.
     */
    public static MissionRepositoryImpl newInstance(MissionApiService missionService) {
        return new MissionRepositoryImpl(missionService);
    }
}
