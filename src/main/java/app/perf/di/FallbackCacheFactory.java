/*
 * Dagger factory for PerfModule's fallback cache Supplier. It asks the module on every get() and
 * throws a NullPointerException if the module returns null, because the provision is not marked
 * nullable.
 */
package app.perf.di;

import callback.Supplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FallbackCacheFactory implements Factory<Supplier> {
	private final PerfModule module;
	
	public FallbackCacheFactory(PerfModule module) {
		this.module = module;
	}
	
	@Override
	public Supplier get() {
		return provideFallbackCache(module);
	}
	
	public static FallbackCacheFactory create(PerfModule module) {
		return new FallbackCacheFactory(module);
	}
	
	public static Supplier provideFallbackCache(PerfModule module) {
		return (Supplier)
		Preconditions.checkNotNull(module.getFallbackCache(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
