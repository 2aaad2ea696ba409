package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** What the app shows: every window's Compose content, read and driven through its semantics. */
object Screen {
    /** Runs the main looper (and what background work posts to it) for [millis] of app time. */
    fun settle(millis: Long = 1000) {
        // Frames only as the clock moves: else a spinning indicator keeps idleFor busy until it stops.
        ShadowChoreographer.setPaused(true)
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
        }
    }

    /** Settles until [text] shows, for at most [millis]. */
    fun waitFor(text: String, millis: Long = 15_000): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (texts().any { text in it }) return true
            settle(100)
        }
        return false
    }

    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.mapNotNull { wm.getRootView(it) }.filter { it.isAttachedToWindow }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun nodes(): List<SemanticsNode> = windows().flatMap(::composeRoots).flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level ->
            level.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().toList()
    }

    private fun SemanticsNode.text(): String? =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            ?: config.getOrNull(SemanticsProperties.EditableText)?.text)?.takeIf { it.isNotBlank() }

    /** The texts on screen, window by window, top to bottom. */
    fun texts(): List<String> = nodes().mapNotNull { it.text() }

    /** Clicks the control showing [text] (the text itself or the nearest clickable around it). */
    fun click(text: String) {
        var node: SemanticsNode? = nodes().firstOrNull { it.text() == text } ?: error("no \"$text\" on screen: ${texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(500)
    }

    /** Draws the windows, each on top of the last (dialogs centred), into a PNG. */
    fun png(file: File) {
        val all = windows()
        val base = all.first()
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        all.forEachIndexed { i, view ->
            canvas.save()
            if (i > 0) canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
