/*
 * Declares two event types under one marker interface, each a stateless singleton reachable
 * through its public instance field, so observers can match an event by type or compare it with
 * that instance.
 */
package com.evvetra.lender.ui.promocountdownbanner;

public interface CountdownBannerEvent {

    final class NavigateCampaignsEvent implements CountdownBannerEvent {
        public static final NavigateCampaignsEvent instance = new NavigateCampaignsEvent();

        private NavigateCampaignsEvent() {
        }

        /**
         * Since the class holds no state, any object of it counts as equal, whichever reference is
         * compared.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateCampaignsEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with the state-free equals.
            return -1573664539;
        }

        @Override
        public String toString() {
            return "NavigateCampaignsEvent";
        }

    }

    final class BackEvent implements CountdownBannerEvent {
        public static final BackEvent instance = new BackEvent();

        private BackEvent() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BackEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -189087562;
        }

        @Override
        public String toString() {
            return "BackEvent";
        }

    }

}
