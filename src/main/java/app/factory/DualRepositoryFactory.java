/*
 * Dagger factory for UploadOcrUseCase, which needs two unrelated UserRepository types plus a use
 * case and a scheduler provider. get() pulls each provider, casts the value and hands it to
 * newInstance, so every call yields a new use case. The imported UserRepository is the crowdfund
 * one; the lender one is always written fully qualified.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

import contract.SchedulerProvider;

public final class DualRepositoryFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider crowdfundUserRepositoryProvider;
    private final Provider lenderUserRepositoryProvider;
    private final Provider schedulerProvider;

    /**
     * Swapping the two repository providers compiles but throws ClassCastException in get(), because
     * the two repository types are unrelated.
     */
    public DualRepositoryFactory(Provider useCaseProvider, Provider crowdfundUserRepositoryProvider,
                                 Provider lenderUserRepositoryProvider, Provider schedulerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.crowdfundUserRepositoryProvider = crowdfundUserRepositoryProvider;
        this.lenderUserRepositoryProvider = lenderUserRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DualRepositoryFactory create(Provider useCaseProvider, Provider crowdfundUserRepositoryProvider,
                                               Provider lenderUserRepositoryProvider, Provider schedulerProvider) {
        return new DualRepositoryFactory(useCaseProvider, crowdfundUserRepositoryProvider, lenderUserRepositoryProvider, schedulerProvider);
    }

    /**
     * Both repository types share the simple name UserRepository, so the unqualified parameter
     * resolves to the imported crowdfund type. The lender type needs its full name to be told
     * apart.
     */
    public static UploadOcrUseCase newInstance(UseCase useCase,
                                                    UserRepository crowdfundUserRepository,
                                                    com.evvetra.lender.domain.repository.UserRepository lenderUserRepository,
                                                    SchedulerProvider schedulerProvider) {
        return new UploadOcrUseCase(useCase, crowdfundUserRepository, lenderUserRepository, schedulerProvider);
    }

    @Override
    public UploadOcrUseCase get() {
        // The crowdfund provider goes second and the lender provider third, matching both the
        // constructor and newInstance. Providers are queried in that order on every call.
        return newInstance((UseCase) useCaseProvider.get(),
                (UserRepository) crowdfundUserRepositoryProvider.get(),
                (com.evvetra.lender.domain.repository.UserRepository) lenderUserRepositoryProvider.get(),
                (SchedulerProvider) schedulerProvider.get());
    }
}
