/*
 * Room database holding the favourites and settings tables at schema version 1, with one DAO per
 * table; because exportSchema is false, no schema file is written.
 */
package norlenex.bollywood.movies.db

import androidx.room.Database
import androidx.room.RoomDatabase
import norlenex.bollywood.movies.db.dao.FavouritesDao
import norlenex.bollywood.movies.db.dao.SettingsDao
import norlenex.bollywood.movies.db.entity.FavouritesEntity
import norlenex.bollywood.movies.db.entity.SettingsEntity

@Database(entities = [FavouritesEntity::class, SettingsEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun favouritesDao(): FavouritesDao

    abstract fun settingsDao(): SettingsDao

}
