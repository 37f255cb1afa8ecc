// Stand-in for Flutter's BinaryMessenger under its short name (ln.f_2): task queues and message handlers by channel name.
package ln;

import java.nio.ByteBuffer;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public interface f_2 {
    Object makeBackgroundTaskQueue();

    void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler, Object taskQueue);
}
