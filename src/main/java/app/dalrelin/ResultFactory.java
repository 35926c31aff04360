/*
 * Builds a new IdentityCheckViewModel on each get call from one CheckIdentityUseCase source. The
 * create method wraps that source, and newInstance builds the view model from a use case the
 * caller already holds.
 */
package app.dalrelin;

import dagger.internal.Factory;

import javax.inject.Provider;

import portfolio.factory.CheckIdentityUseCase;

public final class ResultFactory implements Factory {
    private final Provider sourceProvider;

    public ResultFactory(Provider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ResultFactory create(Provider sourceProvider) {
        return new ResultFactory(sourceProvider);
    }

    public static IdentityCheckViewModel newInstance(CheckIdentityUseCase checkIdentityUseCase) {
        return new IdentityCheckViewModel(checkIdentityUseCase);
    }

    @Override
    public IdentityCheckViewModel get() {
        // The raw Provider value is cast here, so a source that yields another type throws
        // ClassCastException at this line.
        return newInstance((CheckIdentityUseCase) sourceProvider.get());
    }
}
