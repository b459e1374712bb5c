package norlenex.bollywood.movies

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * README's start example, not one of the tests: the host's part under Robolectric. It launches
 * MainActivity against the backend at backend.url, lets the splash finish and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitUntil(20_000) {
            rule.onAllNodesWithText("Share").fetchSemanticsNodes().isNotEmpty() &&
                rule.onAllNodesWithText("Loading…").fetchSemanticsNodes().isEmpty()
        }
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), true).fetchSemanticsNodes()
            .forEach { println(it.config[SemanticsProperties.Text].joinToString()) }
    }
}
