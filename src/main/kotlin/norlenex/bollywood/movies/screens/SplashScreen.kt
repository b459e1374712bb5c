/*
 * Shows the app name while SplashViewModel loads the settings, then calls onLoaded once isLoaded
 * turns true. The LaunchedEffect keyed on Unit fires a single time after the flag flips, not on
 * each recomposition.
 */
package norlenex.bollywood.movies.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import norlenex.bollywood.movies.R
import norlenex.bollywood.movies.viewmodels.SplashViewModel

@Composable
fun SplashScreen(onLoaded: () -> Unit) {
    val viewModel: SplashViewModel = viewModel()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
    }
    if (viewModel.isLoaded.value) LaunchedEffect(Unit) { onLoaded() }
}
