/*
 * Lets a typed array pool handle byte[] arrays: it names their pool, allocates and measures them,
 * and counts one byte per element.
 */
package bitmappool;

/**
 * Array adapter for byte arrays.
 *
 */
public final class ByteArrayAdapter implements ArrayAdapterInterface<byte[]> {
  @Override
  public String getTag() {
    return "ByteArrayPool";
  }

  @Override
  public int getLength(byte[] bytes) {
    return bytes.length;
  }

  @Override
  public byte[] newArray(int length) {
    return new byte[length];
  }

  @Override
  public int getElementSizeInBytes() {
    return 1;
  }
}
