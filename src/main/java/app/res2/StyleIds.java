package app.res2;

/**
 * Style resource IDs held as static ints, set when the class loads.
 */
public abstract class StyleIds {
   public static int styleId1;
   public static int styleId2;
   public static int styleId3;
   public static int styleId4;
   public static int styleId5;
   public static int styleId6;
   public static int styleId7;

   static {
      styleId1 = 2132082997;
      styleId2 = 2132082998;
      styleId3 = 2132083048;
      styleId4 = 2132083073;
      styleId5 = 2132083077;
      styleId6 = 2132083584;
      styleId7 = 2132083590;
   }
}
