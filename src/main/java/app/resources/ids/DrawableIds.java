/*
 * Public static ints holding drawable resource ids. They are not final, so any code can reassign
 * them.
 */
package app.resources.ids;

public abstract class DrawableIds {
    public static int drawable1 = 2130837507;
    public static int drawable2 = 2130837508;
    public static int drawable3 = 2130837509;
    public static int drawable4 = 2130837510;
    public static int drawable5 = 2130837511;
    public static int drawable6 = 2130837512;
}
