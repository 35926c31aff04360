/*
 * Dagger factory for HelpContentViewModel, which needs no dependencies.
 */
package com.evvetra.crowdfund.view.help.helpcontent;

import dagger.internal.Factory;

public final class HelpContentFactory implements Factory {

    public static HelpContentFactory create() {
        return HelpContentFactory.InstanceHolder.getInstance();
    }

    public static HelpContentViewModel newInstance() {
        return new HelpContentViewModel();
    }

    @Override
    public HelpContentViewModel get() {
        return newInstance();
    }

    /**
     * The holder class is initialized on first use of getInstance, so create() always returns the
     * same factory, while each get() still builds a new view model.
     */
    private abstract static class InstanceHolder {
        private static final HelpContentFactory INSTANCE = new HelpContentFactory();

        static HelpContentFactory getInstance() {
            return INSTANCE;
        }
    }

}
