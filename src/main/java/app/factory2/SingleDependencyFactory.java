/*
 * Dagger factory that makes a KycShowUseCase from a RemoteConfigRepository provider. create only
 * wraps the provider, and newInstance builds the use case straight from a repository. get asks the
 * provider for a repository on every call and passes it to newInstance, so nothing is cached here.
 */
package app.factory2;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evvetra.crowdfund.v3.app.domain.repository.RemoteConfigRepository;

public final class SingleDependencyFactory implements Factory<KycShowUseCase> {
    private final Provider<RemoteConfigRepository> repositoryProvider;

    public SingleDependencyFactory(Provider<RemoteConfigRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SingleDependencyFactory create(Provider<RemoteConfigRepository> repositoryProvider) {
        return new SingleDependencyFactory(repositoryProvider);
    }

    public static KycShowUseCase newInstance(RemoteConfigRepository repository) {
        return new KycShowUseCase(repository);
    }

    @Override
    public KycShowUseCase get() {
        return newInstance(repositoryProvider.get());
    }
}
