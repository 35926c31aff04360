/*
 * Defines three account-type events, email, Google and Facebook, as stateless singletons. Each is
 * a final class with a private constructor and one INSTANCE. Equality is by class alone, so any
 * two values of the same event compare equal and hash alike, and consumers can tell events apart
 * with instanceof or equals.
 */
package com.evvetra.crowdfund.v3.app.ui.register.chooseaccounttype;

public interface ChooseAccountTypeEvent {
  final class ChooseEmailEvent implements ChooseAccountTypeEvent {
    public static final ChooseEmailEvent INSTANCE = new ChooseEmailEvent();

    private ChooseEmailEvent() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ChooseEmailEvent)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A fixed constant keeps hashCode consistent with the class-only equals.
      return -505494851;
    }

    @Override
    public String toString() {
      return "ChooseEmailEvent";
    }
  }

  final class ChooseGoogleEvent implements ChooseAccountTypeEvent {
    public static final ChooseGoogleEvent INSTANCE = new ChooseGoogleEvent();

    private ChooseGoogleEvent() {
    }

    @Override
    public boolean equals(Object other) {
      // Same rule as the email event: equality depends only on the class, and a null argument
      // returns false.
      if (this == other) return true;
      if (!(other instanceof ChooseGoogleEvent)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -331234974;
    }

    @Override
    public String toString() {
      return "ChooseGoogleEvent";
    }
  }

  final class ChooseFacebookEvent implements ChooseAccountTypeEvent {
    public static final ChooseFacebookEvent INSTANCE = new ChooseFacebookEvent();

    private ChooseFacebookEvent() {
    }

    @Override
    public boolean equals(Object other) {
      // Same class-only equality. A ChooseGoogleEvent or ChooseEmailEvent never equals this event.
      if (this == other) return true;
      if (!(other instanceof ChooseFacebookEvent)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -2102265675;
    }

    @Override
    public String toString() {
      // Returns the bare class name because there are no fields to show.
      return "ChooseFacebookEvent";
    }
  }
}
