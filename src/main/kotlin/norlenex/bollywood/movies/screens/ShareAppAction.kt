/*
 * Shares the app: builds a plain-text send intent with the app name as its subject and a store
 * link as its body, then opens a system chooser. If anything throws, a short toast is shown
 * instead.
 */
package norlenex.bollywood.movies.screens

import android.content.Intent
import android.widget.Toast
import norlenex.bollywood.movies.MainActivity
import norlenex.bollywood.movies.R

/**
 * As a () -> Unit, an instance can be passed wherever a no-argument callback is expected.
 */
internal class ShareAppAction(private val context: MainActivity) : () -> Unit {
    override fun invoke() {
        try {
            // The store link is built from packageName, so it follows whatever package the app is
            // installed under.
            val i = Intent(Intent.ACTION_SEND).apply {
                this.type = "text/plain"
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    context.getString(R.string.app_name)
                )
                putExtra(
                    Intent.EXTRA_TEXT,
                    "Download Now" + "\n" + "https://play.google.com/store/apps/details?id=" + context.packageName
                )
            }
            context.startActivity(Intent.createChooser(i, "choose one"))
        } catch (e: Exception) {
            // Any Exception ends up here, so a failed share only shows this toast.
            Toast.makeText(context, "Unable To Share App!", Toast.LENGTH_SHORT).show()
        }
    }
}
