package app.resources4;

/**
 * The layout ids under a second name: every field is LayoutIds's, inherited.
 */
public abstract class LayoutIds2 extends LayoutIds {
}
