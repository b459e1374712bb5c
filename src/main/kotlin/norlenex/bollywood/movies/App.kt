/*
 * Hilt application class that, at process start, fills static fields read across the app with the
 * app version and device id.
 */
package norlenex.bollywood.movies

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import norlenex.bollywood.movies.db.entity.SettingsEntity
import norlenex.bollywood.movies.utils.getAppVersion
import norlenex.bollywood.movies.utils.getUserDeviceId

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    /**
     * Shared mutable state with no synchronization; device_id and app_version stay empty until
     * onCreate runs.
     */
    companion object {
        var device_id = ""
        var app_version = ""
        var settings: SettingsEntity = SettingsEntity()
        var curUser = ""
    }

    override fun onCreate() {
        super.onCreate()
        app_version = getAppVersion(this)
        device_id = getUserDeviceId(this)
    }
}
