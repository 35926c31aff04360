/*
 * Interface whose INSTANCE field refers to a Holder singleton; Holder has a private constructor,
 * and its get always returns null.
 */
package app.util;

public interface NullableSource {
    public static final Holder INSTANCE = Holder.INSTANCE;

    public static final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        public final NullableSource get() {
            return null;
        }
    }
}
