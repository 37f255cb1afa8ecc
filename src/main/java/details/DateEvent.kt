package details

import java.util.Date

/** A date picked on the details (0), calendar (1) or booking (2) screen, with its label. */
data class DateEvent(val label: String?, val date: Date?, val variant: Int)
