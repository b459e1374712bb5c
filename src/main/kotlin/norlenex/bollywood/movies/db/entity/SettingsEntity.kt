package norlenex.bollywood.movies.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The app settings from the backend; the app keeps one row, under the default id.
 */
@Entity(tableName = "settings")
data class SettingsEntity(
    @PrimaryKey val id: String = "app",
    val bannerAdId: String = "",
    val interstitialAdId: String = ""
)
