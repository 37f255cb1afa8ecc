// Stand-in for Flutter's MethodChannel.Result: the one reply a method call gets.
package channel;

public interface ChannelResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
