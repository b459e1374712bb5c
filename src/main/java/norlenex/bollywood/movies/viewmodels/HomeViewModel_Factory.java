/*
 * Builds a HomeViewModel from a DataRepository and a FavouritesDao, both pulled from providers.
 * get() resolves the two providers and hands them to newInstance, which is the one place the
 * constructor is called here, so a change to the constructor's parameters must be mirrored in
 * newInstance, the fields and create().
 */
package norlenex.bollywood.movies.viewmodels;

import dagger.internal.Factory;

import norlenex.bollywood.movies.db.dao.FavouritesDao;
import norlenex.bollywood.movies.repository.DataRepository;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  public HomeViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call constructs a new HomeViewModel, and both providers are consulted again each time.
    return newInstance(repositoryProvider.get(), favouritesDaoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    return new HomeViewModel_Factory(repositoryProvider, favouritesDaoProvider);
  }

  /**
   * Takes already-resolved dependencies, so code holding them can build the view model without
   * going through providers.
   */
  public static HomeViewModel newInstance(DataRepository repository, FavouritesDao favouritesDao) {
    return new HomeViewModel(repository, favouritesDao);
  }
}
