// Stand-in for the payment SDK's analytics: the request factory, and a sender (host) that keeps what it was sent instead of posting it.
package wg

import com.stripe.android.networking.PaymentAnalyticsEvent

data class AnalyticsRequest(val params: Map<String, Any?>)

class AnalyticsRequestFactory {
    /**
     * Builds only these params, whereas the SDK's factory also adds the publishable key and device
     * details.
     */
    fun createRequest(
        event: PaymentAnalyticsEvent,
        productUsageTokens: Set<String> = emptySet(),
        sourceType: String? = null,
        tokenType: String? = null,
        errorMessage: String? = null,
    ): AnalyticsRequest = AnalyticsRequest(
        mapOf("event" to event.eventName, "product_usage" to productUsageTokens.toList(), "source_type" to sourceType,
            "token_type" to tokenType, "error_message" to errorMessage).filterValues { it != null }
    )
}

class DefaultAnalyticsSender {
    val sent = mutableListOf<AnalyticsRequest>()
    fun send(request: AnalyticsRequest) { sent.add(request) }
}
