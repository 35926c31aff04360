/*
 * Holds two Android resource ids, one for a message and one for a title, as mutable static ints.
 */
package com.evvetra.analytic;

public abstract class ResourceIds {
    public static int messageRes = 2132017690;
    public static int titleRes = 2132018822;
}
