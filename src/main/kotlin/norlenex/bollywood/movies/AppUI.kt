/*
 * Picks the app's one screen from two remembered states. splashDone flips once SplashScreen calls
 * back. playing holds the category and video index that HomeScreen chose, and null means Home.
 * While a video plays, back clears playing and Home composes again. Both states live only as long
 * as this composition.
 */
package norlenex.bollywood.movies

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import norlenex.bollywood.movies.model.VidCatModel
import norlenex.bollywood.movies.screens.HomeScreen
import norlenex.bollywood.movies.screens.PlayVideoScreen
import norlenex.bollywood.movies.screens.SplashScreen

/**
 * Splash, then Home; a video opens on Play, and back returns to Home.
 */
@Composable
fun AppUI() {
    var splashDone by remember { mutableStateOf(false) }
    var playing by remember { mutableStateOf<Pair<VidCatModel, Int>?>(null) }
    Surface(Modifier.fillMaxSize()) {
        // Copied to a local so the when branches can smart-cast it past null.
        val video = playing
        when {
            !splashDone -> SplashScreen { splashDone = true }
            video == null -> HomeScreen { category, index -> playing = category to index }
            else -> {
                BackHandler { playing = null }
                PlayVideoScreen(video.first, video.second)
            }
        }
    }
}
