// Stand-in for the 3DS2 SDK's ErrorData: an error message exchanged in a challenge flow.
package protocol;

import challenge.TransactionId;

public class ErrorDetails {
    public final String serverTransId, acsTransId, dsTransId, errorCode;
    public final ErrorSource errorComponent;
    public final String errorDescription, errorDetail, errorMessageType, messageVersion;
    public final TransactionId sdkTransId;

    public ErrorDetails(String serverTransId, String acsTransId, String dsTransId, String errorCode,
            ErrorSource errorComponent, String errorDescription, String errorDetail, String errorMessageType,
            String messageVersion, TransactionId sdkTransId) {
        this.serverTransId = serverTransId;
        this.acsTransId = acsTransId;
        this.dsTransId = dsTransId;
        this.errorCode = errorCode;
        this.errorComponent = errorComponent;
        this.errorDescription = errorDescription;
        this.errorDetail = errorDetail;
        this.errorMessageType = errorMessageType;
        this.messageVersion = messageVersion;
        this.sdkTransId = sdkTransId;
    }

    /**
     * Kotlin defaults form of an error the SDK raises itself: the mask (4) marks dsTransId as
     * defaulted (null), and the error component is the SDK.
     */
    public ErrorDetails(String serverTransId, String acsTransId, String errorCode, String errorDescription,
            String errorDetail, String errorMessageType, String messageVersion, TransactionId sdkTransId, int mask) {
        // The mask is never read, so every call gets a null dsTransId and the SDK component
        // whatever its bits are, whereas a Kotlin defaults constructor applies each default only
        // when its bit is set.
        this(serverTransId, acsTransId, null, errorCode, ErrorSource.ThreeDsSdk, errorDescription, errorDetail,
                errorMessageType, messageVersion, sdkTransId);
    }
}
