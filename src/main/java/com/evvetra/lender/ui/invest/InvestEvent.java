/*
 * Defines four one-off screen events for the invest flow, each a stateless class with a single
 * shared instance held in its INSTANCE field. Every constructor is private, so INSTANCE is the
 * only object of each class. equals accepts any instance of the same class, hashCode returns a
 * fixed per-class constant, and toString returns the simple class name. Because of this, comparing
 * events by equals or by reference gives the same result.
 */
package com.evvetra.lender.ui.invest;

public interface InvestEvent {
    final class RepaymentTargetClickedEvent implements InvestEvent {
        /**
         * The only instance of this class; callers reuse it rather than allocating new events.
         */
        public static final InvestEvent.RepaymentTargetClickedEvent INSTANCE = new InvestEvent.RepaymentTargetClickedEvent();

        private RepaymentTargetClickedEvent() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false instead of throwing.
            if (!(o instanceof InvestEvent.RepaymentTargetClickedEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps the equals/hashCode contract, since all equal objects share it.
            return 1767357749;
        }

        @Override
        public String toString() {
            // The plain class name, so logs show which event fired.
            return "RepaymentTargetClickedEvent";
        }
    }

    final class NavigateToCampaignEvent implements InvestEvent {
        /**
         * Like every event here, this singleton is the only object to compare against or emit.
         */
        public static final InvestEvent.NavigateToCampaignEvent INSTANCE = new InvestEvent.NavigateToCampaignEvent();

        private NavigateToCampaignEvent() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InvestEvent.NavigateToCampaignEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1210467716;
        }

        @Override
        public String toString() {
            return "NavigateToCampaignEvent";
        }
    }

    final class ShareReferralEvent implements InvestEvent {
        /**
         * Carries no data, so the same object is shared by every emit of this event.
         */
        public static final InvestEvent.ShareReferralEvent INSTANCE = new InvestEvent.ShareReferralEvent();

        private ShareReferralEvent() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InvestEvent.ShareReferralEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -141549280;
        }

        @Override
        public String toString() {
            return "ShareReferralEvent";
        }
    }

    final class NavigateToReferralTermAndConditionEvent implements InvestEvent {
        /**
         * This event also carries no payload, so the single instance is enough.
         */
        public static final InvestEvent.NavigateToReferralTermAndConditionEvent INSTANCE = new InvestEvent.NavigateToReferralTermAndConditionEvent();

        private NavigateToReferralTermAndConditionEvent() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InvestEvent.NavigateToReferralTermAndConditionEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1850180703;
        }

        @Override
        public String toString() {
            return "NavigateToReferralTermAndConditionEvent";
        }
    }
}
