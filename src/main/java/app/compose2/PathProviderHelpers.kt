/*
 * Collects static helpers that share no state. The composer helpers wrap ComposerImpl slot and
 * group calls for the clickable modifier in this package. nextGroupValue expects the caller to
 * have a group open and leaves a new one open for the caller to end. One helper binds seven path
 * provider message channels to a handler object, and two helpers map small integer codes to names.
 */
package app.compose2

object PathProviderHelpers {

    /**
     * Callers here use it only after rememberedValue returned the empty sentinel. It stores the
     * new source and returns that same instance, so the caller holds the object it remembered.
     */
    @JvmStatic
    fun rememberNewInteractionSource(composer: androidx.compose.runtime.ComposerImpl): b0.m_2 {
        val source = b0.m_2()
        composer.updateRememberedValue(source)
        return source
    }

    /**
     * The order must stay end, then startReplaceableGroup with key, then rememberedValue. The value read belongs to the group opened
     * with key, and the caller ends that group with its own end(false).
     */
    @JvmStatic
    fun nextGroupValue(composer: androidx.compose.runtime.ComposerImpl, isNode: Boolean, key: Int): Any? {
        // isNode is passed to end for the group being closed, and callers here pass false.
        composer.end(isNode)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /**
     * Builds the reference from owner, name, signature and flags, then requires factory to be
     * non-null. A null factory throws NullPointerException after the reference has been built.
     */
    @JvmStatic
    fun createReference(
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        factory: kotlin.jvm.internal.y_2?,
    ): kotlin.jvm.internal.n_2 {
        val reference = kotlin.jvm.internal.n_2(owner, name, signature, flags)
        // fails fast when no factory is given
        factory!!
        return reference
    }

    /**
     * content receives a p0.w2_2 wrapped around composer, along with currentComposer and the boxed
     * changed value. Only after it returns is the group keyed key opened, and the caller has to
     * end that group.
     */
    @JvmStatic
    fun invokeUpdaterAndStartGroup(
        composer: androidx.compose.runtime.ComposerImpl,
        content: w0.b_2,
        currentComposer: androidx.compose.runtime.ComposerImpl?,
        changed: Int?,
        key: Int,
    ) {
        content.invoke(p0.w2_2(composer), currentComposer, changed)
        composer.startReplaceableGroup(key)
    }

    /**
     * The handler for each channel is chosen by the index given to zn.a_2, not by the channel
     * name, so names and indices have to move together if the blocks are reordered.
     */
    @JvmStatic
    fun setUpPathProviderChannels(
        binaryMessenger: ln.f_2,
        api: zn.d_2?,
    ) {

        // Each of the seven channels gets its own task queue from makeBackgroundTaskQueue(), and all of them share one
        // codec. The index passed to zn.a_2 runs from 0 for getTemporaryPath to 6 for
        // getExternalStoragePaths, matching the channel order. A null api passes null to every
        // channel's setMessageHandler.
        val taskQueue = binaryMessenger.makeBackgroundTaskQueue()
        val codec = zn.b_2.INSTANCE
        val channel = yk.c_2(
            binaryMessenger,
            unnamed.g_2.stringPlus("dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath", ""),
            codec,
            taskQueue,
        )
        // zn.a_2 receives only api and the index, so index 0 is what ties this handler to
        // getTemporaryPath.
        if (api != null) {
            channel.setMessageHandler(zn.a_2(api, 0))
        } else {
            channel.setMessageHandler(null)
        }
        val taskQueue0 = binaryMessenger.makeBackgroundTaskQueue()
        val channel0 = yk.c_2(
            binaryMessenger,
            unnamed.g_2.stringPlus("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationSupportPath", ""),
            codec,
            taskQueue0,
        )
        if (api != null) {
            channel0.setMessageHandler(zn.a_2(api, 1))
        } else {
            channel0.setMessageHandler(null)
        }
        val taskQueue1 = binaryMessenger.makeBackgroundTaskQueue()
        val channel1 = yk.c_2(
            binaryMessenger,
            unnamed.g_2.stringPlus("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationDocumentsPath", ""),
            codec,
            taskQueue1,
        )
        if (api != null) {
            channel1.setMessageHandler(zn.a_2(api, 2))
        } else {
            channel1.setMessageHandler(null)
        }
        val taskQueue2 = binaryMessenger.makeBackgroundTaskQueue()
        val channel2 = yk.c_2(
            binaryMessenger,
            unnamed.g_2.stringPlus("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationCachePath", ""),
            codec,
            taskQueue2,
        )
        if (api != null) {
            channel2.setMessageHandler(zn.a_2(api, 3))
        } else {
            channel2.setMessageHandler(null)
        }
        val taskQueue3 = binaryMessenger.makeBackgroundTaskQueue()
        val channel3 = yk.c_2(
            binaryMessenger,
            unnamed.g_2.stringPlus("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePath", ""),
            codec,
            taskQueue3,
        )
        if (api != null) {
            channel3.setMessageHandler(zn.a_2(api, 4))
        } else {
            channel3.setMessageHandler(null)
        }
        val taskQueue4 = binaryMessenger.makeBackgroundTaskQueue()
        val channel4 = yk.c_2(
            binaryMessenger,
            unnamed.g_2.stringPlus("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalCachePaths", ""),
            codec,
            taskQueue4,
        )
        if (api != null) {
            channel4.setMessageHandler(zn.a_2(api, 5))
        } else {
            channel4.setMessageHandler(null)
        }

        val taskQueue5 = binaryMessenger.makeBackgroundTaskQueue()
        val channel5 = yk.c_2(
            binaryMessenger,
            unnamed.g_2.stringPlus("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePaths", ""),
            codec,
            taskQueue5,
        )
        if (api != null) {
            channel5.setMessageHandler(zn.a_2(api, 6))
        } else {
            channel5.setMessageHandler(null)
        }
    }

    /**
     * Codes 1 to 4 map to names. Any other code, including 0 and negative values, gives the
     * four-letter string null, not a Kotlin null.
     */
    @JvmStatic
    fun resultCodeName(resultCode: Int): String =
        when (resultCode) {
            1 -> "OK"
            2 -> "TRANSIENT_ERROR"
            3 -> "FATAL_ERROR"
            4 -> "INVALID_PAYLOAD"
            else -> "null"
        }

    /**
     * Follows the same pattern as resultCodeName: 1 to 4 give IDLE through RUNNING, and 0, 5 or
     * any other value gives the string null.
     */
    @JvmStatic
    fun workStateName(workState: Int): String =
        when (workState) {
            1 -> "IDLE"
            2 -> "QUEUING"
            3 -> "QUEUED"
            4 -> "RUNNING"
            else -> "null"
        }

}
