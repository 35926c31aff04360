/*
 * Holds one named property value tagged by an integer type code, with separate int, float, string
 * and boolean slots. The int constructor chooses the slot from the type code, the copy constructor
 * and copy() duplicate all six fields, and toString uses the same code to pick which slot to
 * print.
 */
package app.settings;

/**
 * This is a representation of the different possible values a property
 * can have.
 */
public class ConfigValue {
    String name;
    private int type;
    /**
     * Starts at Integer.MIN_VALUE, so getIntValue returns that when a float was stored instead.
     */
    private int intValue = Integer.MIN_VALUE;
    /**
     * Starts at NaN, which getFloatValue returns when the int slot was used; NaN is not equal to
     * itself, so test it with Float.isNaN.
     */
    private float floatValue = Float.NaN;
    private String stringValue = null;
    boolean boolValue;

    public ConfigValue(String name, int type, int value) {
        this.name = name;
        this.type = type;
        // 901 is the float type; every other type keeps the value as an int
        if (type == 901) {
            floatValue = value;

        } else {
            intValue = value;
        }
    }

    /**
     * Stores the float whatever the type code, leaving intValue at Integer.MIN_VALUE.
     */
    public ConfigValue(String name, int type, float value) {
        this.name = name;
        this.type = type;
        floatValue = value;
    }

    public ConfigValue(ConfigValue config) {
        this.name = config.name;
        this.type = config.type;
        this.intValue = config.intValue;
        this.floatValue = config.floatValue;
        this.stringValue = config.stringValue;
        this.boolValue = config.boolValue;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIntValue() {
        return intValue;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public boolean getBoolValue() {
        return boolValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    /**
     * Convert a integer to a hex based HTML color
     * @param color
     * @return Hex color
     */
    public static String toHexColor(int color) {
        // Padding with eight zeros and keeping the last eight characters gives a fixed width. For
        // example, 255 gives ff, then 00000000ff, then #000000ff, while -1 gives ffffffff, which
        // already fills the width, so #ffffffff.
        String padded = "00000000" + Integer.toHexString(color);
        return "#" + padded.substring(padded.length() - 8);
    }

    @Override
    public String toString() {
        String desc = name + ":";
        // Codes 901 and 905 both print floatValue, and any code not listed prints ????.
        switch (type) {
            case 904:
                desc += boolValue;
                break;
            case 902:
                desc += ConfigValue.toHexColor(intValue);
                break;
            case 901:
            case 905:
                desc += floatValue;
                break;
            case 900:
                desc += intValue;
                break;
            case 903:
                desc += stringValue;
                break;
            default:
                desc += "????";
                break;
        }
        return desc;
    }

    public void setFloatValue(float floatValue) {
        this.floatValue = floatValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public ConfigValue copy() {
        return new ConfigValue(this);
    }
}
