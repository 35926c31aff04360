/*
 * Creates a GetMisaLioLenderCompanyDisableDataUseCase on each get call, drawing six dependencies
 * from providers stored when the factory is built. The static newInstance is the single place that
 * calls the use case constructor; get only adds the provider lookups and casts.
 */
package app.factory5;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;

import com.evvetra.lender.domain.repository.MisaLioRepository;
import com.evvetra.lender.domain.repository.UserRepository;

import app.auth.GetProfileUseCase;

import contract.SchedulerProvider;

import app.platform.CrashlyticsLogger;

/**
 * Builds a new GetMisaLioLenderCompanyDisableDataUseCase per call; it matches the data factory's
 * layout but without a UrlSelector source.
 */
public final class GetMisaLioLenderCompanyDisableDataUseCaseFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider lenderRepositoryProvider;
    /**
     * Supplies the lender-domain UserRepository, which is passed third, after the
     * MisaLioRepository.
     */
    private final Provider userRepositoryProvider;
    private final Provider m2Provider;
    private final Provider v3Provider;
    private final Provider t3Provider;

    public GetMisaLioLenderCompanyDisableDataUseCaseFactory(Provider useCaseProvider, Provider lenderRepositoryProvider, Provider userRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        this.useCaseProvider = useCaseProvider;
        this.lenderRepositoryProvider = lenderRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.m2Provider = m2Provider;
        this.v3Provider = v3Provider;
        this.t3Provider = t3Provider;
    }

    public static GetMisaLioLenderCompanyDisableDataUseCaseFactory create(Provider useCaseProvider, Provider lenderRepositoryProvider, Provider userRepositoryProvider, Provider m2Provider, Provider v3Provider, Provider t3Provider) {
        return new GetMisaLioLenderCompanyDisableDataUseCaseFactory(useCaseProvider, lenderRepositoryProvider, userRepositoryProvider, m2Provider, v3Provider, t3Provider);
    }

    /**
     * Uses the data factory's parameter order minus the UrlSelector, so the scheduler source
     * follows the profile use case directly.
     */
    public static GetMisaLioLenderCompanyDisableDataUseCase newInstance(UseCase useCase, MisaLioRepository misaLioRepository, UserRepository userRepository, GetProfileUseCase profileUseCase, SchedulerProvider configSource, CrashlyticsLogger crashlytic) {
        return new GetMisaLioLenderCompanyDisableDataUseCase(useCase, misaLioRepository, userRepository, profileUseCase, configSource, crashlytic);
    }

    @Override
    public GetMisaLioLenderCompanyDisableDataUseCase get() {
        // Each provider is asked once per call. A provider that throws stops the build, and no use
        // case is returned.
        return newInstance((UseCase) useCaseProvider.get(), (MisaLioRepository) lenderRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get(), (GetProfileUseCase) m2Provider.get(), (SchedulerProvider) v3Provider.get(), (CrashlyticsLogger) t3Provider.get());
    }
}
