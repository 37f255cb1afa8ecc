package app.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** The flow's value as composition state. */
@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()
