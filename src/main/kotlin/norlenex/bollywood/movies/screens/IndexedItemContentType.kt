/*
 * Maps a list index to a content type; every index yields null.
 */
package norlenex.bollywood.movies.screens

internal class IndexedItemContentType(private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
