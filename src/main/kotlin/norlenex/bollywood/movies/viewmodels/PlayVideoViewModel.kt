package norlenex.bollywood.movies.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import norlenex.bollywood.movies.db.dao.FavouritesDao
import norlenex.bollywood.movies.db.entity.FavouritesEntity
import norlenex.bollywood.movies.model.VideosModel
import norlenex.bollywood.movies.repository.DataRepository
import javax.inject.Inject

/**
 * Each video chosen on Play is saved to the favourites; Home saves the one it opens.
 */
@HiltViewModel
class PlayVideoViewModel @Inject constructor(
    private val repository: DataRepository,
    private val favoritesDao: FavouritesDao
) : ViewModel() {

    fun addToFav(video: VideosModel) {
        viewModelScope.launch { favoritesDao.addData(FavouritesEntity(video.link, video.title)) }
    }
}
