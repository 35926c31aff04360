package app.res2;

/**
 * Color resource IDs held as mutable static fields, set at class initialisation rather than in a
 * static block.
 */
public abstract class ColorIds {
   /**
    * These values must match the generated resource table, or lookups resolve the wrong color.
    */
   public static int colorId1 = 2131099683;
   public static int colorId2 = 2131099711;
   public static int colorId3 = 2131099712;
   public static int colorId4 = 2131099713;
   public static int colorId5 = 2131099714;
   public static int colorId6 = 2131099717;
   public static int colorId7 = 2131099724;
   public static int colorId8 = 2131099725;
   public static int colorId9 = 2131099726;
   public static int colorId10 = 2131099732;
   public static int colorId11 = 2131099735;
   public static int colorId12 = 2131099736;
   public static int colorId13 = 2131099737;
   public static int colorId14 = 2131099747;
   public static int colorId15 = 2131099753;
   public static int colorId16 = 2131099765;
   public static int colorId17 = 2131099766;
   public static int colorId18 = 2131099772;
   public static int colorId19 = 2131099778;
   public static int colorId20 = 2131099790;
}
