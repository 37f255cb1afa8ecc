// Stand-in for Stripe ui-core's PhoneNumberFormatter.WithRegion: fills the region's pattern with the typed digits.
package elements;

public class RegionFormatter extends PhoneFormatter {
    public final PhoneMetadata metadata;

    public RegionFormatter(PhoneMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public String format(String input) {
        String digits = digits(input, 15);
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (char c : metadata.pattern.toCharArray()) {
            if (next == digits.length()) break;
            out.append(c == '#' ? digits.charAt(next++) : c);
        }
        // Digits beyond the pattern are kept, unformatted.
        return out.append(digits.substring(next)).toString();
    }
}
