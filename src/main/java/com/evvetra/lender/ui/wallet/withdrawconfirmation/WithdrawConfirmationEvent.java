/*
 * Defines the two withdraw confirmation events, BackEvent and NextEvent. Each is a singleton
 * reached through INSTANCE, so callers can compare events with equals or by type.
 */
package com.evvetra.lender.ui.wallet.withdrawconfirmation;

public interface WithdrawConfirmationEvent {
  final class BackEvent implements WithdrawConfirmationEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    private BackEvent() {
    }

    @Override
    public boolean equals(Object obj) {
      // Any BackEvent equals any other. Because the constructor is private, INSTANCE is the only
      // one this code creates.
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof BackEvent)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 1532563917;
    }

    @Override
    public String toString() {
      return "BackEvent";
    }
  }

  final class NextEvent implements WithdrawConfirmationEvent {
    public static final NextEvent INSTANCE = new NextEvent();

    private NextEvent() {
    }

    @Override
    public boolean equals(Object obj) {
      // Same equality-by-type rule as BackEvent, backed by the private constructor.
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof NextEvent)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 1414624065;
    }

    @Override
    public String toString() {
      return "NextEvent";
    }
  }

}
