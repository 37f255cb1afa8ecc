// Stand-in for Flutter's TextInputChannel.Configuration, parsed from the framework's JSON (fields as the plugin reads them).
package messages;

import holders.TypeHolder;
import org.json.JSONException;
import org.json.JSONObject;

public final class InputConfiguration {
    public final boolean obscureText;
    public final TypeHolder inputType;
    public final String inputAction;
    public final Autofill autofill;

    public InputConfiguration(boolean obscureText, TypeHolder inputType, String inputAction, Autofill autofill) {
        this.obscureText = obscureText;
        this.inputType = inputType;
        this.inputAction = inputAction;
        this.autofill = autofill;
    }

    public static InputConfiguration fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        JSONObject type = json.getJSONObject("inputType");
        JSONObject autofill = json.optJSONObject("autofill");
        return new InputConfiguration(json.optBoolean("obscureText"),
                new TypeHolder(InputKind.fromValue(type.getString("name")), type.optBoolean("signed"), type.optBoolean("decimal")),
                json.optString("inputAction", null),
                autofill == null ? null : new Autofill(autofill.getString("uniqueIdentifier")));
    }

    public static final class Autofill {
        public final String identifier;

        public Autofill(String identifier) {
            this.identifier = identifier;
        }
    }
}
