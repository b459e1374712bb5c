/*
 * One video: the title shown on its card and its link.
 */
package norlenex.bollywood.movies.model

data class VideosModel(val title: String, val link: String)
