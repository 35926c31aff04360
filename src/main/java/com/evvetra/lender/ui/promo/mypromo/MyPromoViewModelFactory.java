/*
 * Serves MyPromoViewModel instances through one shared factory kept in a nested holder class,
 * which the JVM initializes on first use of getInstance. get() and newInstance build a new view
 * model on every call, since the view model takes no dependencies.
 */
package com.evvetra.lender.ui.promo.mypromo;

import dagger.internal.Factory;

public final class MyPromoViewModelFactory
    implements Factory {


    private static abstract class SingletonHolder {

        private static final MyPromoViewModelFactory instance = new MyPromoViewModelFactory();

        private SingletonHolder() {

        }

        static MyPromoViewModelFactory getInstance() {
            return instance;
        }

    }

    public static MyPromoViewModelFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static MyPromoViewModel newInstance() {
        return new MyPromoViewModel();
    }

    @Override
    public MyPromoViewModel get() {
        return newInstance();
    }

}
