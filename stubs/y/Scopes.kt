// Stand-in for Compose animation's AnimatedContentTransitionScope under its R8 name (y.j1_2).
package y

interface j1_2
