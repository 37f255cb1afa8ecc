// Stand-in for the Stripe SDK's Token: its id and card.
package model;

public class Token {
    public final String id;
    public final CardInfo card;

    public Token(String id, CardInfo card) {
        this.id = id;
        this.card = card;
    }
}
