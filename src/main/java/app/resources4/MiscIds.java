/*
 * Holds two literal resource ids as mutable public static fields.
 */
package app.resources4;

/**
 * Resource identifiers.
 */
public abstract class MiscIds {

    public static int miscSlot1 = 2130969615;

    public static int miscSlot2 = 2130969831;

}
