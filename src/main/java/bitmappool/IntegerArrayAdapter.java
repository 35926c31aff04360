/*
 * Lets a typed array pool handle int[] arrays. Each element counts as 4 bytes, so a 256-element
 * array counts as 1024 bytes.
 */
package bitmappool;

/**
 * Array adapter for int arrays.
 *
 */
public final class IntegerArrayAdapter implements ArrayAdapterInterface<int[]> {
  @Override
  public String getTag() {
    return "IntegerArrayPool";
  }

  @Override
  public int getLength(int[] array) {
    return array.length;
  }

  @Override
  public int[] newArray(int length) {
    return new int[length];
  }

  @Override
  public int getElementSizeInBytes() {
    return 4;
  }
}
