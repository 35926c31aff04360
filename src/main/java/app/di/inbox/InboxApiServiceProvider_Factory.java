/*
 * Produces InboxRepositoryImpl objects for Dagger by taking one InboxLenderApiService from its
 * provider on each get() and passing it to newInstance, which calls the InboxRepositoryImpl
 * constructor.
 */
package app.di.inbox;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evvetra.lender.api.inbox.InboxLenderApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxApiServiceProvider_Factory implements Factory<InboxRepositoryImpl> {
  private final Provider<InboxLenderApiService> serviceProvider;

  public InboxApiServiceProvider_Factory(Provider<InboxLenderApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InboxRepositoryImpl get() {
    // A new repository is created per call, wrapping whatever service instance the provider
    // returns.
    return newInstance(serviceProvider.get());
  }

  public static InboxApiServiceProvider_Factory create(
      Provider<InboxLenderApiService> serviceProvider) {
    return new InboxApiServiceProvider_Factory(serviceProvider);
  }

  public static InboxRepositoryImpl newInstance(InboxLenderApiService service) {
    return new InboxRepositoryImpl(service);
  }
}
