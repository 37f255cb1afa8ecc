// Stand-in for the Flutter plugin glue that hands a method call and its reply on to the plugin.
package unnamed;

import channel.CallHandler;
import channel.ChannelCall;
import channel.ChannelResult;

public final class CallForwarder {
    public static void forward(Object plugin, ChannelCall call, ChannelResult result) {
        ((CallHandler) plugin).onMethodCall(call, result);
    }
}
