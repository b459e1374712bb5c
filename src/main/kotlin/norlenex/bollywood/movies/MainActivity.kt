/*
 * Hosts the Compose UI and runs an in-app update check through Play Core. On creation it sets the
 * content, registers an install-state listener, then asks for update info. An available update
 * that allows the immediate type starts the update flow, while an update that is already
 * downloaded only shows a toast. The listener is removed once the install finishes or when the
 * activity is destroyed. Landscape orientation sets the fullscreen window flag, and other
 * orientations clear it.
 */
package norlenex.bollywood.movies

import android.content.IntentSender
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import norlenex.bollywood.movies.ui.theme.SoulVerseAppTheme

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var appUpdateManager: AppUpdateManager

    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener

    /**
     * Request code passed with the immediate update flow request.
     */
    private val APP_UPDATE_REQ_CODE = 123

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContent {
            SoulVerseAppTheme {
                AppUI()
            }
        }

        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // The listener is created and registered before checkUpdate, so it can report download and
        // install events from a flow that starts.
        installStateUpdatedListener = InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                InstallStatus.DOWNLOADED ->
                    popupToastForCompleteUpdate()

                // Once the install is done, the listener stops receiving further states.
                InstallStatus.INSTALLED -> removeInstallStateUpdateListener()

                InstallStatus.FAILED -> {
                    Toast.makeText(
                        this,
                        "Update Failed! Please Go To Play Store And Do Manual Update",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> Log.d("MyTag","InstallStateUpdatedListener: state: " + state.installStatus())
            }
        }

        appUpdateManager.registerListener(installStateUpdatedListener)

        checkUpdate()
    }

    private fun checkUpdate() {

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Runs asynchronously when the task succeeds; if the query fails, no update is offered.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            Log.d("MyTag", "checkUpdate: "+appUpdateInfo.installStatus())
            // Example: UPDATE_AVAILABLE with IMMEDIATE allowed starts the flow, while an update
            // whose download already completed goes to the toast branch instead.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            )
                startUpdateFlow(appUpdateInfo)
            else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED)
                popupToastForCompleteUpdate()
        }
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        // A SendIntentException from launching the flow is only printed, so the app keeps running
        // without updating.
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                APP_UPDATE_REQ_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }


    private fun popupToastForCompleteUpdate() {
        Toast.makeText(this, "New Update Available!", Toast.LENGTH_SHORT).show()
    }


    private fun removeInstallStateUpdateListener() {
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    /**
     * Unregistering before super stops install callbacks from reaching an activity that is being
     * destroyed.
     */
    override fun onDestroy() {
        removeInstallStateUpdateListener()
        super.onDestroy()
    }

    /**
     * Android calls this instead of recreating the activity only for configuration changes the
     * activity declares it handles.
     */
    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

}
