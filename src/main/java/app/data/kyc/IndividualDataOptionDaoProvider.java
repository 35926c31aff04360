package app.data.kyc;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the individual option repository from the DAO supplied by the provider.
 */
public final class IndividualDataOptionDaoProvider implements Factory<KycTormeRioIndividualOptionRepository> {
	private final Provider provider;
	
	public IndividualDataOptionDaoProvider(Provider provider) {
		this.provider = provider;
	}
	
	@Override
	public KycTormeRioIndividualOptionRepository get() {
		// The provider result is cast; a different type throws ClassCastException here.
		return provideIndividualDataOptionDao((IndividualDataOptionDao) provider.get());
	}
	
	public static IndividualDataOptionDaoProvider create(Provider provider) {
		return new IndividualDataOptionDaoProvider(provider);
	}
	
	public static KycTormeRioIndividualOptionRepository provideIndividualDataOptionDao(IndividualDataOptionDao dao) {
		return new KycTormeRioIndividualOptionRepository(dao);
	}
}
