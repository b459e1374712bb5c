/*
 * Supplies a DataRepository to the dependency graph by delegating to the AppModule it holds. get()
 * and the static provideDataRepository take the same path, so code without a factory instance
 * reaches the same result.
 */
package norlenex.bollywood.movies.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlenex.bollywood.movies.repository.DataRepository;

public final class AppModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  private final AppModule module;

  public AppModule_ProvideDataRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataRepository get() {
    return provideDataRepository(module);
  }

  public static AppModule_ProvideDataRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideDataRepositoryFactory(module);
  }

  public static DataRepository provideDataRepository(AppModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDataRepository());
  }
}
