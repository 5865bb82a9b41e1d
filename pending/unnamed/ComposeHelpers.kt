/*
 * Composable helpers written straight against the Composer. Each one opens a restart group, folds
 * its per-parameter change checks into a dirty mask, then runs its body or skips to the group end,
 * and registers a restart lambda that calls the same function again with bit 0 set.
 * AnimatedBackground chooses a reference from layout direction and order, remembers semantics, and
 * passes a composable lambda to ProvideContent, which remembers an nj3 and hands content to cl.a.
 * drawToCachedBitmap reuses a bitmap, canvas holder and draw state kept in hd2 statics.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

import android.graphics.Bitmap
import android.graphics.Canvas

object ComposeHelpers {

    @JvmStatic
    fun ProvideContent(
        container: gt5,
        position: qd,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-1090171650)
        // Each parameter owns three bits starting at bit 1, and parameter n is shifted by 3n: 2
        // means unchanged and 4 means changed. A slot the caller already filled is kept as given,
        // and bit 3 (8) selects changedInstance over changed for container.
        var dirty = if (changed and 6 == 0) {
            (if (if (changed and 8 == 0) restartComposer.changed(container) else restartComposer.changedInstance(container)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (restartComposer.changed(position)) 32 else 16
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or if (restartComposer.changedInstance(content)) 256 else 128
        }
        // The body is skipped only when all three slots read unchanged and bit 0 is clear. For
        // example, 2|16|128 gives dirty and 0x93 = 146, while a changed container sets 4 instead
        // of 2 and forces the body to run.
        if (restartComposer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            // Non-short-circuit "or" keeps the composer's change checks running
            val invalid = (dirty and 0x70 == 32) or
                (dirty and 0xe == 4 || dirty and 8 != 0 && restartComposer.changed(container))
            var remembered = restartComposer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                // Rebuilt when position's slot reads changed (32) or container changed, so the
                // remembered nj3 follows both inputs.
                remembered = nj3(position, container)
                restartComposer.updateRememberedValue(remembered)
            }

            val af = af6(false, an7.Inherit, false)

            // Content's slot (bits 7 to 9) is shifted three places into bits 10 to 12, the slot of
            // cl.a's fourth argument, so a changed content (256) becomes 2048. 0x180 fills the
            // third argument's slot.
            cl.a(remembered as nj3, null, af, content, restartComposer, dirty shl 3 and 0x1c00 or 0x180, 2)
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ProvideContent(container, position, content, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
        }
    }

    @JvmStatic
    fun AnimatedBackground(
        container: gt5,
        isFirst: Boolean,
        direction: h27,
        reversed: Boolean,
        size: Long,
        value: Float,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-466280168)
        var dirty = if (changed and 6 == 0) {
            (if (if (changed and 8 == 0) restartComposer.changed(container) else restartComposer.changedInstance(container)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (restartComposer.changed(isFirst)) 32 else 16
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or if (restartComposer.changed(direction.ordinal)) 256 else 128
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or if (restartComposer.changed(reversed)) 2048 else 1024
        }
        // Unless the caller filled its slot, size is marked unchanged (0x2000) without a check.
        // The Float value has no slot check at all.
        if (changed and 0x6000 == 0) {
            dirty = dirty or 0x2000
        }
        if (changed and 0x180000 == 0) {
            dirty = dirty or if (restartComposer.changed(modifier)) 1048576 else 524288
        }
        val resolvedSize: Long
        // 0x82493 covers bit 0 plus the unchanged bit of the container, isFirst, direction,
        // reversed, size and modifier slots. 533650 is that mask without bit 0, so value never
        // decides skipping.
        if (restartComposer.shouldExecute(dirty and 0x82493 != 533650, dirty and 1)) {
            restartComposer.startDefaults()
            val dirtyWithDefaults: Int
            var currentSize = size
            // On a restart call (bit 0 set) with valid defaults, the defaults group is skipped and
            // the caller's size is kept. Otherwise size is replaced by a fixed packed constant.
            // Both paths clear size's slot bits (0xe000).
            if (changed and 1 != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                dirtyWithDefaults = dirty and 0xe000.inv()
            } else {
                dirtyWithDefaults = dirty and 0xe000.inv()
                currentSize = 9205357640488583168L
            }
            restartComposer.endDefaults()

            // Example: Rtl with reversed=false gives mirrored=false. The first item then gets
            // hq=false and h3.a, and the second gets hq=true and h3.b.
            val mirrored = direction == h27.Ltr && !reversed || direction == h27.Rtl && reversed
            val hq = if (isFirst) {
                mirrored
            } else {
                !mirrored
            }

            val reference: hc0 = if (hq) h3.b else h3.a

            val containerChanged = dirtyWithDefaults and 0xe
            // Rebuilt when isFirst changed (32), when container changed, or when hq differs from
            // the value stored on the last pass.
            val invalid = (dirtyWithDefaults and 0x70 == 32) or
                (containerChanged == 4 || dirtyWithDefaults and 8 != 0 && restartComposer.changedInstance(container)) or
                restartComposer.changed(hq)
            var remembered = restartComposer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = cm(container, isFirst, hq)
                restartComposer.updateRememberedValue(remembered)
            }

            val dm2 = modifier.semantics(false, remembered as Function1<*, *>)

            val dm3 = restartComposer.consume(xe1.s) as rb9

            resolvedSize = currentSize
            // Only container's slot is forwarded. Position's slot stays zero, so ProvideContent
            // checks the reference itself, and 0x180 fills content's slot so its changedInstance
            // check is skipped.
            ProvideContent(
                container,
                reference,
                composableLambda(restartComposer, 1365123137, true, dm(dm3, currentSize, hq, dm2, container)),
                restartComposer,
                containerChanged or 0x180,
            )
        } else {
            restartComposer.skipToGroupEnd()
            resolvedSize = size
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // resolvedSize is the size actually used; with bit 0 set, the restart call keeps it in
            // the defaults block.
            scope.updateScope { c, _ -> AnimatedBackground(container, isFirst, direction, reversed, resolvedSize, value, modifier, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
        }
    }

    @JvmStatic
    fun VisibilityIndicator(
        modifier: Modifier,
        container: () -> Boolean,
        containerHidden: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(2111672474)
        // Here container and containerHidden are checked on every pass, whatever the caller's
        // flags hold.
        val dirty = (if (changed and 6 == 0) (if (restartComposer.changed(modifier)) 4 else 2) or changed else changed) or
            (if (restartComposer.changedInstance(container)) 32 else 16) or
            (if (restartComposer.changed(containerHidden)) 256 else 128)
        if (restartComposer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            Spacers.spacer(
                restartComposer,
                ed1.a(
                    modifier.size(Dp(25.0f), Dp(25.0f)),
                    jm(container, containerHidden),
                ),
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> VisibilityIndicator(modifier, container, containerHidden, c, RecomposeFlags.updateChangedFlags(changed or 1)) }
        }
    }

    // Draws into a cached bitmap that is twice the rounded-up radius wide and high
    @JvmStatic
    fun drawToCachedBitmap(
        density: en0,
        radius: Float,
    ): ey3 {
        // Example: radius 10.2 gives 11 * 2 = 22. A cached 30 by 30 bitmap passes the size test
        // and is reused, so drawing may target a larger bitmap than size.
        val size = kotlin.math.ceil(radius).toInt() * 2

        var container0 = hd2.j
        var zh = hd2.k
        var nd = hd2.l

        // Recreate bitmap if needed
        if (container0 == null || zh == null || size > container0.a.width ||
            size > container0.a.height
        ) {
            container0 = zw.a(size, size, 1)
            hd2.j = container0
            zh = ag()
            zh.a = Canvas(nj.a(container0))
            hd2.k = zh
        }

        val container: Bitmap = container0.a
        if (nd == null) {
            nd = tv0()
            hd2.l = nd
        }
        val drawParams = nd.c

        val q = density.c.layoutDirection
        val width = container.width.toFloat()
        val height = container.height.toFloat()
        // Packs the width float bits into the high 32 bits and the height into the low 32 bits of
        // one Long.
        val q2 = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        val container2 = drawParams.a
        val layoutDirection = drawParams.b
        val canvas = drawParams.c
        val container3 = drawParams.d
        // The four draw fields are saved, then set to this call's density, direction, canvas and
        // packed size. They are restored after drawing so the earlier values in nd.c survive.
        drawParams.a = density
        drawParams.b = q
        drawParams.c = zh
        drawParams.d = q2

        zh.g()
        zi2.X(0.0f, 58, j41.b, nd.c(), nd)

        val q3 = q74.c(4278190080L)
        val radiusSize = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)

        zi2.X(0.0f, 120, q3, radiusSize, nd)

        zi2.n0(radius, 120, q74.c(4278190080L), radiusSize, nd)

        zh.n()

        drawParams.a = container2
        drawParams.b = layoutDirection
        drawParams.c = canvas
        drawParams.d = container3

        // The returned wrapper is the one kept in hd2.j, so the next call draws into the same
        // bitmap.
        return container0
    }

}
