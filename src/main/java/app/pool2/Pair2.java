/*
 * Immutable holder of two values with value equality; either field may be null.
 */
package app.pool2;

public class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair2<A, B> of(A first, B second) {
        return new Pair2<>(first, second);
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any Pair2 whatever its type arguments; fields are compared with Objects.equals,
        // so two null fields match.
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2<F, S> p = (Pair2) o;
        return ObjectUtils.equal(p.first, this.first) && ObjectUtils.equal(p.second, this.second);
    }

    @Override
    public int hashCode() {
        F f = this.first;
        int hc1 = f == null ? 0 : f.hashCode();
        S s = this.second;
        // Null fields count as 0 and the two hashes are XORed, so Pair2.of(null, null) hashes to
        // 0.
        return hc1 ^ (s != null ? s.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
