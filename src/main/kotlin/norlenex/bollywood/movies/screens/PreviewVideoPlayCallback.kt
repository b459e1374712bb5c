/*
 * Two-argument callback that ignores both arguments and does nothing.
 */
package norlenex.bollywood.movies.screens

internal object PreviewVideoPlayCallback : (String, Boolean) -> Unit {
    override fun invoke(value: String, flag: Boolean) {
    }
}
