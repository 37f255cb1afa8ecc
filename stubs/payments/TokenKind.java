// Stand-in for the Stripe SDK's Token.Type enum.
package payments;

/**
 * The Stripe enum gives each type a string code; these constants carry none.
 */
public enum TokenKind {
    Card, BankAccount, Pii, Account, CvcUpdate, Person;

    public static final Object Companion = new Object();
}
