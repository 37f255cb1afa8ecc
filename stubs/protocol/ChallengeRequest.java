// Stand-in for the 3DS2 SDK's ChallengeRequestData: the ids and version a challenge request carries.
package protocol;

import challenge.TransactionId;

/**
 * Holds only these ids and the version; the 3DS2 SDK's challenge request also carries entered data
 * and extensions.
 */
public class ChallengeRequest {
    public final String serverTransId, acsTransId, messageVersion;
    public final TransactionId sdkTransId;

    public ChallengeRequest(String serverTransId, String acsTransId, String messageVersion, TransactionId sdkTransId) {
        this.serverTransId = serverTransId;
        this.acsTransId = acsTransId;
        this.messageVersion = messageVersion;
        this.sdkTransId = sdkTransId;
    }
}
