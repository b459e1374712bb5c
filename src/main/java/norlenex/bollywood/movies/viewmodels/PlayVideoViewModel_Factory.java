/*
 * Builds a PlayVideoViewModel from a DataRepository and a FavouritesDao, each pulled from its
 * provider when get() runs. get() passes the resolved values to newInstance, the single
 * constructor call here, so the constructor's parameter order must match the order used there.
 */
package norlenex.bollywood.movies.viewmodels;

import dagger.internal.Factory;

import norlenex.bollywood.movies.db.dao.FavouritesDao;
import norlenex.bollywood.movies.repository.DataRepository;

import javax.inject.Provider;

public final class PlayVideoViewModel_Factory implements Factory<PlayVideoViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FavouritesDao> favoritesDaoProvider;

  public PlayVideoViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favoritesDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favoritesDaoProvider = favoritesDaoProvider;
  }

  @Override
  public PlayVideoViewModel get() {
    // A fresh PlayVideoViewModel results from every call; the providers are asked again each time
    // rather than cached.
    return newInstance(repositoryProvider.get(), favoritesDaoProvider.get());
  }

  public static PlayVideoViewModel_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favoritesDaoProvider) {
    return new PlayVideoViewModel_Factory(repositoryProvider, favoritesDaoProvider);
  }

  public static PlayVideoViewModel newInstance(DataRepository repository,
      FavouritesDao favoritesDao) {
    // Usable directly with resolved dependencies, bypassing providers entirely.
    return new PlayVideoViewModel(repository, favoritesDao);
  }
}
