package app.res2;

import com.evvetra.crowdfund.R;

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

   // Named fields, joined to the R that aapt2 generates.
   public static int enter = R.anim.enter;
   public static int exit = R.anim.exit;
}
