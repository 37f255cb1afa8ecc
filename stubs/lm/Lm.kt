// Stand-in for the Payment SDK's image loader (lm.u_2, host: loads nothing here).
package lm

interface u_2
