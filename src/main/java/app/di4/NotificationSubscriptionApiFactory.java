/*
 * Dagger factory for NotificationSubscriptionApiService. get resolves a Retrofit from its provider
 * and delegates to the static method, which asks the module for the service.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.evvetra.lender.api.notificationsubscription.NotificationSubscriptionApiService;
import retrofit2.Retrofit;

public final class NotificationSubscriptionApiFactory implements Factory<NotificationSubscriptionApiService> {
    private final ApiServiceModule module;
    /**
     * Resolved per get call; the factory holds no Retrofit of its own.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NotificationSubscriptionApiFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static NotificationSubscriptionApiFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
        // create only calls the constructor.
        return new NotificationSubscriptionApiFactory(module, retrofitProvider);
    }

    public static NotificationSubscriptionApiService provideNotificationSubscriptionApi(ApiServiceModule module, Retrofit retrofit) {
        // checkNotNull makes a null from provideNotificationSubscriptionApi fail at once with a
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideNotificationSubscriptionApi(retrofit));
    }

    @Override
    public NotificationSubscriptionApiService get() {
        return provideNotificationSubscriptionApi(this.module, this.retrofitProvider.get());
    }
}
