// Stand-in for Flutter's TextInputChannel.Configuration, parsed from the framework's JSON: input type and autofill id.
package messages;

import holders.TypeHolder;
import org.json.JSONException;
import org.json.JSONObject;

public final class InputConfiguration {
    public final TypeHolder inputType;
    public final Autofill autofill;

    public InputConfiguration(TypeHolder inputType, Autofill autofill) {
        this.inputType = inputType;
        this.autofill = autofill;
    }

    /**
     * Reads only the inputType name and the autofill uniqueIdentifier; Flutter's
     * Configuration.fromJson also reads inputAction, obscureText and other keys.
     */
    public static InputConfiguration fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        JSONObject autofill = json.optJSONObject("autofill");
        return new InputConfiguration(new TypeHolder(InputKind.fromValue(json.getJSONObject("inputType").getString("name"))),
                autofill == null ? null : new Autofill(autofill.getString("uniqueIdentifier")));
    }

    public static final class Autofill {
        public final String identifier;

        public Autofill(String identifier) {
            this.identifier = identifier;
        }
    }
}
