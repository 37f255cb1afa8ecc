// Stand-in for the payment SDK's Token model.
package models;

import core.ApiModel;

public final class TokenData implements ApiModel {
    public final String id;

    public TokenData(String id) {
        this.id = id;
    }
}
