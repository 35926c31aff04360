/*
 * Holds one public, mutable static int resource id for other code to read.
 */
package app.resources3;

public abstract class SingleResourceIds {
    public static int resourceId = 2130969696;
}
