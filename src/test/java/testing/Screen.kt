package testing

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** What the app shows: every window's Compose content, read and driven through its semantics. */
object Screen {
    /** Runs the main looper (and what background work posts to it) for [millis] of app time. */
    fun settle(millis: Long = 1000) {
        // Frames come as app time passes; unpaused, an endless animation keeps a single idle busy for ever.
        ShadowChoreographer.setPaused(true)
        try {
            repeat((millis / 50).toInt()) { i ->
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // Overlay windows get no surface here, so nothing draws them; drawing runs Compose's layout.
                if (i % 5 == 4) windows().forEach { it.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
                Thread.sleep(2)
            }
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** Settles until [text] shows (in a text or a content description), for at most [millis]. */
    fun waitFor(text: String, millis: Long = 15_000): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (nodes().any { text in it.text().orEmpty() || text in it.descriptions() }) return true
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

    fun nodes(windows: List<View> = windows()): List<SemanticsNode> = windows.flatMap(::composeRoots).flatMap { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level ->
            level.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().toList()
    }

    private fun SemanticsNode.text(): String? =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            ?: config.getOrNull(SemanticsProperties.EditableText)?.text)?.takeIf { it.isNotBlank() }

    private fun SemanticsNode.descriptions() = config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

    /** The texts on screen, window by window, top to bottom. */
    fun texts(): List<String> = nodes().mapNotNull { it.text() }

    /** The [nth] node showing [text] or described by it, with the nodes of its window. */
    private fun find(text: String, nth: Int): Pair<SemanticsNode, List<SemanticsNode>> = windows().map { nodes(listOf(it)) }
        .flatMap { window ->
            window.filter { it.text() == text || text in it.descriptions() }
                .map { it to window }
        }.getOrNull(nth) ?: error("no \"$text\" on screen: ${texts()}")

    /** Clicks the control showing or described by [text] (the text itself, the nearest enabled clickable around it, or
     *  the switch in its row); [nth] picks among several showing it. */
    fun click(text: String, nth: Int = 0) {
        var node: SemanticsNode? = find(text, nth).first
        while (node != null && (SemanticsActions.OnClick !in node.config || SemanticsProperties.Disabled in node.config)) node = node.parent
        (node ?: control(text, SemanticsProperties.ToggleableState, nth = nth)).config[SemanticsActions.OnClick].action!!.invoke()
        settle(500)
    }

    /** Sets the slider in the row of [text] to [value]. */
    fun slide(text: String, value: Float) {
        control(text, SemanticsActions.SetProgress).config[SemanticsActions.SetProgress].action!!(value)
        settle(300)
    }

    /** Presses [window] at ([x], [y]), its centre unless given, for [holdMillis] (0: a tap). */
    fun press(window: View, holdMillis: Long, x: Float = window.width / 2f, y: Float = window.height / 2f) {
        val down = SystemClock.uptimeMillis()
        val event = { action: Int -> MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0) }
        window.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN))
        settle(50)
        // Compose times the long press on the real clock.
        if (holdMillis > 0) {
            Thread.sleep(holdMillis)
            settle(50)
            Thread.sleep(50)
            settle(50)
        }
        window.dispatchTouchEvent(event(MotionEvent.ACTION_UP))
        settle()
    }

    /** Types [values] into the text fields on screen, top to bottom. */
    fun type(vararg values: String) {
        nodes().filter { SemanticsActions.SetText in it.config }.zip(values)
            .forEach { (field, value) -> field.config[SemanticsActions.SetText].action!!(AnnotatedString(value)) }
        settle(300)
    }

    /** Swipes the pager on screen on to its next page, waiting for one to show for at most [millis]. */
    fun swipe(millis: Long = 15_000) {
        val end = System.currentTimeMillis() + millis
        var pager = nodes().firstOrNull { SemanticsActions.PageRight in it.config }
        while (pager == null && System.currentTimeMillis() < end) {
            settle(100)
            pager = nodes().firstOrNull { SemanticsActions.PageRight in it.config }
        }
        (pager ?: error("no pager on screen: ${texts()}")).config[SemanticsActions.PageRight].action!!.invoke()
        settle(1000)
    }

    /**
     * The control holding [key] (ToggleableState: a switch; ProgressBarRangeInfo: a slider) in the row of [text], in
     * its window: the first, top to bottom, that ends below the text's top and right of its start (or left of it).
     */
    fun control(text: String, key: SemanticsPropertyKey<*>, leftOf: Boolean = false, nth: Int = 0): SemanticsNode {
        // Unclipped: rows scrolled out of view keep their place.
        fun SemanticsNode.box() = Rect(positionInRoot, size.toSize())
        val (label, window) = find(text, nth)
        val t = label.box()
        return window.filter { key in it.config && it.box().bottom > t.top && (it.box().right <= t.left) == leftOf }
            .minByOrNull { it.box().top } ?: error("no $key by \"$text\"")
    }

    /** Where [window] sits on the screen. */
    fun frame(window: View): android.graphics.Rect {
        val params = window.layoutParams as WindowManager.LayoutParams
        val metrics = Resources.getSystem().displayMetrics
        return android.graphics.Rect().also {
            Gravity.apply(params.gravity, window.width, window.height, android.graphics.Rect(0, 0, metrics.widthPixels, metrics.heightPixels), params.x, params.y, it)
        }
    }

    /** Draws the windows (the activity, its dialogs, then overlays such as the island) where they sit, into a PNG. */
    fun png(file: File) {
        val metrics = Resources.getSystem().displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows().sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }.forEach { view ->
            val at = frame(view)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
