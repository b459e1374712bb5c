/*
 * Supplies a FavouritesDao by asking the held AppModule to build it from an AppDatabase taken from
 * a provider. The database is requested only when get() runs, not when the factory is constructed,
 * so building the factory does not touch the database binding.
 */
package norlenex.bollywood.movies.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlenex.bollywood.movies.db.AppDatabase;
import norlenex.bollywood.movies.db.dao.FavouritesDao;

import javax.inject.Provider;

public final class AppModule_ProvideFavouritesDaoFactory implements Factory<FavouritesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideFavouritesDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavouritesDao get() {
    // Each call asks the provider again; whether that yields the same database object depends on
    // how that provider is scoped.
    return provideFavouritesDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideFavouritesDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideFavouritesDaoFactory(module, appDatabaseProvider);
  }

  public static FavouritesDao provideFavouritesDao(AppModule instance, AppDatabase appDatabase) {
    // A null returned by the module method fails here with an exception instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesDao(appDatabase));
  }
}
