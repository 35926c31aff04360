/*
 * Empty abstract type with no members; it serves only as a common supertype.
 */
package com.evvetra.design.v2.component.akseleranchooseitems;

public abstract class EvvetraChooseItemsBase {
}
