// Stand-in for the bridge's promise: the caller gets the resolved map.
package results;

import java.util.Map;

public interface ResultSink {
    void resolve(Map value);
}
