package app.util

import androidx.compose.ui.Modifier

/** The OAuth prepane: the header and body of [details], then its continue and cancel buttons. */
fun ConfiguredScreenContent(
    enabled: Boolean,
    details: oi.r5_2,
    state: ui.e_2,
    onPrimaryClick: Function0<Any?>,
    onSecondaryClick: Function0<Any?>,
    onValueChange: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    ComposeHelpers.HeaderAndBody(details, null, composer, 0, 2)
    ComposeHelpers.FooterButtons(onPrimaryClick, onSecondaryClick, state, details, composer, 0)
}

/** A partner whose auth flow is not configured shows the loading indicator. */
fun UnconfiguredScreenContent(enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
    (composer as androidx.compose.runtime.ComposerImpl).emit("Loader", null, Modifier, enabled)
}

/** The loaded partner-auth screen: the prepane when the payload has one, else the loading content. */
fun renderLoadedContent(
    isAuthenticated: Boolean,
    authSession: ui.e_2,
    payload: ki.e0_2,
    onContinueClick: Function0<Any?>,
    onCancelClick: Function0<Any?>,
    onClickableTextClick: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val details = payload.c.K?.a?.e
    if (details != null) {
        ConfiguredScreenContent(true, details, authSession, onContinueClick, onCancelClick, onClickableTextClick, composer, 0)
    } else {
        ComposeHelpers.renderLoadingContent(isAuthenticated, composer, 0)
    }
}
