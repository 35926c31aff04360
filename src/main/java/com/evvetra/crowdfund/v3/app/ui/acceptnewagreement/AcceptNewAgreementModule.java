/*
 * An empty abstract class with no members, so it can never be instantiated directly.
 */
package com.evvetra.crowdfund.v3.app.ui.acceptnewagreement;

public abstract class AcceptNewAgreementModule {
}
