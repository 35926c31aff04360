package app.res2;

/**
 * View ID constants held as mutable static fields, set at class initialisation.
 */
public abstract class ViewIds {
   /**
    * Each value must match the generated resource table; a wrong value makes findViewById return
    * null or a different view.
    */
   public static int viewId1 = 2131361874;
   public static int viewId2 = 2131361876;
   public static int viewId3 = 2131361884;
   public static int viewId4 = 2131361921;
   public static int viewId5 = 2131361944;
   public static int viewId6 = 2131361945;
   public static int viewId7 = 2131361951;
   public static int viewId8 = 2131361953;
   public static int viewId9 = 2131361983;
   public static int viewId10 = 2131361988;
   public static int viewId11 = 2131362010;
   public static int viewId12 = 2131362011;
   public static int viewId13 = 2131362054;
   public static int viewId14 = 2131362110;
   public static int viewId15 = 2131362322;
   public static int viewId16 = 2131362428;
   public static int viewId17 = 2131362440;
   public static int viewId18 = 2131362492;
   public static int viewId19 = 2131362493;
   public static int viewId20 = 2131362629;
   public static int viewId21 = 2131362636;
   public static int viewId22 = 2131362648;
   public static int viewId23 = 2131362649;
   public static int viewId24 = 2131362652;
   public static int viewId25 = 2131362662;
   public static int viewId26 = 2131362666;
   public static int viewId27 = 2131362667;
   public static int viewId28 = 2131362739;
   public static int viewId29 = 2131362788;
   public static int viewId30 = 2131362791;
   public static int viewId31 = 2131362840;
   public static int viewId32 = 2131362846;
   public static int viewId33 = 2131362847;
   public static int viewId34 = 2131362849;
   public static int viewId35 = 2131362850;
   public static int viewId36 = 2131362851;
   public static int viewId37 = 2131362854;
   public static int viewId38 = 2131362856;
   public static int viewId39 = 2131362860;
   public static int viewId40 = 2131362965;
   public static int viewId41 = 2131363081;
   public static int viewId42 = 2131363145;
   public static int viewId43 = 2131363173;
   public static int viewId44 = 2131363189;
   public static int viewId45 = 2131363200;
   public static int viewId46 = 2131363219;
   public static int viewId47 = 2131363220;
   public static int viewId48 = 2131363280;
   public static int viewId49 = 2131363281;
   public static int viewId50 = 2131363308;
   public static int viewId51 = 2131363364;
   public static int viewId52 = 2131363448;
   public static int viewId53 = 2131363503;
   public static int viewId54 = 2131363511;
   public static int viewId55 = 2131363517;
   public static int viewId56 = 2131363526;
   public static int viewId57 = 2131363531;
   public static int viewId58 = 2131363544;
   public static int viewId59 = 2131363549;
   public static int viewId60 = 2131363553;
   public static int viewId61 = 2131363579;
   public static int viewId62 = 2131363591;
   public static int viewId63 = 2131363592;
   public static int viewId64 = 2131363593;
   public static int viewId65 = 2131363599;
   public static int viewId66 = 2131363600;
   public static int viewId67 = 2131363603;
   public static int viewId68 = 2131363611;
   public static int viewId69 = 2131363615;
   public static int viewId70 = 2131363629;
   public static int viewId71 = 2131363630;
   public static int viewId72 = 2131363632;
   public static int viewId73 = 2131363641;
   public static int viewId74 = 2131363642;
   public static int viewId75 = 2131363650;
   public static int viewId76 = 2131363659;
   public static int viewId77 = 2131363660;
   public static int viewId78 = 2131363663;
   public static int viewId79 = 2131363796;
   public static int viewId80 = 2131363845;
   public static int viewId81 = 2131363975;
   public static int viewId82 = 2131363987;
   public static int viewId83 = 2131363988;
   public static int viewId84 = 2131363992;
   public static int viewId85 = 2131363996;
   public static int viewId86 = 2131363998;
   public static int viewId87 = 2131364026;
   public static int viewId88 = 2131364044;
}
