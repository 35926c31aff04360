package resources;

public abstract class ResourceIds {
    /**
     * Resource id value. It must match the generated resource table.
     */
    public static int resourceId = 0x7f0703b5;
}
