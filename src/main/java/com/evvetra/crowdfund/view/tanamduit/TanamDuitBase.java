/*
 * Abstract class with no members, so a subclass inherits nothing from it.
 */
package com.evvetra.crowdfund.view.tanamduit;

public abstract class TanamDuitBase {
}
