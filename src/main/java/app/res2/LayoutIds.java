/*
 * Gathers layout resource IDs. Twenty-nine numbered fields are declared bare and filled by the
 * static block, then the named fields copy IDs by resource name. Both steps run once, in textual
 * order, when the class first loads, so the numbered values are set before any named field
 * initializer runs.
 */
package app.res2;

import com.evvetra.crowdfund.R;

public abstract class LayoutIds {
   public static int layoutId1;
   public static int layoutId2;
   public static int layoutId3;
   public static int layoutId4;
   public static int layoutId5;
   public static int layoutId6;
   public static int layoutId7;
   public static int layoutId8;
   public static int layoutId9;
   public static int layoutId10;
   public static int layoutId11;
   public static int layoutId12;
   public static int layoutId13;
   public static int layoutId14;
   public static int layoutId15;
   public static int layoutId16;
   public static int layoutId17;
   public static int layoutId18;
   public static int layoutId19;
   public static int layoutId20;
   public static int layoutId21;
   public static int layoutId22;
   public static int layoutId23;
   public static int layoutId24;
   public static int layoutId25;
   public static int layoutId26;
   public static int layoutId27;
   public static int layoutId28;
   public static int layoutId29;

   static {
      // The suffix tracks order, not steps in value. layoutId5 is 2131558496 but layoutId6 is
      // 2131558498, a gap of two, while layoutId13 to layoutId17 are consecutive.
      layoutId1 = 2131558429;
      layoutId2 = 2131558493;
      layoutId3 = 2131558494;
      layoutId4 = 2131558495;
      layoutId5 = 2131558496;
      layoutId6 = 2131558498;
      layoutId7 = 2131558500;
      layoutId8 = 2131558501;
      layoutId9 = 2131558502;
      layoutId10 = 2131558504;
      layoutId11 = 2131558506;
      layoutId12 = 2131558508;
      layoutId13 = 2131558527;
      layoutId14 = 2131558528;
      layoutId15 = 2131558529;
      layoutId16 = 2131558530;
      layoutId17 = 2131558531;
      layoutId18 = 2131558555;
      layoutId19 = 2131558591;
      layoutId20 = 2131558599;
      layoutId21 = 2131558603;
      layoutId22 = 2131558604;
      layoutId23 = 2131558731;
      layoutId24 = 2131558737;
      layoutId25 = 2131558742;
      layoutId26 = 2131558896;
      layoutId27 = 2131558897;
      layoutId28 = 2131558933;
      // These fields are public and non-final, so other code could overwrite a layout ID after
      // this block runs.
      layoutId29 = 2131558935;
   }

   // Named fields, joined to the R that aapt2 generates.
   // EvvetraAppBar's own content: a layout apart from the screens' appBar, which holds an EvvetraAppBar.
   public static int appBar = R.layout.evvetra_app_bar;
   /**
    * Unlike appBar above, these named fields use the same name on both sides of the assignment.
    */
   public static int bottomSheetFilterSingleSelection = R.layout.bottomSheetFilterSingleSelection;
   public static int bottomSheetWebView = R.layout.bottomSheetWebView;
   public static int dialogDayOfMonthPicker = R.layout.dialogDayOfMonthPicker;
   public static int evvetraCardInfo = R.layout.evvetraCardInfo;
   public static int evvetra_spinner = R.layout.evvetra_spinner;
   public static int iconTextView = R.layout.iconTextView;
   public static int itemDayOfMonth = R.layout.itemDayOfMonth;
   public static int itemFilter = R.layout.itemFilter;
   public static int item_evvetra_spinner = R.layout.item_evvetra_spinner;
   public static int phoneNumberField = R.layout.phoneNumberField;
   public static int reasonBottomSheet = R.layout.reasonBottomSheet;
   public static int reasonItem = R.layout.reasonItem;
   public static int recyclerList = R.layout.recyclerList;
   public static int simpleText = R.layout.simpleText;
   /**
    * This is the last named field; the class has no methods, so readers use these static fields
    * directly.
    */
   public static int view_chips = R.layout.view_chips;
}
