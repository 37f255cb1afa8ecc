// Stand-in for the payment SDK's sheet completion state under its short name (fl.d2_2).
package fl

enum class d2_2 { Processing, Complete }
