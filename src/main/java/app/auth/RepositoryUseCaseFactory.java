package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;
import app.contract.AccountSettings;

import com.evvetra.crowdfund.v3.app.domain.repository.UserRepository;

/**
 * Dagger factory for PreferenceDispatcher, built from a UserRepository and AccountSettings.
 */
public final class RepositoryUseCaseFactory implements Factory<PreferenceDispatcher> {

    private final Provider<UserRepository> firstDependency;

    private final Provider<AccountSettings> secondDependency;

    public RepositoryUseCaseFactory(Provider<UserRepository> firstDependency, Provider<AccountSettings> secondDependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    public static RepositoryUseCaseFactory create(Provider<UserRepository> firstDependency, Provider<AccountSettings> secondDependency) {
        return new RepositoryUseCaseFactory(firstDependency, secondDependency);
    }

    public static PreferenceDispatcher newInstance(UserRepository userRepository, AccountSettings accountSettings) {
        return new PreferenceDispatcher(userRepository, accountSettings);
    }

    @Override
    public PreferenceDispatcher get() {
        // A new PreferenceDispatcher is built on every call, and neither provider is read before
        // then.
        return newInstance(firstDependency.get(), secondDependency.get());
    }
}
