/*
 * Supplies repositories for dependency injection: each get pulls an OtherDataOptionDao from the
 * provider and wraps it in a new KycTormeRioCompanyOwnerRepository, so no repository instance is
 * cached here.
 */
package app.data.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new KycTormeRioCompanyOwnerRepository around an
 * OtherDataOptionDao on each get.
 */
public final class KycCompanyLenderDaoFactory implements Factory<KycTormeRioCompanyOwnerRepository> {
    private final Provider<OtherDataOptionDao> daoProvider;

    public KycCompanyLenderDaoFactory(Provider<OtherDataOptionDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override
    public KycTormeRioCompanyOwnerRepository get() {
        // The provider is asked again on every call, so whether callers share one DAO depends only
        // on how that provider is scoped.
        return newRepository(this.daoProvider.get());
    }

    public static KycCompanyLenderDaoFactory create(Provider<OtherDataOptionDao> daoProvider) {
        return new KycCompanyLenderDaoFactory(daoProvider);
    }

    public static KycTormeRioCompanyOwnerRepository newRepository(OtherDataOptionDao dao) {
        return new KycTormeRioCompanyOwnerRepository(dao);
    }
}
