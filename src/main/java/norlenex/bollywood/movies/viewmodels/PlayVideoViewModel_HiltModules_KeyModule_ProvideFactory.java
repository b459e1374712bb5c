/*
 * Exposes the PlayVideoViewModel key string as a Factory; create() returns one shared instance
 * because the factory holds no state, and both get() and provide() pass through the null check.
 */
package norlenex.bollywood.movies.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(PlayVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization creates INSTANCE lazily on the first create() call and guarantees a
   * single instance across threads.
   */
  private static final class InstanceHolder {
    private static final PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
