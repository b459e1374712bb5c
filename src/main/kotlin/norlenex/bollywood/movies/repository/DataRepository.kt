/*
 * Fetches JSON over HTTP on the IO dispatcher and turns it into the app's models: a settings
 * object into a SettingsEntity, and a category array into VidCatModel lists. Every request goes
 * through get, which appends a path to baseUrl.
 */
package norlenex.bollywood.movies.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import norlenex.bollywood.movies.App
import norlenex.bollywood.movies.db.entity.SettingsEntity
import norlenex.bollywood.movies.model.VidCatModel
import norlenex.bollywood.movies.model.VideosModel
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder

/**
 * Reads the app settings and the video categories from the backend at baseUrl; a failed request
 * throws.
 */
class DataRepository(private val baseUrl: String) {

    suspend fun getSettings(): SettingsEntity {
        // Both values are URL-encoded as UTF-8, so any character in them stays inside its query
        // parameter.
        val query = "device_id=" + URLEncoder.encode(App.device_id, "UTF-8") +
            "&app_version=" + URLEncoder.encode(App.app_version, "UTF-8")
        // optString turns a missing key into an empty id instead of an error.
        val settings = JSONObject(get("settings?$query"))
        return SettingsEntity(
            bannerAdId = settings.optString("banner_ad_id"),
            interstitialAdId = settings.optString("interstitial_ad_id")
        )
    }

    suspend fun getCategories(): List<VidCatModel> {
        val categories = JSONArray(get("categories"))
        // getJSONObject, getJSONArray and getString throw on a missing key or wrong type, so one
        // malformed category or video fails the whole list.
        return List(categories.length()) { i ->
            val category = categories.getJSONObject(i)
            val videos = category.getJSONArray("videos")
            VidCatModel(category.getString("name"), List(videos.length()) { j ->
                videos.getJSONObject(j).let { VideosModel(it.getString("title"), it.getString("link")) }
            })
        }
    }

    /**
     * baseUrl must end with a slash, since the path is joined without one: a base ending in /api/
     * and "categories" give /api/categories.
     */
    private suspend fun get(path: String): String = withContext(Dispatchers.IO) { URL(baseUrl + path).readText() }
}
