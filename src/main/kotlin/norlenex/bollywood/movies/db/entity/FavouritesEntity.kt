/*
 * One saved video per link; the link is the primary key.
 */
package norlenex.bollywood.movies.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favourites")
data class FavouritesEntity(
    @PrimaryKey val link: String,
    val title: String
)
