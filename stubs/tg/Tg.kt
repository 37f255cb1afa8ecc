// Stand-in for the Payment SDK's StripeModel (tg.h_2): a parsed API object.
package tg

interface h_2
