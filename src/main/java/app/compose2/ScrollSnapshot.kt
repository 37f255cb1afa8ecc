package app.compose2

/** The scroll state these lambdas read and move: Compose foundation's ScrollState. */
typealias ScrollSnapshot = z.u2_2
typealias u2_2 = z.u2_2
