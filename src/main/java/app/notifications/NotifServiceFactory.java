package app.notifications;

import Dd.d_2;

import Ud.a_2;

import com.evvetra.crowdfund.v3.app.api.automicnotif.CoreAutomaticNotifApiService;

/**
 * Builds a NotifService around the API service that the provider yields.
 */
public final class NotifServiceFactory implements d_2 {
    private final a_2 provider;

    public NotifServiceFactory(a_2 provider) {
        this.provider = provider;
    }

    public static NotifServiceFactory create(a_2 provider) {
        return new NotifServiceFactory(provider);
    }

    public static NotifService createFromService(CoreAutomaticNotifApiService coreAutomaticNotifApiService) {
        return new NotifService(coreAutomaticNotifApiService);
    }

    @Override
    public NotifService get() {
        // Each call makes a new NotifService; the cast fails if the provider yields some other
        // type.
        return createFromService((CoreAutomaticNotifApiService) provider.get());
    }
}
