package app.res2;

/**
 * Dimension resource IDs held as static ints.
 */
public abstract class DimenIds {
   public static int dimenId1;
   public static int dimenId2;
   public static int dimenId3;
   public static int dimenId4;
   public static int dimenId5;

   static {
      dimenId1 = 2131166089;
      dimenId2 = 2131166090;
      dimenId3 = 2131166092;
      dimenId4 = 2131166093;
      dimenId5 = 2131166108;
   }
}
