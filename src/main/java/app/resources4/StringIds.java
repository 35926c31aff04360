package app.resources4;

/**
 * Resource identifiers.
 */
public abstract class StringIds {

    /**
     * These string ids must match the generated resource table. The fields are not final, so code
     * reading them gets whatever value was last assigned. The slot numbers do not follow id order:
     * slot 10 onward holds lower ids than slots 1 to 9.
     */
    public static int stringSlot01 = 2131099782;

    public static int stringSlot02 = 2131099783;

    public static int stringSlot03 = 2131099790;

    public static int stringSlot04 = 2131099791;

    public static int stringSlot05 = 2131100472;

    public static int stringSlot06 = 2131100560;

    public static int stringSlot07 = 2131100561;

    public static int stringSlot08 = 2131100563;

    public static int stringSlot09 = 2131100570;

    public static int stringSlot10 = 2131099675;

    public static int stringSlot11 = 2131099713;

    public static int stringSlot12 = 2131099715;

    public static int stringSlot13 = 2131099723;

    public static int stringSlot14 = 2131099730;

    public static int stringSlot15 = 2131099732;

    public static int stringSlot16 = 2131099735;

    public static int stringSlot17 = 2131099737;

    public static int stringSlot18 = 2131099739;

    public static int stringSlot19 = 2131099740;

    public static int stringSlot20 = 2131099741;

    public static int stringSlot21 = 2131099742;

    public static int stringSlot22 = 2131099749;

    public static int stringSlot23 = 2131099753;

    public static int stringSlot24 = 2131099756;

    public static int stringSlot25 = 2131099757;

    public static int stringSlot26 = 2131099758;

    public static int stringSlot27 = 2131099759;

    public static int stringSlot28 = 2131099760;

    public static int stringSlot29 = 2131099765;

    public static int stringSlot30 = 2131099766;

    public static int stringSlot31 = 2131099767;

    public static int stringSlot32 = 2131099771;

    public static int stringSlot33 = 2131099772;

    public static int stringSlot34 = 2131099774;

    public static int stringSlot35 = 2131099778;

}
