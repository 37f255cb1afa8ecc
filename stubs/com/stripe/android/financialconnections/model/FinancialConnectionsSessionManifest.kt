// Stand-in for Financial Connections' session manifest: its Pane values.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest {
    enum class Pane(val value: String) {
        CONSENT("consent"), INSTITUTION_PICKER("institution_picker"), PARTNER_AUTH("partner_auth"), SUCCESS("success"),
    }
}
