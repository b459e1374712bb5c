/*
 * Builds Home from two sources in HomeViewModel: the favourites Flow, collected as state, and the
 * categories state, which stays null until the backend answers. They merge into one list of rows,
 * each a horizontal list of cards. A card click runs VideoClickAction with the activity and two
 * states. It then saves any video that action left in addToFavState and passes the row and index
 * to onPlay. The banner sits below the list and the ad loading text lies over everything.
 */
package norlenex.bollywood.movies.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import norlenex.bollywood.movies.MainActivity
import norlenex.bollywood.movies.R
import norlenex.bollywood.movies.model.VidCatModel
import norlenex.bollywood.movies.model.VideosModel
import norlenex.bollywood.movies.viewmodels.HomeViewModel

/**
 * The saved videos as the first row, then the backend's categories; a click saves the video and
 * opens it with its row.
 */
@Composable
fun HomeScreen(onPlay: (VidCatModel, Int) -> Unit) {
    // The cast throws unless Home is hosted in MainActivity; the activity goes to the share and
    // click actions.
    val context = LocalContext.current as MainActivity
    val viewModel: HomeViewModel = viewModel()
    // Empty until Room first emits, so the Favourites row is absent at first.
    val favourites by viewModel.favourites.collectAsState(emptyList())
    val categories = viewModel.categories.value
    // An empty Favourites row is left out, which shifts row indices: with one saved video, Songs
    // is row 1; with none, Songs is row 0.
    val rows = listOfNotNull(VidCatModel("Favourites", favourites).takeIf { favourites.isNotEmpty() }) + categories.orEmpty()
    val addToFavState = remember { mutableStateOf<VideosModel?>(null) }
    // Handed to both the click action and AdsLoading, so the action can put the loading text over
    // Home.
    val showAdsLoadingState = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.app_name), Modifier.weight(1f).padding(16.dp), style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = ShareAppAction(context)) { Text("Share") }
        }
        // Null means still loading; an empty list from a failed request shows no text and no rows.
        if (categories == null) Text("Loading…", Modifier.padding(16.dp))
        LazyColumn(Modifier.weight(1f)) {
            items(rows.size, IndexedItemKey({ index, _ -> index }, rows), IndexedItemContentType(rows)) { row ->
                val category = rows[row]
                Text(category.name, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleMedium)
                LazyRow {
                    items(category.videos.size, IndexedItemKey({ index, _ -> index }, category.videos), IndexedItemContentType(category.videos)) { index ->
                        VideoItem(category.videos[index], false, Modifier.width(180.dp)) {
                            VideoClickAction(category, index, context, addToFavState, showAdsLoadingState).invoke()
                            // Read after the click action has run, so whatever video it stored is
                            // the one saved.
                            addToFavState.value?.let(viewModel::addToFav)
                            // Play gets the whole row, so a video opened from Favourites lists the
                            // other favourites below it.
                            onPlay(category, index)
                        }
                    }
                }
            }
        }
        BannerAd()
    }
    AdsLoading(showAdsLoadingState)
}
