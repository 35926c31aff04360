/*
 * Defines DetailDebiturEvent and its one event, BackEvent, which exists as a single shared
 * instance behind a private constructor.
 */
package com.evvetra.lender.ui.detaildebitur;

public interface DetailDebiturEvent {
  public static final class BackEvent implements DetailDebiturEvent {
    public static final DetailDebiturEvent.BackEvent INSTANCE = new BackEvent();

    private BackEvent() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // Any BackEvent counts as equal, so equality does not rest on identity; null or any other
      // type returns false.
      BackEvent backEvent = other instanceof BackEvent ? (BackEvent) other : null;
      if (backEvent == null) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -155425772;
    }

    @Override
    public String toString() {
      return "BackEvent";
    }
  }
}
