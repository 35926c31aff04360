package bitmappool;

/** Interface for adapter classes that handle array instantiation and size measurement. */
interface ArrayAdapterInterface<T> {
  /** Returns the tag of this adapter. */
  String getTag();

  /** Returns the length of the given array. */
  int getLength(T array);

  /** Allocates a typed array with the given length. */
  T newArray(int length);

  /** Returns the size in bytes of a single array element type. */
  int getElementSizeInBytes();
}
