// Stands in for androidx.compose.ui:ui (Android), platform: ComposeView and the Android composition
// locals (LocalContext, LocalConfiguration, LocalView). The view hosts the real Compose UI for the JVM in
// an ImageComposeScene the size of a phone screen, on a frame clock that the host drives (advanceFrame /
// waitForIdle); it prints the screen from the semantics tree, acts through semantics actions (click,
// set text) and writes the rendered frame as a PNG.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineDispatcher
import org.jetbrains.skia.EncodedImageFormat
import kotlin.coroutines.CoroutineContext

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }

/** Runs the composition's coroutines on the thread that drives the frames. */
class FrameDispatcher : CoroutineDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    override fun dispatch(context: CoroutineContext, block: Runnable) { queue.add(block) }
    val isIdle: Boolean get() = queue.isEmpty()
    /** Runs what is queued, and what that queues, until nothing is left. */
    fun drain() { while (true) (queue.poll() ?: return).run() }
}

class ComposeView @JvmOverloads constructor(context: Context, @Suppress("UNUSED_PARAMETER") parent: CompositionContext? = null) : FrameLayout(context) {
    private val dispatcher = FrameDispatcher()
    private var scene: ImageComposeScene? = null
    private var frameTime = 0L

    fun setContent(content: @Composable () -> Unit) {
        scene?.close()
        val view = this
        scene = ImageComposeScene(WIDTH, HEIGHT, Density(DENSITY), dispatcher) {
            CompositionLocalProvider(
                LocalContext provides view.context,
                LocalConfiguration provides view.context.resources.configuration,
                LocalView provides view,
                LocalViewModelStoreOwner provides (view.context as? ViewModelStoreOwner),
            ) {
                val owner = view.context as? LifecycleOwner
                if (owner == null) content() else CompositionLocalProvider(LocalLifecycleOwner provides owner, content = content)
            }
        }
        advanceFrame()
    }

    /** Sends state changes to the composition, runs queued coroutines and one frame (16 ms later). */
    fun advanceFrame() {
        Snapshot.sendApplyNotifications()
        dispatcher.drain()
        frameTime += 16_000_000L
        scene?.render(frameTime)?.close()
        dispatcher.drain()
    }

    /** Runs frames until nothing is pending, or [timeoutMillis] passed (work on other threads may still finish). */
    fun waitForIdle(timeoutMillis: Long = 2000) {
        val end = System.currentTimeMillis() + timeoutMillis
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 3) {
            advanceFrame()
            if (dispatcher.isIdle && scene?.hasInvalidations() != true) { quiet++; Thread.sleep(10) } else quiet = 0
        }
    }

    /** Renders the next frame and writes it to [file] as a PNG. */
    fun screenshot(file: File) {
        Snapshot.sendApplyNotifications()
        frameTime += 16_000_000L
        val image = scene?.render(frameTime) ?: return
        file.absoluteFile.parentFile?.mkdirs()
        image.encodeToData(EncodedImageFormat.PNG)?.bytes?.let { file.writeBytes(it) }
        image.close()
    }

    private fun roots(): List<SemanticsNode> = scene?.semanticsOwners?.map { it.rootSemanticsNode } ?: emptyList()

    /** Every node, depth first. */
    private fun all(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        roots().forEach(::walk)
        return out
    }

    private fun label(n: SemanticsNode): String? {
        val c = n.config
        val texts = (c.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } +
            (c.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
        return texts.filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { null }
    }

    private fun describe(n: SemanticsNode): String {
        val c = n.config
        val field = c.getOrNull(SemanticsActions.SetText) != null
        val parts = mutableListOf(c.getOrNull(SemanticsProperties.Role)?.toString()?.lowercase() ?: if (field) "field" else if (c.getOrNull(SemanticsProperties.Text) != null) "text" else "node")
        label(n)?.let { parts += "\"$it\"" }
        c.getOrNull(SemanticsProperties.EditableText)?.let { v ->
            parts += "= \"" + (if (c.getOrNull(SemanticsProperties.Password) != null) "•".repeat(v.text.length) else v.text) + "\""
        }
        if (c.getOrNull(SemanticsProperties.Disabled) != null) parts += "disabled"
        c.getOrNull(SemanticsProperties.Selected)?.let { parts += if (it) "selected" else "not selected" }
        c.getOrNull(SemanticsProperties.ToggleableState)?.let { parts += if (it == ToggleableState.On) "on" else "off" }
        if (c.getOrNull(SemanticsProperties.Heading) != null) parts += "heading"
        c.getOrNull(SemanticsProperties.TestTag)?.let { parts += "#$it" }
        if (c.getOrNull(SemanticsActions.OnClick) != null && parts[0] != "button") parts += "clickable"
        return parts.joinToString(" ")
    }

    private fun shown(n: SemanticsNode): Boolean = label(n) != null || n.config.getOrNull(SemanticsActions.OnClick) != null ||
        n.config.getOrNull(SemanticsActions.SetText) != null || n.config.getOrNull(SemanticsProperties.Role) != null

    /** The screen as indented text: a line per node that shows something or can be acted on. */
    fun printTree(): String {
        val out = StringBuilder()
        fun walk(n: SemanticsNode, indent: String) {
            val next = if (shown(n)) { out.append(indent).append(describe(n)).append('\n'); "$indent  " } else indent
            n.children.forEach { walk(it, next) }
        }
        roots().forEach { walk(it, "") }
        return out.toString()
    }

    private fun find(nodes: List<SemanticsNode>, text: String): SemanticsNode? =
        nodes.firstOrNull { label(it) == text } ?: nodes.firstOrNull { label(it)?.contains(text) == true }
            ?: nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }

    /** Whether a node shows [text] (its text or content description, or else contains it). */
    fun find(text: String): Boolean = find(all(), text) != null

    /** Clicks the node showing [text] (or its clickable ancestor), then runs frames; false if none or disabled. */
    fun click(text: String): Boolean {
        var n: SemanticsNode? = find(all(), text)
        while (n != null) {
            val action = n.config.getOrNull(SemanticsActions.OnClick)
            if (action != null) {
                if (n.config.getOrNull(SemanticsProperties.Disabled) != null) return false
                action.action?.invoke()
                waitForIdle()
                return true
            }
            n = n.parent
        }
        return false
    }

    /** Types [value] into the field labelled [text] (or the first field below, above or after it), then runs frames. */
    fun type(text: String?, value: String): Boolean {
        val all = all()
        fun isField(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.SetText) != null
        val start = if (text == null) null else find(all, text) ?: return false
        val field = (if (start == null) all.firstOrNull(::isField) else
            generateSequence(listOf(start)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().firstOrNull(::isField)
                ?: generateSequence(start) { it.parent }.firstOrNull(::isField)
                ?: all.drop(all.indexOf(start)).firstOrNull(::isField)) ?: return false
        if (field.config.getOrNull(SemanticsProperties.Disabled) != null) return false
        field.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value))
        waitForIdle()
        return true
    }

    companion object {
        /** A phone screen: 1080 x 2340 pixels at 2.75 pixels to the dp. */
        const val WIDTH = 1080
        const val HEIGHT = 2340
        const val DENSITY = 2.75f

        /** The ComposeView that setContent put into [activity]'s content, if any. */
        @JvmStatic
        fun of(activity: android.app.Activity): ComposeView? {
            val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content) ?: return null
            return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ComposeView>().firstOrNull()
        }
    }
}
