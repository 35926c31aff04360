/*
 * Defines three navigation events, each a singleton reached through its static instance field.
 * Every constructor is private, and equals, hashCode and toString are fixed per type, so events
 * can be compared with == or with equals and print a readable name.
 */
package app.event;

public interface NavigationEvent {
   public static final class BackEvent implements NavigationEvent {
      public static final NavigationEvent.BackEvent instance = new NavigationEvent.BackEvent();

      private BackEvent() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // Every BackEvent is equal to any other, which matches the single instance that the
            // private constructor allows.
            return !(other instanceof BackEvent) ? false : true;
         }
      }

      public String toString() {
         return "BackEvent";
      }

      public int hashCode() {
         // This is a fixed constant, so all equal BackEvents share one hash, as equals requires;
         // the other two events follow the same pattern.
         return -1239804794;
      }
   }

   public static final class NavigateToInvestmentsEvent implements NavigationEvent {
      public static final NavigationEvent.NavigateToInvestmentsEvent instance = new NavigationEvent.NavigateToInvestmentsEvent();

      private NavigateToInvestmentsEvent() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof NavigateToInvestmentsEvent) ? false : true;
         }
      }

      public String toString() {
         return "NavigateToInvestmentsEvent";
      }

      public int hashCode() {
         return 202078259;
      }
   }

   public static final class NavigateToPromosEvent implements NavigationEvent {
      public static final NavigationEvent.NavigateToPromosEvent instance = new NavigationEvent.NavigateToPromosEvent();

      private NavigateToPromosEvent() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof NavigateToPromosEvent) ? false : true;
         }
      }

      public String toString() {
         return "NavigateToPromosEvent";
      }

      public int hashCode() {
         return 1626916445;
      }
   }
}
