package util;

public abstract class ArrayUtils {
   public static final int[] EMPTY_INTS = new int[0];
   public static final Object[] EMPTY_OBJECTS = new Object[0];

   // Returns the index of value, or the bitwise complement of its insertion point if absent.
   public static final int binarySearch(int[] array, int size, int value) {
      int lo = 0;
      int hi = size - 1;

      while(lo <= hi) {
         // The unsigned shift keeps the midpoint right even when lo + hi overflows int.
         int mid = lo + hi >>> 1;
         int midVal = array[mid];
         if (midVal < value) {
            lo = mid + 1;
         } else {
            if (midVal <= value) {
               return mid;
            }

            hi = mid - 1;
         }
      }

      return ~lo;
   }
}
