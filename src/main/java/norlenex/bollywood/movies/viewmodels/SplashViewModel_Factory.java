/*
 * Builds a SplashViewModel from a DataRepository and a SettingsDao pulled from providers. get()
 * resolves both providers and forwards them to newInstance, the only constructor call here, so the
 * argument order there must follow the SplashViewModel constructor's parameters.
 */
package norlenex.bollywood.movies.viewmodels;

import dagger.internal.Factory;

import norlenex.bollywood.movies.db.dao.SettingsDao;
import norlenex.bollywood.movies.repository.DataRepository;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public SplashViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call yields a newly constructed SplashViewModel, with both providers consulted again.
    return newInstance(repositoryProvider.get(), settingsDaoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new SplashViewModel_Factory(repositoryProvider, settingsDaoProvider);
  }

  public static SplashViewModel newInstance(DataRepository repository, SettingsDao settingsDao) {
    // Lets code that already holds both dependencies create the view model without providers.
    return new SplashViewModel(repository, settingsDao);
  }
}
