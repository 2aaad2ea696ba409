import android.content.Intent
import com.evdanix.app.notify.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.Screen
import java.io.File

/**
 * The README's start: the app as a phone runs it, with Robolectric as the phone. Launches MainActivity
 * from the launcher intent, lets it settle, prints the texts on screen and writes target/screen-0.png;
 * then, for each text in -Dclick (comma-separated), waits for it, clicks it and does the same (screen-1.png,
 * ...). Two steps are no texts: `>` swipes a pager on to its next page, `relaunch` closes the app and starts
 * it again from the launcher (its preferences kept).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.evdanix.app.notify", MainActivity::class.java.name)
        var app = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val clicks = System.getProperty("click").orEmpty().split(",").filter { it.isNotBlank() }
        (listOf("") + clicks).forEachIndexed { step, text ->
            if (text.isNotEmpty()) {
                println("== click \"$text\"")
                when (text) {
                    ">" -> Screen.swipe()
                    "relaunch" -> app = Robolectric.buildActivity(MainActivity::class.java, launch).also { app.pause().stop().destroy() }.setup()
                    else -> Screen.waitFor(text).also { Screen.click(text) }
                }
            }
            Screen.settle(3000)
            println("== screen $step")
            Screen.texts().forEach { println("  $it") }
            File("target/screen-$step.png").also { Screen.png(it) }.let { println("  (picture: $it)") }
        }
        // Closed and settled, so nothing of this run is left queued for the looper of the tests after it.
        app.pause().stop().destroy()
        Screen.settle(1000)
    }
}
