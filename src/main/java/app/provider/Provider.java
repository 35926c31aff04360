/*
 * Minimal supplier contract: get() returns an untyped Object, and callers must cast it.
 */
package app.provider;

public interface Provider {
	Object get();
}
