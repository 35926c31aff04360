package app.res2;

/**
 * Resource IDs kept as static ints.
 */
public abstract class AnimIds {
   public static int animId1;
   public static int animId2;

   static {
      animId1 = 2130771981;
      animId2 = 2130772022;
   }
}
