/*
 * Supplies NotifClickActionRepository instances to Dagger: each get() fetches a
 * CoreAutomaticNotifApiService from the held provider and passes it to createFromService, which
 * builds a new repository.
 */
package app.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.api.automicnotif.CoreAutomaticNotifApiService;

public final class NotifServiceFactory implements Factory {
    private final Provider provider;

    public NotifServiceFactory(Provider provider) {
        this.provider = provider;
    }

    public static NotifServiceFactory create(Provider provider) {
        return new NotifServiceFactory(provider);
    }

    public static NotifClickActionRepository createFromService(CoreAutomaticNotifApiService coreAutomaticNotifApiService) {
        return new NotifClickActionRepository(coreAutomaticNotifApiService);
    }

    @Override
    public NotifClickActionRepository get() {
        // The provider is untyped, so a provider yielding another type fails here with
        // ClassCastException.
        return createFromService((CoreAutomaticNotifApiService) provider.get());
    }
}
