/*
 * Empty abstract class that declares no members, so it cannot be instantiated itself.
 */
package com.evvetra.crowdfund.v3.app.ui.register;

public abstract class RegisterAction {
}
