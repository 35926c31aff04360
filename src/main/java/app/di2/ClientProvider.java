package app.di2;

import client.ClientOptions;
import repository.ClientService;

/**
 * Supplies a ClientService from ClientOptions via the module's provideProfileRepository method.
 */
public final class ClientProvider implements Dd.d_2<ClientService> {
  private final RepositoryModule module;

  private final Ud.a_2<ClientOptions> provider;

  public ClientProvider(RepositoryModule module, Ud.a_2<ClientOptions> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ClientService get() {
    // The options are read from their provider on every get.
    return provideClient(module, provider.get());
  }

  public static ClientService provideClient(RepositoryModule instance, ClientOptions provider) {
    // The module's result passes through Dd.h_2.e before being returned as ClientService.
    return Dd.h_2.e(instance.provideProfileRepository(provider));
  }

  public static ClientProvider create(RepositoryModule module,
      Ud.a_2<ClientOptions> provider) {
    return new ClientProvider(module, provider);
  }
}
