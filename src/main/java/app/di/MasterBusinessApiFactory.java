/*
 * Dagger factory for MasterBusinessRepository. Each get() pulls one service from each provider and
 * hands both to newInstance, so every call builds a new repository. The services inside it are
 * only as shared as their providers make them.
 */
package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.api.master.business.CoreMasterBusinessApiService;
import com.evvetra.crowdfund.v3.app.api.master.business.MasterBusinessApiService;
import com.evvetra.crowdfund.v3.app.api.master.business.MasterBusinessRepository;

public final class MasterBusinessApiFactory implements Factory<MasterBusinessRepository> {
  private final Provider<MasterBusinessApiService> serviceProvider;

  private final Provider<CoreMasterBusinessApiService> coreServiceProvider;

  public MasterBusinessApiFactory(Provider<MasterBusinessApiService> serviceProvider,
      Provider<CoreMasterBusinessApiService> coreServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.coreServiceProvider = coreServiceProvider;
  }

  @Override
  public MasterBusinessRepository get() {
    // The providers are asked in argument order, service first, then the core service.
    return newInstance(serviceProvider.get(), coreServiceProvider.get());
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static MasterBusinessApiFactory create(Provider<MasterBusinessApiService> serviceProvider,
      Provider<CoreMasterBusinessApiService> coreServiceProvider) {
    return new MasterBusinessApiFactory(serviceProvider, coreServiceProvider);
  }

  /**
   * Builds a repository straight from given services, without going through any provider.
   */
  public static MasterBusinessRepository newInstance(MasterBusinessApiService service,
      CoreMasterBusinessApiService coreService) {
    return new MasterBusinessRepository(service, coreService);
  }
}
