package norlenex.bollywood.movies.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import norlenex.bollywood.movies.App
import norlenex.bollywood.movies.db.dao.SettingsDao
import norlenex.bollywood.movies.db.entity.SettingsEntity
import norlenex.bollywood.movies.repository.DataRepository
import javax.inject.Inject

/**
 * Loads the settings from the backend and keeps them; with no backend, the stored row or the
 * defaults. isLoaded turns true once App.settings is set.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: DataRepository,
    private val settingsDao: SettingsDao
) : ViewModel() {

    val isLoaded = mutableStateOf(false)

    init {
        viewModelScope.launch {
            App.settings = try {
                repository.getSettings().also { settingsDao.addData(it) }
            } catch (e: Exception) {
                settingsDao.findDataById(SettingsEntity().id) ?: SettingsEntity()
            }
            isLoaded.value = true
        }
    }
}
