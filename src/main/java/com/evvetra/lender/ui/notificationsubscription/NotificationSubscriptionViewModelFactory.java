/*
 * Dagger factory that builds a NotificationSubscriptionViewModel from two providers: one that
 * lists notification preferences and one that sets a notification. get resolves both and passes
 * them to newInstance in that order.
 */
package com.evvetra.lender.ui.notificationsubscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.GetListNotificationPreferenceUseCase;
import app.domain.SetNotificationUseCase;

public final class NotificationSubscriptionViewModelFactory implements Factory<NotificationSubscriptionViewModel> {
    private final Provider<GetListNotificationPreferenceUseCase> useCaseProvider;

    /**
     * Despite its name, this field holds the SetNotificationUseCase provider, not a repository.
     */
    private final Provider<SetNotificationUseCase> repositoryProvider;

    public NotificationSubscriptionViewModelFactory(Provider<GetListNotificationPreferenceUseCase> useCaseProvider,
            Provider<SetNotificationUseCase> repositoryProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static NotificationSubscriptionViewModelFactory create(
            Provider<GetListNotificationPreferenceUseCase> useCaseProvider,
            Provider<SetNotificationUseCase> repositoryProvider) {
        return new NotificationSubscriptionViewModelFactory(useCaseProvider, repositoryProvider);
    }

    /**
     * The list use case comes first and the set use case second, matching the view model
     * constructor.
     */
    public static NotificationSubscriptionViewModel newInstance(GetListNotificationPreferenceUseCase listUseCase, SetNotificationUseCase setNotificationUseCase) {
        return new NotificationSubscriptionViewModel(listUseCase, setNotificationUseCase);
    }

    @Override
    public NotificationSubscriptionViewModel get() {
        // Both providers are resolved on every call, and no view model is cached.
        return newInstance(useCaseProvider.get(), repositoryProvider.get());
    }
}
