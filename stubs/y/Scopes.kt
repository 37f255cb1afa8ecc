// Stand-in for Compose animation's AnimatedContentTransitionScope under its short name (y.j1_2).
package y

interface j1_2
