package math.conversion;

/**
 * Hash codes and raw bit patterns of primitive numbers, computed as the boxed types do.
 */
public abstract class NumericHashing {
  public static int hashInt(int i) {
    return Integer.hashCode(i);
  }

  public static int hashLong(long l) {
    return Long.hashCode(l);
  }

  public static int hashDouble(double d) {
    return Double.hashCode(d);
  }

  public static int hashFloat(float f) {
    return Float.hashCode(f);
  }

  public static long doubleToLongBits(double d) {
    return Double.doubleToLongBits(d);
  }

  public static long floatToIntBits(float f) {
    return Float.floatToIntBits(f);
  }
}
