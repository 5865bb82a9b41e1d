// Stands in for androidx.compose.ui:ui (Android), platform: ComposeView and the composition locals it
// provides. The view hosts a real Recomposer on a frame clock that the host drives (advanceFrame /
// waitForIdle); its tree of LayoutNodes prints as indented text, and a node is found by text and clicked
// or typed into.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
val LocalDensity = staticCompositionLocalOf<Density> { Density(1f) }

/** Runs the composition's coroutines on the thread that drives the frames. */
class FrameDispatcher : CoroutineDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    override fun dispatch(context: CoroutineContext, block: Runnable) { queue.add(block) }
    val isIdle: Boolean get() = queue.isEmpty()
    /** Runs what is queued, and what that queues, until nothing is left. */
    fun drain() { while (true) (queue.poll() ?: return).run() }
}

class ComposeView @JvmOverloads constructor(context: Context, private val parent: CompositionContext? = null) : FrameLayout(context) {
    val root = LayoutNode("screen")
    val dispatcher = FrameDispatcher()
    val clock = BroadcastFrameClock()
    private val job = Job()
    private val scope = CoroutineScope(dispatcher + clock + job)
    val recomposer = Recomposer(scope.coroutineContext)
    private var composition: Composition? = null
    private var frameTime = 0L

    init {
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        dispatcher.drain()
    }

    fun setContent(content: @Composable () -> Unit) {
        composition?.dispose()
        val c = Composition(UiApplier(root), parent ?: recomposer)
        composition = c
        val view = this
        c.setContent {
            CompositionLocalProvider(
                LocalContext provides view.context,
                LocalConfiguration provides view.context.resources.configuration,
                LocalView provides view,
                LocalDensity provides Density(view.context.resources.displayMetrics.density),
                LocalViewModelStoreOwner provides (view.context as? ViewModelStoreOwner),
                content = content
            )
        }
        advanceFrame()
    }

    /** Sends state changes to the Recomposer, runs queued coroutines and one frame (16 ms later). */
    fun advanceFrame() {
        Snapshot.sendApplyNotifications()
        dispatcher.drain()
        frameTime += 16_000_000L
        clock.sendFrame(frameTime)
        dispatcher.drain()
    }

    /** Runs frames until nothing is pending, or [timeoutMillis] passed (work on other threads may still finish). */
    fun waitForIdle(timeoutMillis: Long = 2000) {
        val end = System.currentTimeMillis() + timeoutMillis
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 3) {
            advanceFrame()
            if (dispatcher.isIdle && !recomposer.hasPendingWork) { quiet++; Thread.sleep(10) } else quiet = 0
        }
    }

    /** The tree as indented text: one line per node with its role, text and state. */
    fun printTree(): String = root.printTree()

    fun find(text: String): LayoutNode? = root.find(text)

    /** Clicks the node showing [text] (or its clickable ancestor), then runs frames; false if none or disabled. */
    fun click(text: String): Boolean = (find(text)?.click() ?: false).also { waitForIdle() }

    /** Types [value] into the field labelled [text] (or the first field, when [text] is null), then runs frames. */
    fun type(text: String?, value: String): Boolean =
        ((if (text == null) root else find(text))?.type(value) ?: false).also { waitForIdle() }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
        recomposer.cancel()
        job.cancel()
    }

    companion object {
        /** The ComposeView that setContent put into [activity]'s content, if any. */
        @JvmStatic
        fun of(activity: android.app.Activity): ComposeView? {
            val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content) ?: return null
            return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ComposeView>().firstOrNull()
        }
    }
}
