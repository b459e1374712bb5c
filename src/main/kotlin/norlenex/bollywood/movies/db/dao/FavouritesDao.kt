package norlenex.bollywood.movies.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import norlenex.bollywood.movies.db.entity.FavouritesEntity

@Dao
interface FavouritesDao {

    /**
     * REPLACE rewrites a video saved before, so it comes first again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addData(data: FavouritesEntity)

    @Query("select * from favourites order by rowid desc")
    fun getAllData(): Flow<List<FavouritesEntity>>

}
