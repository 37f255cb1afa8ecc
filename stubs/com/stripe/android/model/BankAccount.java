// Stand-in for the Stripe SDK's BankAccount: its Type and Status enums (short companion name b kept).
package com.stripe.android.model;

public final class BankAccount {
    public enum Type {
        Company, Individual;

        public static final Object b = new Object();
    }

    public enum Status {
        New, Validated, Verified, VerificationFailed, Errored;

        public static final Object b = new Object();
    }
}
