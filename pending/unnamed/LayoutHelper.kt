package unnamed

import android.content.Context
import java.util.Objects

/**
 * Layout helper functions.
 */
object LayoutHelper {
    /**
     * Returns the position of [alignmentLine] for [placeable], taken from its cached values or
     * measured from its child, or [Int.MIN_VALUE] when the line is not defined.
     */
    fun calculateAlignmentLine(placeable: pw4, alignmentLine: rd): Int {
        val child: pw4? = placeable.q0()
        if (child == null) {
            // If r34.c returns here, child!! below throws when the line is not cached.
            r34.c("Child of " + placeable + " cannot be null when calculating alignment line")
        }
        // A key present with a null value falls through to Int.MIN_VALUE without measuring.
        if (placeable.t0().e().containsKey(alignmentLine)) {
            val cached = placeable.t0().e()[alignmentLine] as Int?
            if (cached != null) {
                return cached
            }
        } else {
            val position: Int = child!!.D(alignmentLine)
            if (position != Int.MIN_VALUE) {
                // Both flags are set only for the R0() call and reset right after.
                child.x = true
                placeable.y = true
                placeable.R0()
                child.x = false
                placeable.y = false
                // Adds the child's offset packed in B0(): low 32 bits for po3 lines, high 32 bits
                // otherwise.
                return position + (if (alignmentLine is po3) child.B0() and 0xffffffffL else child.B0() shr 32).toInt()
            }
        }
        return Int.MIN_VALUE
    }

    /**
     * Creates a [qg5] for [context] and adds the default entries to its registry.
     */
    fun createRoot(context: Context?): qg5 {
        // Throws NullPointerException when context is null.
        val root: qg5 = qg5(Objects.requireNonNull(context))
        val settings: tf5 = root.settings
        val registry: oi5 = settings.s
        registry.a(ic1(registry))
        val registry2: oi5 = settings.s
        registry2.a(jc1())
        registry2.a(fd2())
        return root
    }
}
