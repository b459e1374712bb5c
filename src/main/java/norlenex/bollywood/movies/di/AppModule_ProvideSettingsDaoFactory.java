/*
 * Supplies a SettingsDao by asking the held AppModule to build it from an AppDatabase taken from a
 * provider. The database is requested only inside get(), so constructing this factory does not
 * resolve the database binding.
 */
package norlenex.bollywood.movies.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlenex.bollywood.movies.db.AppDatabase;
import norlenex.bollywood.movies.db.dao.SettingsDao;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideSettingsDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingsDao get() {
    // The provider is consulted on every call; sharing of the database object depends on that
    // provider's scope.
    return provideSettingsDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideSettingsDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideSettingsDaoFactory(module, appDatabaseProvider);
  }

  public static SettingsDao provideSettingsDao(AppModule instance, AppDatabase appDatabase) {
    // A null from the module method throws here, so consumers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDao(appDatabase));
  }
}
