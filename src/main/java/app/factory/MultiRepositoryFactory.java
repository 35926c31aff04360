/*
 * Dagger factory for LanviraIdentityVerify, which needs a use case, two UserRepository types, a
 * third repository and a scheduler provider. get() queries every provider, casts the values and
 * passes them to newInstance, which calls the constructor. Here the import is the lender
 * UserRepository and the crowdfund type is fully qualified, the reverse of DualRepositoryFactory.
 * The lender repository also comes before the crowdfund one, which is the opposite of that
 * factory's order.
 */
package app.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.evvetra.core.domain.usecase.UseCase;
import com.evvetra.lender.domain.repository.LanviraRepository;
import com.evvetra.lender.domain.repository.UserRepository;

import contract.SchedulerProvider;

public final class MultiRepositoryFactory implements Factory {
    private final Provider useCaseProvider;
    private final Provider lenderUserRepositoryProvider;
    private final Provider crowdfundUserRepositoryProvider;
    private final Provider lanviraRepositoryProvider;
    private final Provider schedulerProvider;

    /**
     * Provider order: use case, lender user repository, crowdfund user repository, Lanvira
     * repository, scheduler provider. The two repository providers must not be swapped.
     */
    public MultiRepositoryFactory(Provider useCaseProvider, Provider lenderUserRepositoryProvider,
                                  Provider crowdfundUserRepositoryProvider, Provider lanviraRepositoryProvider,
                                  Provider schedulerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.lenderUserRepositoryProvider = lenderUserRepositoryProvider;
        this.crowdfundUserRepositoryProvider = crowdfundUserRepositoryProvider;
        this.lanviraRepositoryProvider = lanviraRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static MultiRepositoryFactory create(Provider useCaseProvider, Provider lenderUserRepositoryProvider,
                                                Provider crowdfundUserRepositoryProvider, Provider lanviraRepositoryProvider,
                                                Provider schedulerProvider) {
        return new MultiRepositoryFactory(useCaseProvider, lenderUserRepositoryProvider, crowdfundUserRepositoryProvider, lanviraRepositoryProvider, schedulerProvider);
    }

    /**
     * The parameter named userRepository is the lender type, because of this file's import. The
     * crowdfund repository is the third argument, and configSource fills the scheduler slot.
     */
    public static LanviraIdentityVerify newInstance(UseCase useCase,
                                                     UserRepository userRepository,
                                                     com.evvetra.crowdfund.v3.app.domain.repository.UserRepository crowdfundUserRepository,
                                                     LanviraRepository lanviraRepository,
                                                     SchedulerProvider configSource) {
        return new LanviraIdentityVerify(useCase, userRepository,
                crowdfundUserRepository, lanviraRepository, configSource);
    }

    @Override
    public LanviraIdentityVerify get() {
        // The providers are cast in constructor order. A lender provider placed in the crowdfund
        // slot fails here with ClassCastException, since the two types are unrelated.
        return newInstance((UseCase) useCaseProvider.get(), (UserRepository) lenderUserRepositoryProvider.get(),
                (com.evvetra.crowdfund.v3.app.domain.repository.UserRepository) crowdfundUserRepositoryProvider.get(),
                (LanviraRepository) lanviraRepositoryProvider.get(),
                (SchedulerProvider) schedulerProvider.get());
    }
}
