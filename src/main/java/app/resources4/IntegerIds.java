package app.resources4;

/**
 * Resource identifiers.
 */
public abstract class IntegerIds {

    /**
     * These integer ids must match the generated resource table. The fields are not final.
     */
    public static int integerSlot1 = 2131296256;

    public static int integerSlot2 = 2131296257;

}
