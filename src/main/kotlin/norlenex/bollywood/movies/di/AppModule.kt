/*
 * Hilt bindings for the singleton component: one Room database, its two DAOs and the backend
 * repository. Only the database is built once. The DAOs and the repository are made again on each
 * injection, so the backend.url property is read anew for every new repository.
 */
package norlenex.bollywood.movies.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import norlenex.bollywood.movies.db.AppDatabase
import norlenex.bollywood.movies.db.dao.FavouritesDao
import norlenex.bollywood.movies.db.dao.SettingsDao
import norlenex.bollywood.movies.repository.DataRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * The backend's address is the system property backend.url.
     */
    @Provides
    fun provideDataRepository(): DataRepository =
        DataRepository(System.getProperty("backend.url", "http://127.0.0.1:8080/"))

    /**
     * Singleton, so every DAO shares one database over the app_database file.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()

    @Provides
    fun provideFavouritesDao(appDatabase: AppDatabase): FavouritesDao = appDatabase.favouritesDao()

    @Provides
    fun provideSettingsDao(appDatabase: AppDatabase): SettingsDao = appDatabase.settingsDao()
}
