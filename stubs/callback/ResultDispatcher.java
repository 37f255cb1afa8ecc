// Stand-in for the payment SDK's ApiResultCallback success side.
package callback;

import core.ApiModel;

public interface ResultDispatcher {
    void onSuccess(ApiModel model);
}
