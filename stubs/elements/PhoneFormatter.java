// Stand-in for Stripe ui-core's PhoneNumberFormatter: the metadata table by country and the format call.
package elements;

import java.util.HashMap;
import java.util.Map;

public abstract class PhoneFormatter {
    public static final Map<String, PhoneMetadata> formatsByCountry = new HashMap<>();

    static {
        // Only eight regions are listed here, while Stripe's own table covers most countries.
        add(new PhoneMetadata("+1", "US", "(###) ###-####"));
        add(new PhoneMetadata("+1", "CA", "(###) ###-####"));
        add(new PhoneMetadata("+44", "GB", "#### ######"));
        add(new PhoneMetadata("+49", "DE", "### #######"));
        add(new PhoneMetadata("+33", "FR", "# ## ## ## ##"));
        add(new PhoneMetadata("+34", "ES", "### ## ## ##"));
        add(new PhoneMetadata("+381", "RS", "## #######"));
        add(new PhoneMetadata("+61", "AU", "### ### ###"));
    }

    private static void add(PhoneMetadata metadata) {
        formatsByCountry.put(metadata.regionCode, metadata);
    }

    // Formats the digits of the input for display.
    public abstract String format(String input);

    static String digits(String input, int max) {
        StringBuilder digits = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (Character.isDigit(c) && digits.length() < max) digits.append(c);
        }
        return digits.toString();
    }
}
