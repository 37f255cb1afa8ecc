// Stand-in for the payment SDK's financial-connections session manifest: the pane names.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest {
    enum class Pane { CONSENT, INSTITUTION_PICKER, PARTNER_AUTH, ACCOUNT_PICKER, SUCCESS }
}
