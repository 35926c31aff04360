package app.res2;

/**
 * Integer resource IDs held as static ints.
 */
public abstract class IntegerIds {
   public static int integerId1;
   public static int integerId2;

   static {
      integerId1 = 2131296256;
      integerId2 = 2131296257;
   }
}
