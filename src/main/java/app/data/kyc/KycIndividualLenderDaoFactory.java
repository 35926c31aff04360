/*
 * Supplies repositories for dependency injection: each get asks the provider for a KycLenderDao
 * and wraps it in a new KycTormeRioCompanyDataRepository, so repositories are never reused here.
 */
package app.data.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new KycTormeRioCompanyDataRepository around a KycLenderDao
 * on each get.
 */
public final class KycIndividualLenderDaoFactory implements Factory<KycTormeRioCompanyDataRepository> {
    private final Provider<KycLenderDao> daoProvider;

    public KycIndividualLenderDaoFactory(Provider<KycLenderDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public KycTormeRioCompanyDataRepository get() {
        // A fresh provider lookup on every call; sharing of the DAO is decided by the provider's
        // own scope.
        return newRepository(this.daoProvider.get());
    }

    public static KycIndividualLenderDaoFactory create(Provider<KycLenderDao> daoProvider) {
        return new KycIndividualLenderDaoFactory(daoProvider);
    }

    public static KycTormeRioCompanyDataRepository newRepository(KycLenderDao dao) {
        return new KycTormeRioCompanyDataRepository(dao);
    }
}
