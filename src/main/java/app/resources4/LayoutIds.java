package app.resources4;

/**
 * Resource identifiers.
 */
public abstract class LayoutIds {

    /**
     * These layout ids must match the generated resource table. The fields are not final and can
     * be reassigned at runtime.
     */
    public static int layoutSlot1 = 2130903040;

    public static int layoutSlot2 = 2130903041;

    public static int layoutSlot3 = 2130903047;

    public static int layoutSlot4 = 2130903052;

    public static int layoutSlot5 = 2130903053;

    public static int layoutSlot6 = 2130903054;

}
