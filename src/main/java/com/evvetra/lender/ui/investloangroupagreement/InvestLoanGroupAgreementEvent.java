/*
 * Defines three payload-free events for the loan group agreement screen: going back, agreeing and
 * viewing the investment risk. Each is a final class with a private constructor and a single
 * shared INSTANCE. equals treats any instance of the same class as equal and rejects null and
 * other types. hashCode returns a fixed constant per class, and toString gives the class name.
 */
package com.evvetra.lender.ui.investloangroupagreement;

public interface InvestLoanGroupAgreementEvent {
    final class BackEvent implements InvestLoanGroupAgreementEvent {
        /**
         * Sole instance; the private constructor below prevents creating others.
         */
        public static final InvestLoanGroupAgreementEvent.BackEvent INSTANCE = new InvestLoanGroupAgreementEvent.BackEvent();

        private BackEvent() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Rejects null and every other event type, including the other agreement events.
            if (!(o instanceof InvestLoanGroupAgreementEvent.BackEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash consistent with equals, since every instance of this class is equal.
            return 1137302378;
        }

        @Override
        public String toString() {
            return "BackEvent";
        }
    }

    final class AgreeEvent implements InvestLoanGroupAgreementEvent {
        /**
         * Sole shared instance of the agree event.
         */
        public static final InvestLoanGroupAgreementEvent.AgreeEvent INSTANCE = new InvestLoanGroupAgreementEvent.AgreeEvent();

        private AgreeEvent() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InvestLoanGroupAgreementEvent.AgreeEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -947968841;
        }

        @Override
        public String toString() {
            return "AgreeEvent";
        }
    }

    final class SeeRiskInvestmentEvent implements InvestLoanGroupAgreementEvent {
        /**
         * Sole shared instance of the risk-view event.
         */
        public static final InvestLoanGroupAgreementEvent.SeeRiskInvestmentEvent INSTANCE = new InvestLoanGroupAgreementEvent.SeeRiskInvestmentEvent();

        private SeeRiskInvestmentEvent() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InvestLoanGroupAgreementEvent.SeeRiskInvestmentEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed per-class constant, consistent with this class's equals.
            return -361688754;
        }

        @Override
        public String toString() {
            return "SeeRiskInvestmentEvent";
        }
    }
}
