/*
 * Dagger factory that wires a remote config repository, a MessageProvider and AccountSettings into
 * IsMisaLioAllowUseCase. The constructor and create only store the three providers. get reads each
 * provider in turn and hands the values to newInstance, which callers can also use directly when
 * they already hold the three objects.
 */
package app.factory2;

import app.contract.AccountSettings;
import dagger.internal.Factory;
import message.MessageProvider;
import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.domain.repository.RemoteConfigRepository;

/**
 * Builds a MisaLioAllowUseCase from three providers, taking a fresh value from each on every get
 * call.
 */
public final class ThreeDependencyFactory implements Factory<IsMisaLioAllowUseCase> {
    private final Provider<RemoteConfigRepository> repositoryProvider;
    private final Provider<MessageProvider> sourceProvider;
    private final Provider<AccountSettings> apiProvider;

    public ThreeDependencyFactory(Provider<RemoteConfigRepository> repositoryProvider,
            Provider<MessageProvider> sourceProvider, Provider<AccountSettings> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sourceProvider = sourceProvider;
        this.apiProvider = apiProvider;
    }

    public static ThreeDependencyFactory create(Provider<RemoteConfigRepository> repositoryProvider,
            Provider<MessageProvider> sourceProvider, Provider<AccountSettings> apiProvider) {
        return new ThreeDependencyFactory(repositoryProvider, sourceProvider, apiProvider);
    }

    public static IsMisaLioAllowUseCase newInstance(RemoteConfigRepository repository,
            MessageProvider source, AccountSettings settings) {
        return new IsMisaLioAllowUseCase(repository, source, settings);
    }

    @Override
    public IsMisaLioAllowUseCase get() {
        // The argument order must match the use case constructor: repository, then message source,
        // then settings. apiProvider is the provider that supplies the AccountSettings value.
        return newInstance(repositoryProvider.get(), sourceProvider.get(), apiProvider.get());
    }
}
