// Stand-in for the payment bridge's error map: {"error": {code, message, localizedMessage, stripeErrorCode, declineCode, type}}.
package outcome;

import codes.ErrorCode;
import exceptions.ApiFailure;
import results.ResultMap;

public final class ErrorMaps {
    public static ResultMap fromException(ApiFailure e) {
        ResultMap details = new ResultMap();
        // Fixed to Failed here; the real bridge's caller passes the code.
        details.put("code", ErrorCode.Failed.name());
        details.put("message", e.getMessage());
        details.put("localizedMessage", e.getLocalizedMessage());
        details.put("stripeErrorCode", e.stripeErrorCode);
        details.put("declineCode", e.declineCode);
        details.put("type", e.type);
        ResultMap map = new ResultMap();
        map.put("error", details);
        return map;
    }
}
