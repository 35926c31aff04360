/*
 * Dagger factory for MisaLioCheckUseCase, which needs a remote config repository and
 * AccountSettings. The constructor and create only keep the two providers, and no use case is
 * built until get is called.
 */
package app.factory2;

import app.contract.AccountSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.domain.repository.RemoteConfigRepository;

/**
 * Builds a MisaLioCheckUseCase from a config repository provider and a settings provider.
 */
public final class TwoDependencyFactory implements Factory<MisaLioCheckUseCase> {
    private final Provider<RemoteConfigRepository> repositoryProvider;
    private final Provider<AccountSettings> apiProvider;

    public TwoDependencyFactory(Provider<RemoteConfigRepository> repositoryProvider,
            Provider<AccountSettings> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
    }

    public static TwoDependencyFactory create(Provider<RemoteConfigRepository> repositoryProvider,
            Provider<AccountSettings> apiProvider) {
        return new TwoDependencyFactory(repositoryProvider, apiProvider);
    }

    public static MisaLioCheckUseCase newInstance(RemoteConfigRepository repository, AccountSettings settings) {
        return new MisaLioCheckUseCase(repository, settings);
    }

    @Override
    public MisaLioCheckUseCase get() {
        // Each get pulls fresh values from both providers, so every call yields a new use case.
        // apiProvider supplies the settings argument.
        return newInstance(repositoryProvider.get(), apiProvider.get());
    }
}
