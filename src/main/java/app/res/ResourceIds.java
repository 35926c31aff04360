/*
 * Holds one mutable static int resource identifier, shared across the app.
 */
package app.res;

public abstract class ResourceIds {
   public static int resId = 2131364015;
}
