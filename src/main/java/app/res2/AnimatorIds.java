/*
 * Holds one animator resource ID, set from a literal when the class loads.
 */
package app.res2;

public abstract class AnimatorIds {
   public static int animatorId1;

   static {
      animatorId1 = 2130969615;
   }
}
