package norlenex.bollywood.movies

import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun startShowsHomeWithTheBackendCategories() {
        waitForText("Trailer One")
        rule.onNodeWithText("Songs").assertExists()
        rule.onNodeWithText("Song Two").assertExists()
        assertEquals("1.0", App.app_version)
    }
}
