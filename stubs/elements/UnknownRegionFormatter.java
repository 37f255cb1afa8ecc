// Stand-in for Stripe ui-core's PhoneNumberFormatter.UnknownRegion: "+" and up to 15 digits.
package elements;

public class UnknownRegionFormatter extends PhoneFormatter {
    public final String countryCode;

    public UnknownRegionFormatter(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String format(String input) {
        return "+" + digits(input, 15);
    }
}
