// Stand-in for the Flutter embedding's reply to a method call (a MethodChannel.Result).
package reply;

import channel.ChannelResult;

public interface ReplyHandle extends ChannelResult {
}
