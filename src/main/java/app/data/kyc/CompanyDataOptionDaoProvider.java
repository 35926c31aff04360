/*
 * Dagger factory that casts the wrapped provider's value to CompanyDataOptionDao and wraps it in a
 * new KycTormeRioCompanyOptionRepository on every get(), caching nothing.
 */
package app.data.kyc;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompanyDataOptionDaoProvider implements Factory<KycTormeRioCompanyOptionRepository> {
	private final Provider provider;
	
	public CompanyDataOptionDaoProvider(Provider provider) {
		this.provider = provider;
	}
	
	@Override
	public KycTormeRioCompanyOptionRepository get() {
		// Because the Provider is raw, a provider that yields another type fails here with a
		// ClassCastException.
		return provideCompanyDataOptionDao((CompanyDataOptionDao) provider.get());
	}
	
	public static CompanyDataOptionDaoProvider create(Provider provider) {
		return new CompanyDataOptionDaoProvider(provider);
	}
	
	public static KycTormeRioCompanyOptionRepository provideCompanyDataOptionDao(CompanyDataOptionDao dao) {
		return new KycTormeRioCompanyOptionRepository(dao);
	}
}
