/*
 * Holds two providers and turns them into a GetUserAgreementUseCase on demand. The constructor and
 * create only store them, while get() resolves both and delegates to the static newInstance, which
 * can also be used with values already in hand.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;
import app.contract.AccountSettings;

import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

/**
 * Dagger factory for GetUserAgreementUseCase, built from a UserRepository and AccountSettings.
 */
public final class RepositoryUseCaseFactory implements Factory<GetUserAgreementUseCase> {

    /**
     * firstDependency supplies the UserRepository and secondDependency the AccountSettings; their
     * generic types keep them from being swapped.
     */
    private final Provider<UserRepository> firstDependency;

    private final Provider<AccountSettings> secondDependency;

    public RepositoryUseCaseFactory(Provider<UserRepository> firstDependency, Provider<AccountSettings> secondDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    public static RepositoryUseCaseFactory create(Provider<UserRepository> firstDependency, Provider<AccountSettings> secondDependency) {
        return new RepositoryUseCaseFactory(firstDependency, secondDependency);
    }

    /**
     * Each call returns a new use case, and nothing is checked or cached.
     */
    public static GetUserAgreementUseCase newInstance(UserRepository userRepository, AccountSettings accountSettings) {
        return new GetUserAgreementUseCase(userRepository, accountSettings);
    }

    @Override
    public GetUserAgreementUseCase get() {
        // A new GetUserAgreementUseCase is built on every call, and neither provider is read before
        // then.
        return newInstance(firstDependency.get(), secondDependency.get());
    }
}
