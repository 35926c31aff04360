/*
 * Factory for PromoViewModel with no dependencies, kept as a lazily created singleton. The factory
 * is shared, but the view models it produces are not.
 */
package com.evvetra.lender.ui.promo;

import dagger.internal.Factory;

public final class PromoViewModelFactory implements Factory<PromoViewModel> {
    public static PromoViewModelFactory getInstance() {
        // The nested holder class is initialized on the first call, so the JVM creates INSTANCE
        // exactly once, thread-safely, without locking.
        return SingletonHolder.instance();
    }

    public static PromoViewModel create() {
        return new PromoViewModel();
    }

    @Override
    public PromoViewModel get() {
        // A new PromoViewModel is created on every call.
        return create();
    }

    private abstract static class SingletonHolder {
        private static final PromoViewModelFactory INSTANCE = new PromoViewModelFactory();

        static PromoViewModelFactory instance() {
            return INSTANCE;
        }
    }
}
