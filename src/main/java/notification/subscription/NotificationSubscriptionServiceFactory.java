package notification.subscription;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evvetra.lender.api.notificationsubscription.NotificationSubscriptionApiService;

/**
 * Each get() asks the provider for a service and builds a new repository around it; newInstance
 * builds one without a provider.
 */
public final class NotificationSubscriptionServiceFactory implements Factory<NotificationSubscriptionRepository> {
  private final Provider<NotificationSubscriptionApiService> provider;

  public NotificationSubscriptionServiceFactory(Provider<NotificationSubscriptionApiService> provider) {
    this.provider = provider;
  }

  @Override
  public NotificationSubscriptionRepository get() {
    return newInstance(provider.get());
  }

  public static NotificationSubscriptionServiceFactory create(
      Provider<NotificationSubscriptionApiService> provider) {
    return new NotificationSubscriptionServiceFactory(provider);
  }

  public static NotificationSubscriptionRepository newInstance(
      NotificationSubscriptionApiService service) {
    return new NotificationSubscriptionRepository(service);
  }
}
