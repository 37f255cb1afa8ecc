// Stand-in for the payment SDK's ApiResultCallback error side.
package errorhandling;

import exceptions.ApiFailure;

public interface ErrorHandler {
    void onError(ApiFailure error);
}
