package app.res2;

import com.evvetra.crowdfund.R;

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

   // Named fields, joined to the R that aapt2 generates.
   public static int chip_font = R.font.chip_font;
}
