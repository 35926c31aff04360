/*
 * Holds three consecutive public, mutable static int resource ids.
 */
package app.resources3;

public abstract class TripleResourceIds {
    public static int firstResourceId = 2131165357;
    public static int secondResourceId = 2131165358;
    public static int thirdResourceId = 2131165359;
}
