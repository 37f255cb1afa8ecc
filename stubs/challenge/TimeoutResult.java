// Stand-in for the 3DS2 SDK's ChallengeResult.Timeout: the error data sent when a challenge times out.
package challenge;

import protocol.ErrorDetails;

public class TimeoutResult {
    public final ErrorDetails errorData;

    public TimeoutResult(ErrorDetails errorData) {
        this.errorData = errorData;
    }
}
