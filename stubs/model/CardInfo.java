// Stand-in for the Stripe SDK's Card model: how the card was tokenized.
package model;

public class CardInfo {
    public final TokenizationMethod tokenizationMethod;

    public CardInfo(TokenizationMethod tokenizationMethod) {
        this.tokenizationMethod = tokenizationMethod;
    }
}
