/*
 * Room data access for the settings table, keyed by a string id; every call suspends, so it must
 * run from a coroutine.
 */
package norlenex.bollywood.movies.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import norlenex.bollywood.movies.db.entity.SettingsEntity

@Dao
interface SettingsDao {

    /**
     * With REPLACE, adding a row whose id already exists removes the old row and inserts the new
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addData(data: SettingsEntity)

    @Delete
    suspend fun deleteData(data: SettingsEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateData(data: SettingsEntity)

    /**
     * Returns null when no row has the given id.
     */
    @Query("select * from settings where id = :id")
    suspend fun findDataById(id: String): SettingsEntity?

    @Query("select * from settings order by id asc")
    suspend fun getAllData(): List<SettingsEntity>

}
