/*
 * Dagger factory that casts the wrapped provider's value to IndividualDataOptionDao and builds a
 * new KycTormeRioCompanyDataOptionRepository from it on every get(); nothing is cached.
 */
package app.data.kyc;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IndividualDataOptionDaoProvider implements Factory<KycTormeRioCompanyDataOptionRepository> {
	private final Provider provider;
	
	public IndividualDataOptionDaoProvider(Provider provider) {
		this.provider = provider;
	}
	
	@Override
	public KycTormeRioCompanyDataOptionRepository get() {
		// The Provider is raw, so a provider that yields another type fails here with a
		// ClassCastException.
		return provideIndividualDataOptionDao((IndividualDataOptionDao) provider.get());
	}
	
	public static IndividualDataOptionDaoProvider create(Provider provider) {
		return new IndividualDataOptionDaoProvider(provider);
	}
	
	public static KycTormeRioCompanyDataOptionRepository provideIndividualDataOptionDao(IndividualDataOptionDao dao) {
		return new KycTormeRioCompanyDataOptionRepository(dao);
	}
}
