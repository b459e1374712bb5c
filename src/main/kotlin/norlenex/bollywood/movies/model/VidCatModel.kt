/*
 * A named row of videos, shown as one category on Home.
 */
package norlenex.bollywood.movies.model

data class VidCatModel(val name: String, val videos: List<VideosModel>)
