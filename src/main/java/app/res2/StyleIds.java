/*
 * Holds style resource IDs: seven numbered literals set in a static block, then named fields
 * copied by resource name, both at class load.
 */
package app.res2;

import com.evvetra.crowdfund.R;

public abstract class StyleIds {
   public static int styleId1;
   public static int styleId2;
   public static int styleId3;
   public static int styleId4;
   public static int styleId5;
   public static int styleId6;
   public static int styleId7;

   static {
      // Only styleId1 and styleId2 are adjacent, at 2132082997 and 2132082998; the later values
      // jump.
      styleId1 = 2132082997;
      styleId2 = 2132082998;
      styleId3 = 2132083048;
      styleId4 = 2132083073;
      styleId5 = 2132083077;
      styleId6 = 2132083584;
      styleId7 = 2132083590;
   }

   // Named fields, joined to the R that aapt2 generates.
   public static int checkboxLabel = R.style.checkboxLabel;
   public static int linkStyle = R.style.linkStyle;
   public static int spinner_label_text = R.style.spinner_label_text;
   public static int spinner_selected_item_text = R.style.spinner_selected_item_text;
}
