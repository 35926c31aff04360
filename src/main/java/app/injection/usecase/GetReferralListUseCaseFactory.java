/*
 * Builds a ReferralFriendDateFilterUseCase from four injected dependencies: a UseCase, a
 * Repository, a SchedulerProvider and a CrashlyticsLogger. create only keeps the providers. get()
 * resolves one value from each, casts it, and passes them to newInstance in constructor order,
 * returning a new use case per call.
 */
package app.injection.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.Repository;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

public final class GetReferralListUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider repositoryProvider;
    private final Provider sessionProvider;
    private final Provider analyticsProvider;

    public GetReferralListUseCaseFactory(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GetReferralListUseCaseFactory create(Provider useCaseProvider, Provider repositoryProvider, Provider sessionProvider, Provider analyticsProvider) {
        return new GetReferralListUseCaseFactory(useCaseProvider, repositoryProvider, sessionProvider, analyticsProvider);
    }

    /**
     * Lets callers build the use case from ready values without providers; the arguments go to the
     * constructor unchanged and in the same order.
     */
    public static ReferralFriendDateFilterUseCase newInstance(UseCase useCase, Repository repository, SchedulerProvider configSource, CrashlyticsLogger crashlyticsLogger) {
        return new ReferralFriendDateFilterUseCase(useCase, repository, configSource, crashlyticsLogger);
    }

    @Override
    public ReferralFriendDateFilterUseCase get() {
        // sessionProvider is cast to SchedulerProvider and analyticsProvider to CrashlyticsLogger;
        // wrong wiring fails at runtime.
        return newInstance((UseCase) useCaseProvider.get(), (Repository) repositoryProvider.get(), (SchedulerProvider) sessionProvider.get(), (CrashlyticsLogger) analyticsProvider.get());
    }
}
