/*
 * Empty abstract class with no fields or methods, so it adds no state or behavior to subclasses.
 */
package com.evvetra.crowdfund.v2.ui.user.login;

public abstract class LoginBase {}
