/*
 * Holds shared-element transition defaults and two composables. resolve walks from a content state
 * to its element, then to the parent element's content state, and returns that state's region.
 * ShowStyledContent shows content through TransitionLayout. SharedElementContent wraps its content
 * in a lambda and hands it to ShowStyledContent. Both register themselves to run again when their
 * restart scope is invalidated.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

import io.sentry.android.core.g1

object SharedTransitions {

        @JvmField
        val springSpec: AnimSpec<OffsetValue> = AnimSpecs.spring(0f, 400f, VisibilityThresholds.offset, 1)

        @JvmField
        val sharedContentCallback: TransitionScope.ContentCallback = object : TransitionScope.ContentCallback() {
            override fun resolve(sharedContentState: TransitionScope.ContentState): Region? {
                // A missing element state means the content state was never attached to a
                // modifier, so the g1.b call below runs and null is returned.
                val hierarchicalState = sharedContentState.stateRef.value as ElementState?
                if (hierarchicalState != null) {
                    val parent = hierarchicalState.parent
                    // With no parent, or with a parent that has no content state, null is returned
                    // without the g1.b call.
                    val state = if (parent != null) {
                        parent.contentRef.value as TransitionScope.ContentState?
                    } else {
                        null
                    }
                    if (state != null) {
                        // If the parent content state exists but has no element state, the g1.b
                        // call runs and null is returned.
                        val parentState = state.stateRef.value as ElementState?
                        if (parentState != null) {
                            return parentState.region
                        }
                        g1.b(
                            "Error: SharedContentState has not been added to a " +
                                    "sharedElement/sharedBoundsmodifier yet. Therefore the " +
                                    "internal state has not been initialized."
                        )
                    }
                    return null
                }
                g1.b(
                    "Error: SharedContentState has not been added to a " +
                            "sharedElement/sharedBoundsmodifier yet. Therefore the " +
                            "internal state has not been initialized."
                )
                return null
            }
        }

        init {
            StateBox<Any?>(null)
        }

        @JvmStatic
        fun ShowStyledContent(content: ContentLambda, composer: Composer, changed: Int) {
            val group = composer.startRestartGroup(1908320054)
            // The first argument is false only when the low two bits of changed equal 2; e.g.
            // changed=6 gives 6 and 3 = 2. When shouldExecute returns false, the body is skipped
            // to the group end.
            if (group.shouldExecute((changed and 3) != 2, changed and 1)) {
                TransitionLayout.show(
                    composableLambda(group, 2062852661, true, LayoutContentBody(content)),
                    group,
                    6
                )
            } else {
                group.skipToGroupEnd()
            }
            val scope = group.endRestartGroup()
            if (scope != null) {
                // The rerun calls this function again with the same content and with changed or 1
                // passed through updateChangedFlags.
                scope.updateScope { c, _ -> ShowStyledContent(content, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun SharedElementContent(
            modifier: Modifier, content: ContentLambda, composer: Composer, changed: Int
        ) {
            var currentModifier = modifier
            val group = composer.startRestartGroup(646379026)
            // Or-ing with 6 sets bits 1 and 2 whatever the caller passed; e.g. changed=0 gives
            // dirty=6, 6 and 0x13 = 2, which is not 18, so the first argument is true.
            val dirty = changed or 6
            if (group.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                ShowStyledContent(
                    composableLambda(group, 1948801580, true, StyledContentBody(content)),
                    group,
                    6
                )
                // After a run, the restart lambda captures the plain Modifier instead of the
                // caller's modifier.
                currentModifier = Modifier
            } else {
                group.skipToGroupEnd()
            }
            val scope = group.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> SharedElementContent(currentModifier, content, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
            }
        }
    }
