/*
 * Supplies a MasterLocationApi for dependency injection by wrapping the
 * CoreMasterLocationApiService from the injected provider in a new LocationMasterRepository. Each
 * get call asks the provider for a service and builds a fresh repository. The static methods let
 * callers build the factory or the repository directly.
 */
package app.di.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.api.master.location.CoreMasterLocationApiService;
import com.evvetra.crowdfund.v3.app.api.master.location.LocationMasterRepository;
import app.api.services.MasterLocationApi;

public final class MasterLocationServiceFactory implements Factory<MasterLocationApi> {
  private final Provider<CoreMasterLocationApiService> serviceProvider;

  public MasterLocationServiceFactory(Provider<CoreMasterLocationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MasterLocationApi get() {
    return provideMasterLocationService(serviceProvider.get());
  }

  public static MasterLocationServiceFactory create(
      Provider<CoreMasterLocationApiService> serviceProvider) {
    return new MasterLocationServiceFactory(serviceProvider);
  }

  public static MasterLocationApi provideMasterLocationService(
      CoreMasterLocationApiService service) {
    return new LocationMasterRepository(service);
  }
}
