package reservations

import java.util.Date

/** A date picked on the reservations screen, with its label. */
data class DateSelectedEvent(val label: String?, val date: Date?, val variant: Int)
