/*
 * Wraps content in MaterialTheme with its default colors and typography.
 */
package norlenex.bollywood.movies.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun SoulVerseAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
