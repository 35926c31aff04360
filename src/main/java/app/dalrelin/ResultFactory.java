package app.dalrelin;

import Dd.d_2;

import Ud.a_2;

import portfolio.factory.CheckIdentityUseCase;

/**
 * Builds a KycEmailContactViewModel on each get call from the single CheckIdentityUseCase source;
 * no instance is cached here.
 */
public final class ResultFactory implements d_2 {
    private final a_2 sourceProvider;

    public ResultFactory(a_2 sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ResultFactory create(a_2 sourceProvider) {
        return new ResultFactory(sourceProvider);
    }

    public static KycEmailContactViewModel newInstance(CheckIdentityUseCase checkIdentityUseCase) {
        return new KycEmailContactViewModel(checkIdentityUseCase);
    }

    @Override
    public KycEmailContactViewModel get() {
        // The cast is unchecked until run time, so a source yielding another type fails here with
        // a ClassCastException.
        return newInstance((CheckIdentityUseCase) sourceProvider.get());
    }
}
