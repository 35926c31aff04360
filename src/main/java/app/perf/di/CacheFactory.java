/*
 * Dagger factory for PerfModule's cache Supplier. Each get() reads the module again, and
 * checkNotNull throws a NullPointerException with the given message if the module holds null.
 */
package app.perf.di;

import callback.Supplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<Supplier> {
	private final PerfModule module;
	
	public CacheFactory(PerfModule module) {
		this.module = module;
	}
	
	@Override
	public Supplier get() {
		return provideCache(module);
	}
	
	public static CacheFactory create(PerfModule module) {
		return new CacheFactory(module);
	}
	
	public static Supplier provideCache(PerfModule module) {
		return (Supplier)
		Preconditions.checkNotNull(module.getCache(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
