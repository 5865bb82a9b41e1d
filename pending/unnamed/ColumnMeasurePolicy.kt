/*
 * Measures and places children along a vertical main axis, with the cross axis horizontal. d
 * unpacks the constraints, resolves the arrangement's spacing through the scope, and hands that,
 * the children and an all-null placeable array with one slot per child to f67.a together with this
 * policy. f then wraps the placeables, the cross size and the positions into a w51 block and
 * builds the result with the cross size passed before the main size. The intrinsic methods share
 * one weighting rule: positive weights split leftover space in proportion, zero weights take fixed
 * space, and negative weights are ignored.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import kotlin.math.max
import kotlin.math.min

internal data class ColumnMeasurePolicy(
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: Alignment.Horizontal
) : m25, e67 {
    override fun a(
        mainAxisLayoutSize: Int,
        measureScope: o25,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray
    ) {
        verticalArrangement.c(mainAxisLayoutSize, measureScope, childrenMainAxisSize, mainAxisPositions)
    }

    /**
     * Returns the largest cross-axis value any child reports for the given height, or 0 for no
     * children; unweighted children are measured first because weighted ones only get what they
     * leave.
     */
    override fun b(scope: s74, measurables: List<r74>, height: Int): Int {
        val spacing = scope.j1(verticalArrangement.a())
        if (measurables.isEmpty()) {
            return 0
        }
        // The gaps total (n - 1) * spacing, capped at height so fixedSpace never exceeds it: 3
        // children, spacing 8 and height 10 give min(16, 10) = 10.
        var fixedSpace = min((measurables.size - 1) * spacing, height)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = wi7.c(wi7.b(child))
            // A negative weight matches neither branch, so that child is skipped in both passes.
            if (weight == 0f) {
                // An Int.MAX_VALUE height means no bound, so the subtraction is skipped and
                // remaining stays unbounded.
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - fixedSpace
                val mainAxisSpace = min(child.h(Int.MAX_VALUE), remaining)
                // Children earlier in the list consume space first, so later unweighted children
                // may be measured against less.
                fixedSpace += mainAxisSpace
                crossAxisMax = max(crossAxisMax, child.t(mainAxisSpace))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // Main axis space given to one unit of weight
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            // Leftover space is clamped at 0 and split per unit of weight: height 100, fixedSpace
            // 40 and totalWeight 3 give round(60 / 3) = 20.
            Math.round(max(height - fixedSpace, 0) / totalWeight)
        }
        // A second pass is needed because each share depends on totalWeight from the whole first
        // pass; in the example above, a weight-2 child is measured with round(20 * 2) = 40.
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = wi7.c(wi7.b(child))
            if (weight > 0f) {
                crossAxisMax = max(
                    crossAxisMax,
                    child.t(if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE)
                )
            }
        }
        return crossAxisMax
    }

    /**
     * Both branches pass the cross bounds 0 and crossAxisMax before the main bounds;
     * isPrioritizing only selects whether ei1.a or bi1.a.a builds the result.
     */
    override fun c(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, isPrioritizing: Boolean): Long {
        val defaultPolicy = v51.a_4
        if (!isPrioritizing) {
            return ei1.a(0, crossAxisMax, mainAxisMin, mainAxisMax)
        }
        return bi1.a.a(0, crossAxisMax, mainAxisMin, mainAxisMax)
    }

    override fun d(measureScope: o25, measurables: List<j25>, constraints: Long): n25 {
        return f67.a(
            this,
            bi1.i(constraints),
            bi1.j(constraints),
            bi1.g(constraints),
            bi1.h(constraints),
            measureScope.j1(verticalArrangement.a()),
            measureScope,
            measurables,
            arrayOfNulls<na6>(measurables.size),
            measurables.size
        )
    }

    /**
     * Same two-pass weighting as b, but each child's cross-axis value comes from p instead of t.
     */
    override fun e(scope: s74, measurables: List<r74>, height: Int): Int {
        val spacing = scope.j1(verticalArrangement.a())
        if (measurables.isEmpty()) {
            return 0
        }
        var fixedSpace = min((measurables.size - 1) * spacing, height)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = wi7.c(wi7.b(child))
            if (weight == 0f) {
                val remaining = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - fixedSpace
                val mainAxisSpace = min(child.h(Int.MAX_VALUE), remaining)
                fixedSpace += mainAxisSpace
                crossAxisMax = max(crossAxisMax, child.p(mainAxisSpace))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // Main axis space given to one unit of weight
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(max(height - fixedSpace, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = wi7.c(wi7.b(child))
            if (weight > 0f) {
                crossAxisMax = max(
                    crossAxisMax,
                    child.p(if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE)
                )
            }
        }
        return crossAxisMax
    }

    override fun f(
        placeables: Array<na6?>,
        measureScope: o25,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int
    ): n25 {
        val placementBlock = w51(placeables, this, crossAxisLayoutSize, measureScope, mainAxisPositions)
        return measureScope.l0(crossAxisLayoutSize, mainAxisLayoutSize, lq2.c, placementBlock)
    }

    /**
     * Every weighted child is scaled by the largest size per weight: a fixed child of 30, weight 1
     * with size 20, weight 2 with size 50 and spacing 8 give a unit of max(20, 25) = 25 and 2 * 8
     * + round(25 * 3) + 30 = 121.
     */
    override fun g(scope: s74, measurables: List<r74>, width: Int): Int {
        val spacing = scope.j1(verticalArrangement.a())
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = wi7.c(wi7.b(child))
            val size = child.h(width)
            if (weight == 0f) {
                fixedSpace += size
            } else if (weight > 0f) {
                totalWeight += weight
                maxWeightUnitSpace = max(maxWeightUnitSpace, Math.round(size / weight))
            }
        }
        val totalSpace = Math.round(maxWeightUnitSpace * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacing + totalSpace
    }

    override fun h(placeable: na6): Int {
        return placeable.c
    }

    /**
     * Same as g, but each child's size comes from V instead of h.
     */
    override fun i(scope: s74, measurables: List<r74>, width: Int): Int {
        val spacing = scope.j1(verticalArrangement.a())
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = wi7.c(wi7.b(child))
            val size = child.V(width)
            if (weight == 0f) {
                fixedSpace += size
            } else if (weight > 0f) {
                totalWeight += weight
                maxWeightUnitSpace = max(maxWeightUnitSpace, Math.round(size / weight))
            }
        }
        val totalSpace = Math.round(maxWeightUnitSpace * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacing + totalSpace
    }

    override fun j(placeable: na6): Int {
        return placeable.d_3
    }
}
