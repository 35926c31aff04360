package app.resources4;

/**
 * Resource identifiers.
 */
public abstract class AttrIds {

    /**
     * These ids must match the app's generated resource table. The fields are not final, so any
     * code can reassign them.
     */
    public static int attrSlot1 = 2130771981;

    public static int attrSlot2 = 2130771999;

    public static int attrSlot3 = 2130772000;

    public static int attrSlot4 = 2130772001;

    public static int attrSlot5 = 2130772002;

    public static int attrSlot6 = 2130772022;

}
