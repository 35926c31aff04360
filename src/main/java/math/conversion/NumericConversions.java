/*
 * Static wrappers that each forward directly to the same-named NumericHashing method, exposing
 * those hashing and bit-conversion helpers under this class; none adds logic of its own.
 */
package math.conversion;

public abstract class NumericConversions extends NumericHashing {
  public static int hashInt(int i) {
    return NumericHashing.hashInt(i);
  }

  public static int hashLong(long l) {
    return NumericHashing.hashLong(l);
  }

  public static int hashDouble(double d) {
    return NumericHashing.hashDouble(d);
  }

  public static int hashFloat(float f) {
    return NumericHashing.hashFloat(f);
  }

  public static long doubleToLongBits(double d) {
    return NumericHashing.doubleToLongBits(d);
  }

  public static long floatToIntBits(float f) {
    return NumericHashing.floatToIntBits(f);
  }
}
