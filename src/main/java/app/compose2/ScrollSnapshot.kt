package app.compose2

/** The scroll state these lambdas read and move: Compose foundation's ScrollState. */
typealias ScrollSnapshot = z.u2_2
