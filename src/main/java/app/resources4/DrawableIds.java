package app.resources4;

/**
 * Resource identifiers.
 */
public abstract class DrawableIds {

    /**
     * These drawable ids must match the generated resource table. The fields are not final, so any
     * code can reassign them, and readers see the latest value. The slots are not in id order.
     * Changing one value affects every user of that slot, so check the generated table before
     * editing any entry.
     */
    public static int drawableSlot001 = 2131231002;

    public static int drawableSlot002 = 2131231171;

    public static int drawableSlot003 = 2131231369;

    public static int drawableSlot004 = 2131231003;

    public static int drawableSlot005 = 2131231172;

    public static int drawableSlot006 = 2131231370;

    public static int drawableSlot007 = 2131231027;

    public static int drawableSlot008 = 2131231174;

    public static int drawableSlot009 = 2131231371;

    public static int drawableSlot010 = 2131231036;

    public static int drawableSlot011 = 2131231175;

    public static int drawableSlot012 = 2131231380;

    public static int drawableSlot013 = 2131231041;

    public static int drawableSlot014 = 2131231177;

    public static int drawableSlot015 = 2131231381;

    public static int drawableSlot016 = 2131231042;

    public static int drawableSlot017 = 2131231185;

    public static int drawableSlot018 = 2131231382;

    public static int drawableSlot019 = 2131231046;

    public static int drawableSlot020 = 2131231190;

    public static int drawableSlot021 = 2131231383;

    public static int drawableSlot022 = 2131231051;

    public static int drawableSlot023 = 2131231191;

    public static int drawableSlot024 = 2131231384;

    public static int drawableSlot025 = 2131231054;

    public static int drawableSlot026 = 2131231192;

    public static int drawableSlot027 = 2131231387;

    public static int drawableSlot028 = 2131231062;

    public static int drawableSlot029 = 2131231197;

    public static int drawableSlot030 = 2131231389;

    public static int drawableSlot031 = 2131231063;

    public static int drawableSlot032 = 2131231201;

    public static int drawableSlot033 = 2131231403;

    public static int drawableSlot034 = 2131231064;

    public static int drawableSlot035 = 2131231202;

    public static int drawableSlot036 = 2131231404;

    public static int drawableSlot037 = 2131231068;

    public static int drawableSlot038 = 2131231203;

    public static int drawableSlot039 = 2131231070;

    public static int drawableSlot040 = 2131231204;

    public static int drawableSlot041 = 2131231073;

    public static int drawableSlot042 = 2131231205;

    public static int drawableSlot043 = 2131231081;

    public static int drawableSlot044 = 2131231207;

    public static int drawableSlot045 = 2131231083;

    public static int drawableSlot046 = 2131231208;

    public static int drawableSlot047 = 2131231085;

    public static int drawableSlot048 = 2131231209;

    public static int drawableSlot049 = 2131231089;

    public static int drawableSlot050 = 2131231210;

    public static int drawableSlot051 = 2131231090;

    public static int drawableSlot052 = 2131231211;

    public static int drawableSlot053 = 2131231091;

    public static int drawableSlot054 = 2131231212;

    public static int drawableSlot055 = 2131231092;

    public static int drawableSlot056 = 2131231214;

    public static int drawableSlot057 = 2131231097;

    public static int drawableSlot058 = 2131231215;

    public static int drawableSlot059 = 2131231098;

    public static int drawableSlot060 = 2131231216;

    public static int drawableSlot061 = 2131231099;

    public static int drawableSlot062 = 2131231217;

    public static int drawableSlot063 = 2131231100;

    public static int drawableSlot064 = 2131231218;

    public static int drawableSlot065 = 2131230845;

    public static int drawableSlot066 = 2131231101;

    public static int drawableSlot067 = 2131231219;

    public static int drawableSlot068 = 2131230846;

    public static int drawableSlot069 = 2131231102;

    public static int drawableSlot070 = 2131231220;

    public static int drawableSlot071 = 2131230847;

    public static int drawableSlot072 = 2131231103;

    public static int drawableSlot073 = 2131231221;

    public static int drawableSlot074 = 2131230848;

    public static int drawableSlot075 = 2131231104;

    public static int drawableSlot076 = 2131231222;

    public static int drawableSlot077 = 2131230852;

    public static int drawableSlot078 = 2131231106;

    public static int drawableSlot079 = 2131231228;

    public static int drawableSlot080 = 2131230857;

    public static int drawableSlot081 = 2131231107;

    public static int drawableSlot082 = 2131231229;

    public static int drawableSlot083 = 2131230861;

    public static int drawableSlot084 = 2131231109;

    public static int drawableSlot085 = 2131231230;

    public static int drawableSlot086 = 2131230862;

    public static int drawableSlot087 = 2131231121;

    public static int drawableSlot088 = 2131231231;

    public static int drawableSlot089 = 2131230863;

    public static int drawableSlot090 = 2131231122;

    public static int drawableSlot091 = 2131231232;

    public static int drawableSlot092 = 2131230864;

    public static int drawableSlot093 = 2131231124;

    public static int drawableSlot094 = 2131231233;

    public static int drawableSlot095 = 2131230867;

    public static int drawableSlot096 = 2131231127;

    public static int drawableSlot097 = 2131231240;

    public static int drawableSlot098 = 2131230868;

    public static int drawableSlot099 = 2131231128;

    public static int drawableSlot100 = 2131231243;

    public static int drawableSlot101 = 2131230869;

    public static int drawableSlot102 = 2131231129;

    public static int drawableSlot103 = 2131231252;

    public static int drawableSlot104 = 2131230874;

    public static int drawableSlot105 = 2131231141;

    public static int drawableSlot106 = 2131231254;

    public static int drawableSlot107 = 2131230887;

    public static int drawableSlot108 = 2131231142;

    public static int drawableSlot109 = 2131231255;

    public static int drawableSlot110 = 2131230888;

    public static int drawableSlot111 = 2131231143;

    public static int drawableSlot112 = 2131231256;

    public static int drawableSlot113 = 2131230901;

    public static int drawableSlot114 = 2131231144;

    public static int drawableSlot115 = 2131231278;

    public static int drawableSlot116 = 2131230902;

    public static int drawableSlot117 = 2131231145;

    public static int drawableSlot118 = 2131231294;

    public static int drawableSlot119 = 2131230907;

    public static int drawableSlot120 = 2131231146;

    public static int drawableSlot121 = 2131231346;

    public static int drawableSlot122 = 2131230926;

    public static int drawableSlot123 = 2131231147;

    public static int drawableSlot124 = 2131231349;

    public static int drawableSlot125 = 2131230927;

    public static int drawableSlot126 = 2131231148;

    public static int drawableSlot127 = 2131231350;

    public static int drawableSlot128 = 2131230928;

    public static int drawableSlot129 = 2131231149;

    public static int drawableSlot130 = 2131231351;

    public static int drawableSlot131 = 2131230929;

    public static int drawableSlot132 = 2131231150;

    public static int drawableSlot133 = 2131231352;

    public static int drawableSlot134 = 2131230930;

    public static int drawableSlot135 = 2131231151;

    public static int drawableSlot136 = 2131231353;

    public static int drawableSlot137 = 2131230949;

    public static int drawableSlot138 = 2131231152;

    public static int drawableSlot139 = 2131231354;

    public static int drawableSlot140 = 2131231001;

    public static int drawableSlot141 = 2131231153;

    public static int drawableSlot142 = 2131231364;

}
