package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Illuminant C
 */
val C: be9 = be9(0.31006f, 0.31616f)

/**
 * Illuminant D50
 */
val D50: be9 = be9(0.34567f, 0.35850f)

/**
 * Illuminant D60
 */
val D60: be9 = be9(0.32168f, 0.33767f)

/**
 * Illuminant D65
 */
val D65: be9 = be9(0.31271f, 0.32902f)

/**
 * D50 white point in XYZ.
 */
val D50_XYZ_WHITE: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

@Composable
fun Modifier.ShowContent(content: Function1<*, *>) {
    Spacers.spacer(currentComposer, vi2.a(this, content))
}

@Composable
fun ShowActions(primaryAction: () -> Any?, secondaryAction: () -> Any?) {
    // The secondary action's lambda goes second and the primary's fourth, after primaryAction
    // itself.
    tf.a(
        primaryAction,
        composableLambda(currentComposer, 1835987413, true, s62(secondaryAction)),
        null,
        composableLambda(currentComposer, 797402839, true, t62(primaryAction)),
        s91.c,
        s91.d,
        null,
        0L,
        0L,
        0L,
        0L,
        null,
    )
}

fun firstColorSpec(colorSpace: u09): u09 {
    // Only index 0 of b.b() is used. An empty result throws, and a non-ue4 element fails the cast.
    val first: se4 = (colorSpace.b.b()[0] as ue4).b_3
    // The second argument is the same element the first is derived from.
    return u09(first.c() as qd4, first)
}

/**
 * Compares two Long values for equality.
 * Returns `true` if the values are equal; `false` otherwise.
 */
fun longsEqual(a: Long, b: Long): Boolean =
    a == b
