/*
 * Wraps a MasterPersonalApiService in a new MasterPersonalApi. get() takes the service from the
 * single provider and hands it to newInstance, which callers can also use directly to build the
 * API from a ready service without a provider.
 */
package app.injection.masterpersonal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.api.master.personal.MasterPersonalApi;
import com.evvetra.crowdfund.v3.app.api.master.personal.MasterPersonalApiService;

public final class MasterPersonalApiServiceFactory implements Factory {
    private final Provider provider;

    public MasterPersonalApiServiceFactory(Provider provider) {
        this.provider = provider;
    }

    public static MasterPersonalApiServiceFactory create(Provider provider) {
        return new MasterPersonalApiServiceFactory(provider);
    }

    public static MasterPersonalApi newInstance(MasterPersonalApiService service) {
        return new MasterPersonalApi(service);
    }

    @Override
    public MasterPersonalApi get() {
        // A provider bound to anything other than a MasterPersonalApiService makes this cast throw
        // ClassCastException.
        return newInstance((MasterPersonalApiService) provider.get());
    }
}
