// Stand-in for a datastore SimpleActor: its message queue channel.
package actor

import kotlinx.coroutines.channels.Channel

class MessageActor {
    @JvmField val messageQueue: Channel<Any?> = Channel(Channel.UNLIMITED)
}
