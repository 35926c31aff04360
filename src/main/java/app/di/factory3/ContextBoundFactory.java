/*
 * Dagger factory that builds a new IdempotencyKeyStore from the Context its provider supplies,
 * either through get() or by calling the static provide() directly with a Context.
 */
package app.di.factory3;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory {
    private final Provider contextProvider;

    public ContextBoundFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory create(Provider contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }

    public static IdempotencyKeyStore provide(Context context) {
        return new IdempotencyKeyStore(context);
    }

    @Override
    public IdempotencyKeyStore get() {
        // The provider is untyped, so its value is cast to Context before being handed to
        // provide().
        return provide((Context) contextProvider.get());
    }
}
