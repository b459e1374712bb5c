/*
 * Registers SplashViewModel under its fully qualified class name: BindsModule binds it into a
 * String-keyed ViewModel map, and KeyModule adds the same string to a set of keys.
 */
package norlenex.bollywood.movies.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norlenex.bollywood.movies.viewmodels.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey above, or the key set and the map no longer line up.
      return "norlenex.bollywood.movies.viewmodels.SplashViewModel";
    }
  }
}
