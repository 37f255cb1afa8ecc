// Stand-in for the Stripe SDK's TokenJsonParser: id and card tokenization method of a token JSON.
package parsing;

import com.bumptech.glide.c_2;

import model.CardInfo;
import model.Token;
import model.TokenizationMethod;

import org.json.JSONObject;

public final class TokenParser {
    /**
     * Stripe's own token parser also reads type, created, livemode and used, which this stub
     * skips.
     */
    public static Token parse(JSONObject json) {
        JSONObject card = json.optJSONObject("card");
        CardInfo cardInfo = card == null ? null
                : new CardInfo(TokenizationMethod.fromCode(c_2.optString(card, "tokenization_method")));
        return new Token(c_2.optString(json, "id"), cardInfo);
    }
}
