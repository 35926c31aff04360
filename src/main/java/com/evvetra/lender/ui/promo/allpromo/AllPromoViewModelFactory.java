/*
 * Dependency-free factory for AllPromoViewModel, exposed as a lazily created singleton.
 */
package com.evvetra.lender.ui.promo.allpromo;

import dagger.internal.Factory;

public final class AllPromoViewModelFactory implements Factory<AllPromoViewModel> {
    public static AllPromoViewModelFactory getInstance() {
        // The holder class is loaded on first use, so JVM class initialization creates the single
        // instance thread-safely.
        return SingletonHolder.instance();
    }

    public static AllPromoViewModel create() {
        return new AllPromoViewModel();
    }

    @Override
    public AllPromoViewModel get() {
        // The factory is shared, but each call returns a new AllPromoViewModel.
        return create();
    }

    private abstract static class SingletonHolder {
        private static final AllPromoViewModelFactory INSTANCE = new AllPromoViewModelFactory();

        static AllPromoViewModelFactory instance() {
            return INSTANCE;
        }
    }
}
