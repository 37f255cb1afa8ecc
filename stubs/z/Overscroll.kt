// Stand-in for Compose foundation's overscroll layer helpers under their short names (z.k0_2, z.k_2): the largest supported elevation and the placement of the padded layer.
package z

import app.measure.PlacementScopeRef

object k0_2 {
    /** In dp. */
    @JvmField val MaxSupportedElevation = 30f
}

/** Places [placeable] shifted by half the padding: up-left when the layer shrinks (kind 0), down-right when it grows. */
class k_2(private val placeable: s1.Placeable, private val padding: Int, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val shift = if (kind == 0) -padding / 2 else padding / 2
        (scope as PlacementScopeRef).placeWithLayer(placeable, shift, shift)
        return Unit
    }
}
