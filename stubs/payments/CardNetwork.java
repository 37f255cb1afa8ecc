// Stand-in for the Stripe SDK's card network enum.
package payments;

public enum CardNetwork {
    AmericanExpress, DinersClub, Discover, JCB, MasterCard, UnionPay, Visa, Unknown
}
