// Stand-in for the Stripe SDK's TokenizationMethod: the wallets and their API codes.
package model;

import java.util.Arrays;
import java.util.List;

public enum TokenizationMethod {
    ApplePay("apple_pay"), GooglePay("android_pay", "google"), Masterpass("masterpass"), VisaCheckout("visa_checkout");

    private final List<String> codes;

    TokenizationMethod(String... codes) {
        this.codes = Arrays.asList(codes);
    }

    public static TokenizationMethod fromCode(String code) {
        for (TokenizationMethod method : values()) {
            if (method.codes.contains(code)) return method;
        }
        return null;
    }
}
