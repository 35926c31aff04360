/*
 * Masks an int to its low four bits; 43 (0b101011) gives 11.
 */
package app.pool2;

public abstract class NibbleUtils {
    public static int lowNibble(int value) {
        return value & 15;
    }
}
