// Stand-in for Stripe ui-core's PhoneNumberFormatter.Metadata: dialling prefix, region and digit pattern.
package elements;

public class PhoneMetadata {
    public final String prefix;
    public final String regionCode;
    public final String pattern;

    public PhoneMetadata(String prefix, String regionCode, String pattern) {
        this.prefix = prefix;
        this.regionCode = regionCode;
        this.pattern = pattern;
    }
}
