package com.evvetra.lender.ui.invest.agreement;

/**
 * Events the agreement screen emits. Each one carries no data and is a singleton.
 */
public interface AgreementEvent {
    final class BackEvent implements AgreementEvent {
        /**
         * This is the only instance, because the constructor is private. equals checks only the
         * type.
         */
        public static final AgreementEvent.BackEvent INSTANCE = new AgreementEvent.BackEvent();

        private BackEvent() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any object of this final type is the singleton, so the type check alone decides
            // equality.
            if (!(o instanceof AgreementEvent.BackEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This is a fixed constant, so equal objects share a hash code.
            return 1090466862;
        }

        @Override
        public String toString() {
            return "BackEvent";
        }
    }

    final class AgreeEvent implements AgreementEvent {
        /**
         * This is the only instance, because the constructor is private.
         */
        public static final AgreementEvent.AgreeEvent INSTANCE = new AgreementEvent.AgreeEvent();

        private AgreeEvent() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AgreementEvent.AgreeEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1895097459;
        }

        @Override
        public String toString() {
            return "AgreeEvent";
        }
    }

    final class SeeRiskInvestmentEvent implements AgreementEvent {
        /**
         * This is the only instance, because the constructor is private.
         */
        public static final AgreementEvent.SeeRiskInvestmentEvent INSTANCE = new AgreementEvent.SeeRiskInvestmentEvent();

        private SeeRiskInvestmentEvent() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AgreementEvent.SeeRiskInvestmentEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -159836406;
        }

        @Override
        public String toString() {
            return "SeeRiskInvestmentEvent";
        }
    }
}
