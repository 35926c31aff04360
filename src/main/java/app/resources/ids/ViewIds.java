/*
 * Public, non-final static ints holding three view ids.
 */
package app.resources.ids;

public abstract class ViewIds {
    public static int viewId1 = 2131362487;
    public static int viewId2 = 2131363362;
    public static int viewId3 = 2131364018;
}
