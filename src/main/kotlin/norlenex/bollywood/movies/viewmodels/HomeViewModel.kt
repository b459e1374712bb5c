/*
 * Feeds Home. Categories are fetched once when the view model is created and kept as Compose
 * state. Favourites map Room's rows to VideosModel, newest first, in the DAO's order. addToFav
 * writes in the view model's scope, and the new row returns through the same Flow.
 */
package norlenex.bollywood.movies.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import norlenex.bollywood.movies.db.dao.FavouritesDao
import norlenex.bollywood.movies.db.entity.FavouritesEntity
import norlenex.bollywood.movies.model.VidCatModel
import norlenex.bollywood.movies.model.VideosModel
import norlenex.bollywood.movies.repository.DataRepository
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: DataRepository,
    private val favouritesDao: FavouritesDao
) : ViewModel() {

    /**
     * Null while loading; empty when the backend can't be reached.
     */
    val categories = mutableStateOf<List<VidCatModel>?>(null)

    /**
     * Each collector runs its own query; Home collects it as state.
     */
    val favourites = favouritesDao.getAllData().map { saved -> saved.map { VideosModel(it.title, it.link) } }

    init {
        viewModelScope.launch {
            categories.value = try {
                repository.getCategories()
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    fun addToFav(video: VideosModel) {
        viewModelScope.launch { favouritesDao.addData(FavouritesEntity(video.link, video.title)) }
    }
}
