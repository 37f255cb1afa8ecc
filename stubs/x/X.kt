// Stand-in for Compose animation's AnimatedContentScope under its short name (x.g0_2).
package x

interface g0_2
