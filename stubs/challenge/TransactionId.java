// Stand-in for the 3DS2 SDK's SdkTransactionId.
package challenge;

public class TransactionId {
    public final String value;

    public TransactionId(String value) {
        this.value = value;
    }
}
