/*
 * An untyped value source whose get returns a plain Object, so callers must cast the result.
 */
package callback;

public interface Supplier {
    Object get();
}
