// Stand-in for the payment SDK's saved-method action (hl.m0) and saved-card icon sizes (hl.z0_2: a height, b width).
package hl

enum class m0 { NONE, MANAGE_ALL, EDIT_CARD_BRAND, MANAGE_ONE }

object z0_2 {
    @JvmField val a = 40f
    @JvmField val b = 56f
}
