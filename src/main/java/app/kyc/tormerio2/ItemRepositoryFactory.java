/*
 * Dagger factory that builds an ItemRepository from a TormeRioDao and a StringResolver, each taken
 * from its own raw Provider.
 */
package app.kyc.tormerio2;

import dagger.internal.Factory;

import app.contract.StringResolver;
import javax.inject.Provider;

public final class ItemRepositoryFactory implements Factory {
    private final Provider repositoryProvider;

    private final Provider serviceProvider;

    public ItemRepositoryFactory(Provider repositoryProvider,
                                        Provider serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Builds a new ItemRepository on each call. Because the providers are raw, passing them in
     * swapped order to the constructor or to create still compiles, but the casts here then throw
     * ClassCastException.
     */
    @Override
    public ItemRepository get() {
        return newInstance((TormeRioDao) repositoryProvider.get(), (StringResolver) serviceProvider.get());
    }

    /**
     * Builds the repository directly from dependencies that already exist, without providers.
     */
    public static ItemRepository newInstance(TormeRioDao repository,
                                                    StringResolver service) {
        return new ItemRepository(repository, service);
    }

    public static ItemRepositoryFactory create(Provider repositoryProvider,
                                                      Provider serviceProvider) {
        return new ItemRepositoryFactory(repositoryProvider, serviceProvider);
    }
}
