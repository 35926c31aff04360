/*
 * Dagger factory that builds a new NotificationSubscriptionRepositoryImpl on each get call, using
 * the API service its provider supplies.
 */
package notification.subscription;

import dagger.internal.Factory;
import com.evvetra.lender.api.notificationsubscription.NotificationSubscriptionRepositoryImpl;
import javax.inject.Provider;

import com.evvetra.lender.api.notificationsubscription.NotificationSubscriptionApiService;

public final class NotificationSubscriptionServiceFactory implements Factory<NotificationSubscriptionRepositoryImpl> {
  private final Provider<NotificationSubscriptionApiService> provider;

  public NotificationSubscriptionServiceFactory(Provider<NotificationSubscriptionApiService> provider) {
    this.provider = provider;
  }

  @Override
  public NotificationSubscriptionRepositoryImpl get() {
    // provider.get is called on every get, so each repository receives whatever service instance
    // the provider returns at that moment.
    return newInstance(provider.get());
  }

  public static NotificationSubscriptionServiceFactory create(
      Provider<NotificationSubscriptionApiService> provider) {
    return new NotificationSubscriptionServiceFactory(provider);
  }

  /**
   * Builds the repository from a service the caller already holds, without going through a
   * provider.
   */
  public static NotificationSubscriptionRepositoryImpl newInstance(
      NotificationSubscriptionApiService service) {
    return new NotificationSubscriptionRepositoryImpl(service);
  }
}
