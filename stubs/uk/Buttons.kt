// Stand-in for the payment SDK's Google Pay button type (uk.e_2).
package uk

enum class e_2 { Buy, Pay, Checkout }
