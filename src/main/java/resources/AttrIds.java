/*
 * Resource id constants kept in public static int fields that are not final.
 */
package resources;

public abstract class AttrIds {
    public static int attrOne = 0x7f040446;
    public static int attrTwo = 0x7f0404cb;
    public static int attrThree = 0x7f0405e0;
    public static int attrFour = 0x7f0405e2;
}
