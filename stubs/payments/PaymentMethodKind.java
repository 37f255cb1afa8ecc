// Stand-in for the Stripe SDK's PaymentMethod.Type enum.
package payments;

/**
 * The Stripe enum gives each type a string code and more fields; these constants carry none.
 */
public enum PaymentMethodKind {
    Link, Card, CardPresent, Fpx, Ideal, SepaDebit, AuBecsDebit, BacsDebit, Sofort, Upi, P24, Bancontact, Giropay,
    Eps, Oxxo, Alipay, GrabPay, PayPal, AfterpayClearpay, Netbanking, Blik, WeChatPay, Klarna, Affirm, RevolutPay,
    AmazonPay, Alma, MobilePay, Zip, USBankAccount, CashAppPay, Boleto, Konbini, Swish, Multibanco;

    public static final Object Companion = new Object();
}
