// Stand-in for Compose UI's stringResource under its R8 name (fp.f0_2.v).
package fp

object f0_2 {
    @JvmStatic fun v(id: Int, composer: androidx.compose.runtime.Composer): String = androidx.compose.ui.res.stringResource(id, composer)
}
