package app.res2;

/**
 * Drawable resource IDs held as mutable static ints.
 */
public abstract class DrawableIds {
   public static int drawableId1;
   public static int drawableId2;
   public static int drawableId3;
   public static int drawableId4;
   public static int drawableId5;
   public static int drawableId6;
   public static int drawableId7;
   public static int drawableId8;
   public static int drawableId9;
   public static int drawableId10;
   public static int drawableId11;
   public static int drawableId12;
   public static int drawableId13;
   public static int drawableId14;
   public static int drawableId15;
   public static int drawableId16;
   public static int drawableId17;
   public static int drawableId18;
   public static int drawableId19;
   public static int drawableId20;
   public static int drawableId21;
   public static int drawableId22;
   public static int drawableId23;
   public static int drawableId24;
   public static int drawableId25;
   public static int drawableId26;
   public static int drawableId27;
   public static int drawableId28;
   public static int drawableId29;
   public static int drawableId30;
   public static int drawableId31;
   public static int drawableId32;
   public static int drawableId33;
   public static int drawableId34;
   public static int drawableId35;
   public static int drawableId36;
   public static int drawableId37;
   public static int drawableId38;
   public static int drawableId39;
   public static int drawableId40;
   public static int drawableId41;

   static {
      drawableId1 = 2131230860;
      drawableId2 = 2131230886;
      drawableId3 = 2131230890;
      drawableId4 = 2131230899;
      drawableId5 = 2131230921;
      drawableId6 = 2131230933;
      drawableId7 = 2131231049;
      drawableId8 = 2131231055;
      drawableId9 = 2131231065;
      drawableId10 = 2131231066;
      drawableId11 = 2131231069;
      drawableId12 = 2131231073;
      drawableId13 = 2131231074;
      drawableId14 = 2131231075;
      drawableId15 = 2131231079;
      drawableId16 = 2131231080;
      drawableId17 = 2131231084;
      drawableId18 = 2131231088;
      drawableId19 = 2131231095;
      drawableId20 = 2131231096;
      drawableId21 = 2131231117;
      drawableId22 = 2131231118;
      drawableId23 = 2131231120;
      drawableId24 = 2131231126;
      drawableId25 = 2131231156;
      drawableId26 = 2131231157;
      drawableId27 = 2131231159;
      drawableId28 = 2131231161;
      drawableId29 = 2131231162;
      drawableId30 = 2131231165;
      drawableId31 = 2131231166;
      drawableId32 = 2131231167;
      drawableId33 = 2131231179;
      drawableId34 = 2131231180;
      drawableId35 = 2131231181;
      drawableId36 = 2131231188;
      drawableId37 = 2131231194;
      drawableId38 = 2131231357;
      drawableId39 = 2131231400;
      drawableId40 = 2131231401;
      drawableId41 = 2131231402;
   }
}
