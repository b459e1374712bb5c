package norlenex.bollywood.movies.utils

import android.content.Context
import android.provider.Settings

object Utils {

    private val videoIdPattern = Regex("(?:youtu\\.be/|[?&]v=|/embed/|/shorts/|/v/)([\\w-]{11})")

    /**
     * The 11-character id in a youtu.be, watch?v=, embed, shorts or /v/ link; null when there is none.
     */
    fun extractVideoId(link: String): String? = videoIdPattern.find(link)?.groupValues?.get(1)
}

fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

fun getUserDeviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
